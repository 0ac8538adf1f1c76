/*
 * Starts third-party login. loginByQQ creates a Tencent instance from the application context and
 * opens login with scope "all", reporting through the given IUiListener. loginByWechat sends an
 * authorization request through the app-wide IWXAPI, or shows a toast when the client is not
 * installed. getInstance lazily creates one shared LoginUtil.
 */
package com.zalrivan.gart.android.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrivan.gart.android.ZalriVanApp;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class LoginUtil {

    private static LoginUtil logUtil;
    private Tencent mTencent;
    private IWXAPI wxapi;
    private AuthInfo authInfo;

    public static LoginUtil getInstance() {
        if (logUtil == null) {
            logUtil = new LoginUtil();
        }
        return logUtil;
    }

    /**
     * QQ登录
     *
     * @param activity
     */
    public void loginByQQ(Activity activity, IUiListener iUiListener) {
        // A new Tencent instance is created on each call and replaces the previous one in
        // mTencent.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",
                activity.getApplicationContext());
        mTencent.login(activity, "all", iUiListener);
    }

    /**
     * 微信登录
     */
    public void loginByWechat() {
        // Reuses the IWXAPI held by the application object instead of creating one here.
        wxapi = ZalriVanApp.getInstance().iwxapi;
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showShort("您的设备未安装微信客户端");
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope requests access to the user's profile; sendReq only
            // dispatches the request to the WeChat client.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxapi.sendReq(req);
        }
    }

}
