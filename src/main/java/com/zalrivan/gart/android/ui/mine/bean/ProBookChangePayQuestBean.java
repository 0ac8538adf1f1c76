/*
 * Holds a prebook order id, a prebook payment id, and int payment mode and sub mode values, all
 * written by setters; the ints stay 0 if left unset.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class ProBookChangePayQuestBean {
    private String prebookorderid;
    private String prebookpaymentid;
    private int paymentmode;
    private int subpaymode;

    public void setPrebookorderid(String prebookorderid) {
        this.prebookorderid = prebookorderid;
    }

    public void setPrebookpaymentid(String prebookpaymentid) {
        this.prebookpaymentid = prebookpaymentid;
    }

    public void setPaymentmode(int paymentmode) {
        this.paymentmode = paymentmode;
    }

    public void setSubpaymode(int subpaymode) {
        this.subpaymode = subpaymode;
    }
}
