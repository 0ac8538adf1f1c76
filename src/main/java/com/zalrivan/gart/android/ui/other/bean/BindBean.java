/*
 * Extends BaseBean with two integer account type codes and a credentials string, each with a
 * getter and setter.
 */
package com.zalrivan.gart.android.ui.other.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class BindBean extends BaseBean{

    /**
     * Both int fields default to 0 when they are never set.
     */
    private int accountsubtype;
    private int accounttype;
    private String credentials;

    public int getAccountsubtype() {
        return accountsubtype;
    }

    public void setAccountsubtype(int accountsubtype) {
        this.accountsubtype = accountsubtype;
    }

    public int getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(int accounttype) {
        this.accounttype = accounttype;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }
}
