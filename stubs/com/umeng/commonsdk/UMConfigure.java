/*
 * Stand-in for Umeng's UMConfigure (the served common 9.8.9 sends to Umeng's servers, which can't
 * be reached from here): written from this app's calls. It keeps the settings and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static boolean logEnabled;
    private static int deviceType;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, int type, String pushSecret) {
        deviceType = type;
    }
}
