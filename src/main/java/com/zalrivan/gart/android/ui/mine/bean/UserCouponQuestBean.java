/*
 * Takes a status, a page number and a page size once, in that order, and offers no setters or
 * getters.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class UserCouponQuestBean {
    private int status;
    private int pageNum;
    private int pageSize;

    public UserCouponQuestBean(int status, int pageNum, int pageSize) {
        this.status = status;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
