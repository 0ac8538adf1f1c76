/*
 * Holds an int array of states along with a page number and page size. The array is stored by
 * reference, so later edits to the caller's array show up here.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class NoTeacherOrderListQuestBean {
    private int[] stateList;
    private int pageNum;
    private int pageSize;

    public void setStateList(int[] stateList) {
        this.stateList = stateList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
