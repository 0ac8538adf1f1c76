/*
 * Error-level logging under one fixed tag; a null message prints as "null".
 */
package com.zalrivan.gart.android.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "gart";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
