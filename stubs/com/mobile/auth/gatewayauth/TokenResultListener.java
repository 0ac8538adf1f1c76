/* Stand-in for Aliyun one-tap sign-in's TokenResultListener: written from PhoneNumberAuthUtils's calls. */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
