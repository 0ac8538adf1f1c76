/* Stand-in for the QQ SDK's Tencent (a sign-in service, not here): every QQ sign-in answers cancelled. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onCancel();
    }
}
