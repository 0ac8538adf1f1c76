package com.zalrivan.gart.android.ui.other.bean;

/**
 * Reply of WechatApi.getWechatToken: the token and openid, or errcode and errmsg when WeChat
 * refuses the code.
 */
public class WechatTokenBean {
    private String access_token;
    private String openid;
    private int errcode;
    private String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
