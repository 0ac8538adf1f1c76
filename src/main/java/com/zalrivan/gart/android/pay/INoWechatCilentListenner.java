/*
 * Told by FastPay.weChatpay when WeChat is not installed and nothing is sent.
 */
package com.zalrivan.gart.android.pay;

public interface INoWechatCilentListenner {
    void notfindWechat();
}
