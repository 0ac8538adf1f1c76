/*
 * Success and failure callbacks that PayUtils fires after checking a Huawei payment result.
 */
package com.zalrivan.gart.android.pay;

public interface IHuaweiPayCallback {
    void onPaySuccess();

    void onPayFail();
}
