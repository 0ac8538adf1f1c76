/*
 * Handles an expired login session. showDialog shows a prompt that cannot be dismissed, and
 * confirming it runs loginInvalid. loginInvalid clears web storage and the stored "Authorization"
 * and "userinfo" preferences, then opens either one-tap phone-number login or the
 * verification-code login screen. It then posts UserLoginOutEvent and logs out of the IM SDK,
 * retrying the logout once on error. The static isFirst flag is shared across calls and blocks a
 * second dialog while one is showing.
 */
package com.zalrivan.gart.android.utils;

import android.app.Activity;
import android.webkit.WebStorage;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zalrivan.gart.android.event.UserLoginOutEvent;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.ui.other.activity.LoginByVcodeV2Activity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.imsdk.v2.V2TIMCallback;

import org.greenrobot.eventbus.EventBus;

public class ExpiredUtils {

    /**
     * False from the moment a dialog is shown until its confirm button is pressed; showDialog does
     * nothing while it is false.
     */
    private static boolean isFirst=true;

    public static void loginInvalid(Activity activity) {
        // 显示loading
        LatteLoader.startLoading(activity);
        //清除缓存
        WebStorage.getInstance().deleteAllData();
        SPUtils.getInstance().remove("Authorization");
        SPUtils.getInstance().remove("userinfo");
        // 进行跳转
        PhoneNumberAuthHelper mAlicomAuthHelper = PhoneNumberAuthUtils.getInstance().initPhoneNumberAuth(activity);
        // If the one-tap environment check passes, getLoginToken is called with a timeout of 5000
        // and the loader is stopped through JumpHelper; otherwise the code-login activity opens
        // and LatteLoader stops its own loader.
        if (mAlicomAuthHelper.checkEnvAvailable()) {
            mAlicomAuthHelper.getLoginToken(activity, 5000);
            JumpHelper.stopLoading();
        } else {
            ActivityUtils.startActivity(activity, LoginByVcodeV2Activity.class);
            LatteLoader.stopLoading();
        }
        // 通知退出登录
        EventBus.getDefault().post(new UserLoginOutEvent());
        //IM退出登陆
        imLoginOut();
    }
    /**
     * Im退出登陆
     */
    private static void imLoginOut() {
        TencentImUtils.getInstance().loginOut(new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {
                // Only one retry: the second attempt ignores its own error, so a failing logout
                // ends here instead of looping.
                imLoginOutNew();
            }
        });
    }

    private static void imLoginOutNew() {
        TencentImUtils.getInstance().loginOut(new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }


    public static void showDialog(Activity activity){
        if (isFirst) {
            // A finishing activity cannot host the dialog; isFirst then stays true, so a later
            // call can still show it.
            if (!activity.isFinishing()){
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.title("登录过期")
                        .content("用户登录已过期,请重新登录")
                        .onPositive((dialog, which) -> {
                            loginInvalid(activity);
                            // Reset only after loginInvalid has run, so a later expiry can show
                            // the dialog again.
                            isFirst = true;
                        })
                        .canceledOnTouchOutside(false)
                        .cancelable(false)
                        .positiveText("确定");

                builder.show();
                isFirst = false;
            }
        }
    }
}
