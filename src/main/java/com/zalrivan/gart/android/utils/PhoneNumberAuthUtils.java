/*
 * Drives one-tap phone login. initPhoneNumberAuth must run first to store the Activity and
 * register the token listener with the SDK. A token with the success code is sent to the server; a
 * server code of 1 plus a non-empty Authorization header logs the user in and announces it through
 * EventBus and LiveDataBus. A failed token request, unless the user cancelled, and a rejected
 * server reply both close the auth page and open verification-code login.
 */
package com.zalrivan.gart.android.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.event.WebReloadEvent;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.OtherApi;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.other.activity.LoginByVcodeV2Activity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 本机号码一键登录：取到运营商 token 后由服务端换取登录凭证（响应头 Authorization）；
 * 失败或用户选择其他方式时改用验证码登录
 */
public class PhoneNumberAuthUtils {
    private static final String AUTH_SECRET = "YOUR_ALIYUN_AUTH_SECRET";
    private static final String CODE_TOKEN_SUCCESS = "600000";
    private static final String CODE_USER_CANCEL = "700000";
    private static PhoneNumberAuthUtils instance;
    private PhoneNumberAuthHelper authHelper;
    /**
     * Holds the last Activity passed to initPhoneNumberAuth; both result paths start screens from
     * it, and the singleton keeps it alive.
     */
    private Activity activity;

    public static PhoneNumberAuthUtils getInstance() {
        if (instance == null) {
            instance = new PhoneNumberAuthUtils();
        }
        return instance;
    }

    public PhoneNumberAuthHelper initPhoneNumberAuth(Activity activity) {
        this.activity = activity;
        authHelper = PhoneNumberAuthHelper.getInstance(activity.getApplicationContext(), tokenResultListener);
        authHelper.setAuthSDKInfo(AUTH_SECRET);
        return authHelper;
    }

    /**
     * 关闭一键登录页
     */
    public void quitPage() {
        // Does nothing before initPhoneNumberAuth has run.
        if (authHelper != null) {
            authHelper.quitLoginPage();
        }
    }

    private final TokenResultListener tokenResultListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String ret) {
            JSONObject json = parse(ret);
            // Other codes that reach onTokenSuccess are ignored here, which leaves the page open.
            if (CODE_TOKEN_SUCCESS.equals(json.optString("code"))) {
                login(json.optString("token"));
            }
        }

        @Override
        public void onTokenFailed(String ret) {
            quitPage();
            // The page is closed even on cancel; only a failure that is not a cancel, including an
            // unparseable reply that yields code "", moves on to verification-code login.
            if (!CODE_USER_CANCEL.equals(parse(ret).optString("code"))) {
                ActivityUtils.startActivity(activity, LoginByVcodeV2Activity.class);
            }
        }
    };

    private void login(String token) {
        RetrofitManager.getServer(OtherApi.class).getPhoneNumber(null, token)
                .compose(NetObservableTransformer.<Response<HttpResponse<Object>>>threadChange())
                .subscribe(new NetObserver<Response<HttpResponse<Object>>>(activity) {
                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        // The page closes before the result is judged, so both branches leave it
                        // shut.
                        quitPage();
                        String authorization = response.headers().get("Authorization");
                        if (response.body() != null && response.body().getCode() == 1 && CheckUtil.isNotEmpty(authorization)) {
                            AppManager.userLogin(authorization);
                            EventBus.getDefault().post(new WebReloadEvent());
                            EventBus.getDefault().post(new UserLoginEvent());
                            // LiveDataBus subscribers to "userlogin" see this only if they
                            // subscribed before it, because the bus drops the value held at
                            // subscription.
                            LiveDataBus.get().with("userlogin").setValue("");
                            ToastUtils.showShort("登录成功");
                        } else {
                            ActivityUtils.startActivity(activity, LoginByVcodeV2Activity.class);
                        }
                    }
                });
    }

    private static JSONObject parse(String ret) {
        try {
            return new JSONObject(ret);
        } catch (Exception e) {
            // An unparseable reply becomes an empty object, so optString returns "" and no code
            // matches.
            return new JSONObject();
        }
    }
}
