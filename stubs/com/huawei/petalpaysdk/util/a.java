/* Stand-in for Huawei Petal Pay's obfuscated log helper util.a: written from PayManager's calls. */
package com.huawei.petalpaysdk.util;

import android.util.Log;

public class a {
    public static void a(String msg, boolean sensitive) {
        Log.i("PetalPay", sensitive ? "***" : msg);
    }
}
