/*
 * Carries a customer id and an unbind type; the two constructors differ only in whether unbindtype
 * stays 0.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class UnBindWechatQuestBean {
    private int customerid;
    private int unbindtype;

    public UnBindWechatQuestBean(int customerid) {
        this.customerid = customerid;
    }

    public UnBindWechatQuestBean(int customerid, int unbindtype) {
        this.customerid = customerid;
        this.unbindtype = unbindtype;
    }
}
