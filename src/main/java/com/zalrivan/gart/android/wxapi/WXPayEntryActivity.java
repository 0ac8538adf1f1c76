package com.zalrivan.gart.android.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.zalrivan.gart.android.ZalriVanApp;
import com.zalrivan.gart.android.utils.WechatPayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat starts this screen with the result of a payment FastPay asked for; the result goes to
 * the callback FastPay handed to WechatPayUtil.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZalriVanApp.getInstance().iwxapi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            WechatPayUtil.getInstance().onPayWechatSuccess();
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            WechatPayUtil.getInstance().onWechatPayCancel();
        } else {
            WechatPayUtil.getInstance().onWeChatPayFail();
        }
    }
}
