/*
 * Callbacks for the outcomes PayAsyncTask maps from Alipay result statuses.
 */
package com.zalrivan.gart.android.pay;

public interface IAlPayResultListener {
    void onPayAlPaySuccess(String msg);

    void onPayFail();

    void onPayCancel();

    void onPayConnectError();

    void onPayagain();
}
