/*
 * A request body for changing an order's payment, with order and payment ids and two int modes.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class ChangePaymentQuestbean {
    private String orderid;
    private String paymentid;
    /**
     * paymentmode and subpaymode are ints that stay 0 unless set, while the ids stay null.
     */
    private int paymentmode;
    private int subpaymode;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPaymentid(String paymentid) {
        this.paymentid = paymentid;
    }

    public void setPaymentmode(int paymentmode) {
        this.paymentmode = paymentmode;
    }

    public void setSubpaymode(int subpaymode) {
        this.subpaymode = subpaymode;
    }
}
