package com.zalrivan.gart.android.base.bean;

/**
 * Result code and message that every response bean carries beside its own fields.
 */
public class BaseBean {

    private int rtncode;
    private String rtnmsg;

    public int getRtncode() {
        return rtncode;
    }

    public String getRtnmsg() {
        return rtnmsg;
    }
}
