/*
 * Login payload extending BaseBean, with a customer id, credentials, a captcha and an account
 * type. Each field has a plain getter and setter with no checks.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class LoginBean extends BaseBean {
    private String customerid;
    private String credentials;
    private String captcha;
    /**
     * An int with no initializer, so it sends zero when the setter is never called.
     */
    private int accounttype;

    public int getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(int accounttype) {
        this.accounttype = accounttype;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }
}
