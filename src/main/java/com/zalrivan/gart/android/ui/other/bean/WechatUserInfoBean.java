/*
 * Profile fields openid, nickname, headimgurl, unionid, province, city and country, exposed by
 * getters only; nothing here checks them, so any may be null when absent from the source.
 */
package com.zalrivan.gart.android.ui.other.bean;

public class WechatUserInfoBean {
    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;
    private String province;
    private String city;
    private String country;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
