/* Stand-in for TUIKit's TUIKitLog: logs to Logcat. */
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

public class TUIKitLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
