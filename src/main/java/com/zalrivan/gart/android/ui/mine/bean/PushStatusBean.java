/*
 * Pairs a push setting type with a push status, both read-only. The no-argument constructor leaves
 * both at 0, and the other constructor takes the type first, then the status.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class PushStatusBean {
    private int pushsettype;
    private int pushstatus;

    public PushStatusBean() {
    }

    public PushStatusBean(int pushsettype, int pushstatus) {
        this.pushsettype = pushsettype;
        this.pushstatus = pushstatus;
    }

    public int getPushsettype() {
        return pushsettype;
    }

    public int getPushstatus() {
        return pushstatus;
    }
}
