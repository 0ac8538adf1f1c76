/*
 * Request payload with five string fields: a reference value, an order id, a customer work id, a
 * reason and a description. Each field is set separately, with no checks, and stays null until
 * set.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class MarkMineApplyMoneyQuestBean {
    /**
     * Every field is a String, the reference value included. Any numeric formatting or checking
     * must happen before the setter is called.
     */
    private String referencevalue;
    private String orderid;
    private String customerworkid;
    private String returnreason2;
    private String description;

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getCustomerworkid() {
        return customerworkid;
    }

    public void setCustomerworkid(String customerworkid) {
        this.customerworkid = customerworkid;
    }

    public String getReturnreason2() {
        return returnreason2;
    }

    public void setReturnreason2(String returnreason2) {
        this.returnreason2 = returnreason2;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
