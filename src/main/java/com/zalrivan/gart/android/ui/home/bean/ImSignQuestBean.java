/*
 * Carries a customer id set at construction, with no getter here.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class ImSignQuestBean {

    private String customerid;

    public ImSignQuestBean(String customerid) {
        this.customerid = customerid;
    }
}
