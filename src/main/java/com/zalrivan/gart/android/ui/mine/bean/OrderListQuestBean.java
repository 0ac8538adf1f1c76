/*
 * Holds an order type, an array of business statuses and a page number and size, each set by a
 * setter; the array is kept by reference, not copied.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class OrderListQuestBean {
    private int ordertype;
    private int[] businessstatusList;
    private int pageNum;
    private int pageSize;

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public void setBusinessstatusList(int[] businessstatusList) {
        this.businessstatusList = businessstatusList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
