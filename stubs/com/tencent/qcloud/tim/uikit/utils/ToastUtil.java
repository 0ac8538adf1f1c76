/* Stand-in for TUIKit's ToastUtil: a long toast on TUIKit's context. */
package com.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_LONG).show();
    }
}
