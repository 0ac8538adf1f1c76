/*
 * Relays WeChat payment results to one registered callback held by a shared, lazily created
 * instance; each relay method does nothing when no callback is set.
 */
package com.zalrivan.gart.android.utils;

import com.zalrivan.gart.android.pay.IWeChatPayCallabck;

public class WechatPayUtil {
    private static WechatPayUtil wechatLoginUtil;
    private IWeChatPayCallabck iWeChatPayCallabck;

    public static WechatPayUtil getInstance() {
        if (wechatLoginUtil == null) {
            wechatLoginUtil = new WechatPayUtil();
        }
        return wechatLoginUtil;
    }

    private WechatPayUtil() {
    }

    /**
     * Only one callback is kept: setting a new one replaces the old, and passing null stops
     * delivery.
     */
    public void setiWeChatPayCallabck(IWeChatPayCallabck iWeChatPayCallabck) {
        this.iWeChatPayCallabck = iWeChatPayCallabck;
    }

    public void onPayWechatSuccess() {
        if (iWeChatPayCallabck != null) {
            iWeChatPayCallabck.onPayWechatSuccess();
        }
    }

    public void onWechatPayCancel() {
        if (iWeChatPayCallabck != null) {
            iWeChatPayCallabck.onWechatPayCancel();
        }
    }

    public void onWeChatPayFail() {
        if (iWeChatPayCallabck != null) {
            iWeChatPayCallabck.onWeChatPayFail();
        }
    }
}
