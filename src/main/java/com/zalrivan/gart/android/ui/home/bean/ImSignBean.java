/*
 * Holds two String values, customerid and sign, with plain getters and setters; both stay null
 * until set, and the class extends BaseBean.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class ImSignBean extends BaseBean {

    private String customerid;
    private String sign;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
