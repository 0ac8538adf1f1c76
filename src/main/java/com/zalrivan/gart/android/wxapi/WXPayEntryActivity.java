package com.zalrivan.gart.android.wxapi;

import com.zalrivan.gart.android.utils.WechatPayUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat starts this screen with the result of a payment FastPay asked for; it hands the intent on
 * as WXEntryActivity does, and the result goes to the callback FastPay handed to WechatPayUtil.
 */
public class WXPayEntryActivity extends WXEntryActivity {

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
