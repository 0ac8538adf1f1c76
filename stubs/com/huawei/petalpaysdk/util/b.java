/* Stand-in for Huawei Petal Pay's obfuscated log helper util.b: written from PayManager's calls. */
package com.huawei.petalpaysdk.util;

import android.util.Log;

public class b {
    public static void a(String tag, String msg, boolean sensitive) {
        Log.i(tag, sensitive ? "***" : msg);
    }

    public static void a(String tag, String msg, Throwable error, boolean sensitive) {
        Log.e(tag, sensitive ? "***" : msg, error);
    }
}
