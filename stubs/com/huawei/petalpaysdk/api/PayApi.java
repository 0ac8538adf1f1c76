/* Stand-in for Huawei Petal Pay's PayApi (a billing service): written from this app's calls. */
package com.huawei.petalpaysdk.api;

import com.huawei.petalpaysdk.entity.pay.PayResult;

public interface PayApi {
    /** Blocks until the payment flow ends. */
    PayResult pay(String orderInfo);
}
