/*
 * Starts a client-side payment once the backend has signed the order data. Alipay runs through a
 * background PayAsyncTask, and WeChat sends a PayReq through the IWXAPI instance held by
 * ZalriVanApp. Set the listeners through the chained setters before calling aliPay or weChatpay,
 * because each pay call reads the fields as they are at that moment. After sending, the WeChat
 * callback is stored on the WechatPayUtil singleton, and nothing in this class invokes it itself.
 */
package com.zalrivan.gart.android.pay;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.EnvUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrivan.gart.android.ZalriVanApp;
import com.zalrivan.gart.android.utils.WechatPayUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class FastPay {

    private IWXAPI iwxapi;
    //回调
    private IAlPayResultListener iAlPayResultListener = null;
    private IWeChatPayCallabck iWeChatPayCallabck = null;


    private Activity mActivity = null;

    /**
     * Private, so instances come only from create. The WeChat API handle is copied from the
     * application singleton at construction, so the application must already hold it.
     */
    private FastPay(Activity activity) {
        this.mActivity = activity;
        iwxapi = ZalriVanApp.getInstance().iwxapi;
    }

    public static FastPay create(Activity activity) {
        return new FastPay(activity);
    }

    public FastPay setPayResultListener(IAlPayResultListener listener) {
        this.iAlPayResultListener = listener;
        return this;
    }

    public FastPay setIWeChatPayCallabck(IWeChatPayCallabck iWeChatPayCallabck) {
        this.iWeChatPayCallabck = iWeChatPayCallabck;
        return this;
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo 后台签名后的订单信息
     */
    public void aliPay(String orderInfo) {
        // EnvUtils.setEnv is a static setting of the Alipay SDK, so it is reapplied before every
        // payment.
        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
        //后台订单签名服务调用
        LogUtils.dTag("ALIPAY_PAY_SIGN", orderInfo);
        // The task receives the listener as it is now, so setting a different listener after this
        // call does not reach this task.
        final PayAsyncTask task = new PayAsyncTask(mActivity, iAlPayResultListener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, orderInfo);
    }

    /**
     * 微信
     *
     * @param appId
     * @param partnerId
     * @param prepayId
     * @param packageValue
     * @param nonceStr
     * @param timeStamp
     * @param sign
     */
    public void weChatpay(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign, INoWechatCilentListenner iNoWechatCilentListenner) {
        // When WeChat is missing, the user gets a toast and the optional listener is told. Nothing
        // is sent and no callback is registered.
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showShort("你没有安装微信");
            if (iNoWechatCilentListenner != null)
                iNoWechatCilentListenner.notfindWechat();
            return;
        }
        PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        iwxapi.sendReq(request);
        // Only reached after the request was handed to WeChat, so a missing client never leaves a
        // callback registered on WechatPayUtil.
        WechatPayUtil.getInstance().setiWeChatPayCallabck(iWeChatPayCallabck);
    }

}
