/*
 * Payment channels that PayUtils.pay switches on to choose a flow.
 */
package com.zalrivan.gart.android.pay;

/**
 * 描述：支付类型
 ******************************************/
public enum PayType {
    ALIPAY , WECHATPAY , HUAWEIPAY
}
