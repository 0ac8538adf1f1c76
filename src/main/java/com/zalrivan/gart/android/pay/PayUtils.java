/*
 * Drives a full payment for one order. pay asks the backend for signed payment data for the chosen
 * channel, then hands it to FastPay for Alipay or WeChat, or runs the Huawei pay SDK on a worker
 * thread and checks its result here. Set the channel, appointment routing and listeners before
 * calling pay, because the network callbacks read the fields when the response arrives. Every
 * request is bound to the activity's lifecycle and disposed on ON_DESTROY. For Huawei,
 * dealPayResult writes returnCode before it calls createPayTips, which reads it.
 */
package com.zalrivan.gart.android.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.GsonBuilder;
import com.huawei.petalpaysdk.api.Pay;
import com.huawei.petalpaysdk.api.PayApi;
import com.huawei.petalpaysdk.entity.pay.TradeInfo;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.other.bean.AlipayBean;
import com.zalrivan.gart.android.ui.other.bean.AppointmentPayQuestBean;
import com.zalrivan.gart.android.ui.other.bean.PayQuestBean;
import com.zalrivan.gart.android.ui.other.bean.WechatBean;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：工具类
 ******************************************/
public class PayUtils {

    /**
     * Per instance. The create() call that built this PayUtils decides its appointment routing.
     */
    private boolean isAppointment;

    private Fragment fragment;
    private PayType payType;
    /**
     * Only dealPayResult calls this listener, and every call is null-checked, so leaving it unset
     * just silences Huawei outcomes.
     */
    private IHuaweiPayCallback mHuaweiPayCallabck = null;
    /**
     * Not called here. It is passed to FastPay, which gives it to PayAsyncTask; the WeChat
     * listener and the no-client listener are passed on to FastPay the same way.
     */
    private IAlPayResultListener mIAlPayResultListener = null;
    private IWeChatPayCallabck mWeChatPayCallabck = null;
    private INoWechatCilentListenner iNoWechatCilentListenner = null;

    /**
     * Bound to the main looper, so the Huawei result, which is produced on a plain worker thread,
     * is handled where toasts and listeners can run.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private final String TAG = "PAY_UTILS";

    /**
     * Serves as the Context for toasts and the Huawei SDK, and as the lifecycle owner that scopes
     * every request made by this instance.
     */
    private BaseActivity mActivity = null;
    //错误码
    private String returnCode;

    /**
     * The cast requires a BaseActivity; any other Activity throws ClassCastException here, inside
     * create.
     */
    private PayUtils(Activity activity) {
        this.mActivity = (BaseActivity) activity;
    }

    public PayUtils setHuaweiPayResultListener(IHuaweiPayCallback listener) {
        this.mHuaweiPayCallabck = listener;
        return this;
    }

    /**
     * Sets appointment mode to false for this instance only.
     */
    public static PayUtils create(Activity activity) {
        PayUtils payUtils = new PayUtils(activity);
        payUtils.isAppointment = false;
        // setFragment returns this same instance, so the chained call hands back the freshly built
        // PayUtils.
        return payUtils.setFragment(null);
    }

    /**
     * isAppointing makes pay use the appointment endpoints for every channel.
     */
    public static PayUtils create(Activity activity, boolean isAppointing) {
        PayUtils payUtils = new PayUtils(activity);
        payUtils.isAppointment = isAppointing;
        return payUtils.setFragment(null);
    }

    public PayUtils setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /**
     * There is no default channel, so this must be called before pay.
     */
    public PayUtils setPayType(PayType type) {
        this.payType = type;
        return this;
    }

    public PayUtils setAlPayResultListener(IAlPayResultListener listener) {
        this.mIAlPayResultListener = listener;
        return this;
    }

    public PayUtils setWeChatResultListener(IWeChatPayCallabck wechatlistener) {
        this.mWeChatPayCallabck = wechatlistener;
        return this;
    }
    public PayUtils setNoWecahtClicentListenner(INoWechatCilentListenner iListenner){
        this.iNoWechatCilentListenner = iListenner;
        return this;
    }

