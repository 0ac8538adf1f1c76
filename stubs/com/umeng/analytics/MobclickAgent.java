/*
 * Stand-in for Umeng's MobclickAgent (page statistics for Umeng's servers, which can't be reached
 * from here): written from this app's calls. It counts the pages in front and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    private static int resumed;

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
        resumed--;
    }
}
