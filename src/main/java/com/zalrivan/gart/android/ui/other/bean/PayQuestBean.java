/*
 * Carries a prebook order id, a trade type and an order id as separate strings, each with its own
 * getter and setter.
 */
package com.zalrivan.gart.android.ui.other.bean;

public class PayQuestBean {
    /**
     * Unlike AppointmentPayQuestBean, the prebook id here has its own field, separate from
     * orderid.
     */
    private String prebookorderid;


    private String tradetype;
    private String orderid;



    public String getPrebookorderid() {
        return prebookorderid;
    }

    public void setPrebookorderid(String prebookorderid) {
        this.prebookorderid = prebookorderid;
    }

    public String getTradetype() {
        return tradetype;
    }

    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

}
