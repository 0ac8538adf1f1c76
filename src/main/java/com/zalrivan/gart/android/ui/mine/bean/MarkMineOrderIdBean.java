/*
 * Holds three string identifiers, orderid, referencevalue and customerworkid, with plain getters
 * and setters. It does not extend BaseBean, and each field stays null until set.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class MarkMineOrderIdBean {

    private String orderid;
    private String referencevalue;
    private String customerworkid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }

    public String getCustomerworkid() {
        return customerworkid;
    }

    public void setCustomerworkid(String customerworkid) {
        this.customerworkid = customerworkid;
    }
}
