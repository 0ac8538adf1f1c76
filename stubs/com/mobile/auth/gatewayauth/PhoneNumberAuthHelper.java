/*
 * Stand-in for Aliyun's one-tap sign-in PhoneNumberAuthHelper (a sign-in service through the
 * mobile carrier, not here): the environment is never available, so the app signs in by SMS
 * code; a token request fails.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    /** The result code of a failed token request: the environment can't do one-tap sign-in. */
    public static final String CODE_ENV_UNAVAILABLE = "600024";
    private static PhoneNumberAuthHelper sInstance;
    private TokenResultListener listener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.listener = listener;
        return sInstance;
    }

    public void setAuthSDKInfo(String secret) {
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) {
            listener.onTokenFailed("{\"code\":\"" + CODE_ENV_UNAVAILABLE + "\",\"msg\":\"one-tap sign-in unavailable\"}");
        }
    }

    /** No sign-in page is ever shown, so there is none to close. */
    public void quitLoginPage() {
    }
}
