/*
 * Receives WeChat's answers and routes share results to the share listener and every other answer
 * to the sign-in listener, both read from the WechatUtil singleton when the answer arrives. A
 * successful sign-in code is turned into a token and then the user's data by two chained Retrofit
 * calls, whose outcome reaches the listener after this screen has already finished.
 */
package com.zalrivan.gart.android.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.zalrivan.gart.android.ZalriVanApp;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.WechatApi;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.other.bean.WechatUserInfoBean;
import com.zalrivan.gart.android.utils.WechatLoginListenner;
import com.zalrivan.gart.android.utils.WechatShareListenner;
import com.zalrivan.gart.android.utils.WechatUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.Observable;

/**
 * WeChat starts this screen with its answer to a sign-in or share request. The answer goes to the
 * listener the requesting screen set in WechatUtil; a sign-in code is first exchanged at WeChat's
 * API (address from the wechat.api.url setting) for the user's data.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent hands the parsed answer to this handler's onReq or onResp; finishing in
        // onCreate keeps the screen from ever showing.
        ZalriVanApp.getInstance().iwxapi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Share answers return here, so they never reach the sign-in listener; a failed or
        // cancelled share calls nothing.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Shares start from several screens; only the web page's sets a listener.
            WechatShareListenner shareListenner = WechatUtil.getInstance().getWechatShareListenner();
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && shareListenner != null) {
                shareListenner.success();
            }
            return;
        }
        WechatLoginListenner loginListenner = WechatUtil.getInstance().getWechatLoginListenner();
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Any answer that isn't a share is taken as a sign-in answer, so its code comes
                // from the SendAuth response.
                getUserInfo(((SendAuth.Resp) baseResp).code, loginListenner);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                loginListenner.cancel();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                loginListenner.reject();
                break;
            default:
                // Every other error code goes to erro with WeChat's error text as the message.
                loginListenner.erro(new Exception(baseResp.errStr));
                break;
        }
    }

    /** code -> access_token and openid -> the user's data. Not tied to this screen, which is finished. */
    private void getUserInfo(String code, WechatLoginListenner loginListenner) {
        String api = System.getProperty("wechat.api.url", "https://api.weixin.qq.com");
        WechatApi wechatApi = RetrofitManager.getServer(WechatApi.class);
        // A nonzero errcode in the token reply becomes an error, which skips the user-info call
        // and brings errmsg to onError; otherwise the token and openid build the second request.
        wechatApi.getWechatToken(api + "/sns/oauth2/access_token?appid=" + ZalriVanApp.WECHAT_APP_ID
                + "&secret=" + ZalriVanApp.WECHAT_APP_SECRET + "&code=" + code + "&grant_type=authorization_code")
                .flatMap(token -> token.getErrcode() != 0 ? Observable.<WechatUserInfoBean>error(new Exception(token.getErrmsg()))
                        : wechatApi.getWechatUserInfo(api + "/sns/userinfo?access_token=" + token.getAccess_token()
                        + "&openid=" + token.getOpenid()))
                .compose(NetObservableTransformer.threadChange())
                .subscribe(new NetObserver<WechatUserInfoBean>() {
                    @Override
                    public void onNext(WechatUserInfoBean wechatUserInfoBean) {
                        // The listener was captured when the answer came, so a later change in
                        // WechatUtil doesn't redirect this result.
                        loginListenner.success(wechatUserInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginListenner.erro(e);
                    }
                });
    }
}
