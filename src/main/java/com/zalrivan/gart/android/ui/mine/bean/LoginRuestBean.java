/*
 * A login request body with fields for credentials with a password or captcha, an openid with its
 * openidtype, and accounttype, customercode and countrycode.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class LoginRuestBean {
    private String credentials;
    private String password;
    /**
     * accounttype is the only int, 0 unless set; every other field stays null unless set.
     */
    private int accounttype;
    private String captcha;
    private String openid;
    private String openidtype;
    private String customercode;
    private String countrycode;

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAccounttype(int accounttype) {
        this.accounttype = accounttype;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setOpenidtype(String openidtype) {
        this.openidtype = openidtype;
    }

    public void setCustomercode(String customercode) {
        this.customercode = customercode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }
}
