/*
 * Holds an action type with a page number and page size; each is written by its own setter,
 * nothing here reads them back, and unset fields stay 0.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class MarkMineQuestBean {
    private int actiontype;
    private int pageNum;
    private int pageSize;

    public void setActiontype(int actiontype) {
        this.actiontype = actiontype;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
