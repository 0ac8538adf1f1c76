/*
 * Carries two strings, orderid and prebookorderid. getReferencevalue and setReferencevalue read
 * and write the orderid field, so no separate reference value is stored.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class MarkMinePayInfoQuestBean {
    private String orderid;
    private String prebookorderid;

    public String getReferencevalue() {
        return orderid;
    }

    public void setReferencevalue(String orderid) {
        this.orderid = orderid;
    }

    public String getPrebookorderid() {
        return prebookorderid;
    }

    public void setPrebookorderid(String prebookorderid) {
        this.prebookorderid = prebookorderid;
    }
}
