/*
 * WeChat payment outcome callbacks, which FastPay hands to the WechatPayUtil singleton.
 */
package com.zalrivan.gart.android.pay;

public interface IWeChatPayCallabck {
    void onPayWechatSuccess();

    void onWeChatPayFail();

    void onWechatPayCancel();
}
