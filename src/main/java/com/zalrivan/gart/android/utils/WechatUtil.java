/*
 * Process-wide holder for one WeChat login listener and one share listener, created on the first
 * getInstance call.
 */
package com.zalrivan.gart.android.utils;

/**
 * 微信登录与分享结果的回调持有者：界面设置监听，登录结果页与分享回调取出后通知
 */
public class WechatUtil {
    private static WechatUtil wechatUtil;
    private WechatLoginListenner wechatLoginListenner;
    private WechatShareListenner wechatShareListenner;

    public static WechatUtil getInstance() {
        if (wechatUtil == null) {
            wechatUtil = new WechatUtil();
        }
        return wechatUtil;
    }

    private WechatUtil() {
    }

    public WechatLoginListenner getWechatLoginListenner() {
        return wechatLoginListenner;
    }

    public void setWechatLoginListenner(WechatLoginListenner wechatLoginListenner) {
        this.wechatLoginListenner = wechatLoginListenner;
    }

    public WechatShareListenner getWechatShareListenner() {
        return wechatShareListenner;
    }

    public void setWechatShareListenner(WechatShareListenner wechatShareListenner) {
        // Replaces any earlier share listener; null clears it, and ShareUtils then skips the
        // success call when a share completes.
        this.wechatShareListenner = wechatShareListenner;
    }
}
