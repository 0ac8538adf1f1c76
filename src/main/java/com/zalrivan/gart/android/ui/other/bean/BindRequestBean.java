/*
 * Holds nine strings: credentials, account type and subtype, nickname, header image, unionid,
 * province, city and country. Each has only a setter, so unset ones stay null and nothing in this
 * class reads them back.
 */
package com.zalrivan.gart.android.ui.other.bean;

public class BindRequestBean {
    private String credentials;
    private String accounttype;
    private String accountsubtype;
    private String nickname;
    private String headerimg;
    /**
     * Set separately from credentials; neither value is derived from the other here.
     */
    private String unionid;
    private String province;
    private String city;
    private String country;

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    public void setAccountsubtype(String accountsubtype) {
        this.accountsubtype = accountsubtype;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
