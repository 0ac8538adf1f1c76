/*
 * Stand-in for Huawei Petal Pay's Pay entry (a billing service that can't be had here): every
 * payment answers cancelled and unpaid. Only a test's own call to setResultForTests sets another
 * answer.
 */
package com.huawei.petalpaysdk.api;

import android.app.Activity;

import com.huawei.petalpaysdk.entity.pay.PayResult;

public class Pay {
    /** The wallet's "cancelled by the user" return code. */
    public static final String RETURN_CODE_CANCELLED = "30000";
    private static PayResult sTestResult;

    public static PayApi initPay(Activity activity) {
        return new PayApi() {
            @Override
            public PayResult pay(String orderInfo) {
                PayResult result = sTestResult;
                return result != null ? result : new PayResult(RETURN_CODE_CANCELLED, "cancelled", null);
            }
        };
    }

    /** For tests only: the answer the next payments give; null restores the cancelled answer. */
    public static void setResultForTests(PayResult result) {
        sTestResult = result;
    }
}