    /**
     * Switching on a null payType throws, so setPayType must come first. Each branch only starts
     * an asynchronous request and returns at once; outcomes arrive later through the listeners.
     */
    public void pay(String orderId) {
        switch (payType) {
            // 预约订单走单独的支付接口
            case ALIPAY:
                if (isAppointment) {
                    appointmentAliPay(orderId);
                } else {
                    aliPay(orderId);
                }
                break;
            case WECHATPAY:
                if (isAppointment) {
                    appointmentWeChatPay(orderId);
                } else {
                    weChatPay(orderId);
                }
                break;
            case HUAWEIPAY:
                // Huawei is handled inline. Appointment routing sends the id under prebookorderid
                // and regular routing sends it under orderid, and the map passes through
                // GsonDateUtils.getDate before it is sent.
                final Map<String, Object> params = new HashMap<>();
                //从后台获取元数据
                if (isAppointment) {
                    params.put("prebookorderid", orderId);
                    // Unlike the other channels, the Huawei sign requests add no progress bar and
                    // no rxResponseHelper step, so onNext receives the whole HttpResponse and
                    // unwraps it with getData.
                    RetrofitManager
                            .getServer(MainApi.class)
                            .huaweipayGetSignAppointment(GsonDateUtils.getDate(params))
                            .compose(NetObservableTransformer.threadChange())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity, Lifecycle.Event.ON_DESTROY)))
                            .subscribe(new NetObserver<HttpResponse<HuaweiPaySignBean>>() {
                                @Override
                                public void onNext(HttpResponse<HuaweiPaySignBean> response) {
                                    // The sign data is serialized back to JSON because huaweiPay
                                    // passes a string to payApi.pay.
                                    huaweiPay(GsonUtils.toJson(response.getData()));
                                }
                            });
                } else {
                    params.put("orderid", orderId);
                    RetrofitManager
                            .getServer(MainApi.class)
                            .huaweipayGetSign(GsonDateUtils.getDate(params))
                            .compose(NetObservableTransformer.threadChange())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity, Lifecycle.Event.ON_DESTROY)))
                            .subscribe(new NetObserver<HttpResponse<HuaweiPaySignBean>>() {
                                @Override
                                public void onNext(HttpResponse<HuaweiPaySignBean> response) {
                                    huaweiPay(GsonUtils.toJson(response.getData()));
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks the appointment Alipay endpoint for the signed order, keyed by prebookorderid with
     * trade type APP, and shows a progress bar while waiting. On success it passes the returned
     * body to FastPay.
     */
    private void appointmentAliPay(String orderId) {
        PayQuestBean payQuestBean = new PayQuestBean();
        payQuestBean.setPrebookorderid(orderId);
        payQuestBean.setTradetype("APP");
        // Before sending, the request bean is also stored as the content of the BaseObject
        // singleton.
        BaseObject.getInstance().setContent(payQuestBean);
        RetrofitManager.getServer(MainApi.class)
                .appointmentAliPay(payQuestBean)
                .compose(ResponseHande.<AlipayBean>rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<AlipayBean>(mActivity) {
                    @Override
                    public void onNext(AlipayBean alipayBean) {
                        // FastPay is built per response, so it captures whatever Alipay listener
                        // is set on this instance when the response arrives.
                        FastPay.create(mActivity)
                                .setPayResultListener(mIAlPayResultListener)
                                .aliPay(alipayBean.getBody());
                    }
                });
    }

    /**
     * Same flow as appointmentAliPay, but it uses the regular Alipay endpoint and keys the request
     * by orderid.
     */
    private void aliPay(String orderId) {
        PayQuestBean payQuestBean = new PayQuestBean();
        payQuestBean.setOrderid(orderId);
        payQuestBean.setTradetype("APP");
        BaseObject.getInstance().setContent(payQuestBean);
        RetrofitManager.getServer(MainApi.class)
                .aliPay(payQuestBean)
                .compose(ResponseHande.<AlipayBean>rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<AlipayBean>(mActivity) {
                    @Override
                    public void onNext(AlipayBean alipayBean) {
                        FastPay.create(mActivity)
                                .setPayResultListener(mIAlPayResultListener)
                                .aliPay(alipayBean.getBody());
                    }
                });
    }

    /**
     * Fetches WeChat prepay data for the order and maps it field by field into FastPay.weChatpay,
     * together with this instance's WeChat and no-client listeners.
     */
    private void weChatPay(String orderId) {
        PayQuestBean payQuestBean = new PayQuestBean();
        payQuestBean.setOrderid(orderId);
        payQuestBean.setTradetype("APP");
        BaseObject.getInstance().setContent(payQuestBean);
        RetrofitManager.getServer(MainApi.class)
                .wechatPay(payQuestBean)
                .compose(ResponseHande.<WechatBean>rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<WechatBean>(mActivity) {
                    @Override
                    public void onNext(WechatBean cart) {
                        // Order matters: weChatpay takes appId, then mch_id as partnerId,
                        // prepayId, package, nonce, the timestamp passed through String.valueOf,
                        // and sign, in that order.
                        FastPay.create(mActivity)
                                .setIWeChatPayCallabck(mWeChatPayCallabck)
                                .weChatpay(cart.getAppid(), cart.getMch_id(), cart.getPrepayId(), cart.getPackageWx(), cart.getNonce_str(), String.valueOf(cart.getTimestamp()), cart.getPaysign(),iNoWechatCilentListenner );
                    }
                });
    }

    /**
     * Uses AppointmentPayQuestBean and the appointment WeChat endpoint, with the id set through
     * setOrderid, then follows the same FastPay hand-off as weChatPay.
     */
    private void appointmentWeChatPay(String orderId) {
        AppointmentPayQuestBean payQuestBean = new AppointmentPayQuestBean();
        payQuestBean.setOrderid(orderId);
        payQuestBean.setTradetype("APP");
        BaseObject.getInstance().setContent(payQuestBean);
        RetrofitManager.getServer(MainApi.class)
                .appointmentWechatPay(payQuestBean)
                .compose(ResponseHande.<WechatBean>rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<WechatBean>(mActivity) {
                    @Override
                    public void onNext(WechatBean cart) {
                        FastPay.create(mActivity)
                                .setIWeChatPayCallabck(mWeChatPayCallabck)
                                .weChatpay(cart.getAppid(), cart.getMch_id(), cart.getPrepayId(), cart.getPackageWx(), cart.getNonce_str(), String.valueOf(cart.getTimestamp()), cart.getPaysign(),iNoWechatCilentListenner);
                    }
                });
    }

    /**
     * Creates the Huawei pay API on the calling thread and runs the blocking payApi.pay on a new
     * plain thread. It then posts the result through mHandler, so dealPayResult always runs on the
     * main thread.
     */
    private void huaweiPay(final String signStr) {
        final PayApi payApi = Pay.initPay(mActivity);
        new Thread(new Runnable() {
            @Override
            public void run() {
                //调起支付，以下为发起支付请求
                final com.huawei.petalpaysdk.entity.pay.PayResult payResult = payApi.pay(signStr);
                //解析出支付结果
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //处理支付结果
                        dealPayResult(payResult);
                    }
                });
            }
        }).start();
    }

    /**
     * A null result or unparseable trade info gives onPayFail. Otherwise success needs both a
     * verified signature and return code "0".
     */
    private void dealPayResult(com.huawei.petalpaysdk.entity.pay.PayResult payResult) {
        // Starts false, so a path that skips or throws during verification counts as unverified.
        boolean result = false;
        // A null result ends here with a fixed failure toast and onPayFail; returnCode is not
        // updated on this path.
        if (payResult == null) {
            LogUtils.e(TAG, "payResult is null", false);
            Toast.makeText(mActivity, "支付失败", Toast.LENGTH_LONG).show();
            if (mHuaweiPayCallabck != null) {
                mHuaweiPayCallabck.onPayFail();
            }
            return;
        }

        //获取支付返回码
        returnCode = payResult.getReturnCode();
        //get TradeInfo Server sign data
        String rst = payResult.getTradeInfo();

        //convert TradeInfo data to Object
        TradeInfo tradeInfo = new GsonBuilder().create().fromJson(
                rst, TradeInfo.class);

        // Gson returns null for null or empty trade info. The toast text then comes from
        // createPayTips using the returnCode just stored, so "30000" shows the cancel text.
        if (null == tradeInfo) {
            String showMsg = createPayTips();
            Toast.makeText(mActivity, showMsg, Toast.LENGTH_LONG).show();
            if (mHuaweiPayCallabck != null) {
                mHuaweiPayCallabck.onPayFail();
            }

            LogUtils.e(TAG, "tradeInfo is null", false);
            return;
        }

        LogUtils.e(TAG, "tradeInfo:" + tradeInfo.toString(),false);

        // This check only logs. Verification below still runs with the empty values.
        if (TextUtils.isEmpty(tradeInfo.getTransOrderRst()) || TextUtils.isEmpty(tradeInfo.getSign())) {
            LogUtils.e(TAG, "TransOrderRst or Sign is empty", false);
        }

        //verify signature， get PayPublicKey from HUAWEI
        try {
            // Checks Sign against TransOrderRst using the fixed public key. Any exception, for
            // example on malformed input, is logged and counts as a failed check.
            result = Sm2Util.verifySign("04ACC49064986A99248837EAFB75059EED47F7DB7E08AAE57932A0DA75D28BD4264B23805F3202801281A7233AA4A0ABC129DD445C76AF3731104956F75E62D785", tradeInfo.getTransOrderRst(), tradeInfo.getSign());
        } catch (Exception e) {
            LogUtils.e(TAG, "verifySign error" + e.getMessage(), false);
            result = false;
        }
        LogUtils.i(TAG, "verifySign result:" + result,false);

        LogUtils.i(TAG, "returnCode:" + returnCode + ", returnMsg:" + payResult.getReturnMsg(), false);

        // Success requires a verified signature and return code "0".
        if (result && "0".equals(returnCode)) {
            String showMsg = createPayTips();
            Toast.makeText(mActivity, showMsg, Toast.LENGTH_LONG).show();
            if (mHuaweiPayCallabck != null) {
                mHuaweiPayCallabck.onPaySuccess();
            }
        } else {
            // If the signature passed, createPayTips explains the code; for example, "30001" shows
            // the parameter-error text. If it failed, the signature-failure text is shown whatever
            // the code, and onPayFail fires either way.
            Toast.makeText(mActivity, result ? createPayTips() : "验签失败", Toast.LENGTH_LONG).show();
            if (mHuaweiPayCallabck != null) {
                mHuaweiPayCallabck.onPayFail();
            }
        }

    }

    /**
     * Maps the stored returnCode to a user message. Null or empty gives the generic failure text.
     * "0", "30000" and "30001" have fixed texts, and any other code, such as "12", gives the
     * failure text with the code appended.
     */
    private String createPayTips() {
        String showMsg;
        // TextUtils.isEmpty also covers null, so the switch below never receives a null string.
        if (TextUtils.isEmpty(returnCode)) {
            showMsg = "支付失败";
            return showMsg;
        }
        switch (returnCode) {
            case "0":
                showMsg = "支付成功";
                break;
            case "30000":
                showMsg = "支付取消";
                break;
            case "30001":
                showMsg = "参数错误";
                break;
            default:
                showMsg = "支付失败, errorCode: " + returnCode + " errorMsg: ";
        }
        return showMsg;
    }
}
