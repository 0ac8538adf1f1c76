/*
 * Holds a trade type and an order id as strings for a payment request.
 */
package com.zalrivan.gart.android.ui.other.bean;

public class AppointmentPayQuestBean {

    private String tradetype;
    private String prebookorderid;



    public String getTradetype() {
        return tradetype;
    }

    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }

    /**
     * The order id getter and setter read and write the prebookorderid field, so the value is
     * stored under that name.
     */
    public String getOrderid() {
        return prebookorderid;
    }

    public void setOrderid(String orderid) {
        this.prebookorderid = orderid;
    }

}
