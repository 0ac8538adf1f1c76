/*
 * Runs the Alipay SDK's blocking pay call off the main thread. It then turns the returned status
 * string into at most one IAlPayResultListener callback on the main thread. FastPay starts it on
 * the shared thread pool with the signed order string as the only parameter. onPostExecute stops
 * the global loading indicator before it dispatches the callback.
 */
package com.zalrivan.gart.android.pay;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.zalrivan.gart.android.net.progress.LatteLoader;

/**
 * 描述：支付宝支付异步任务类
 ******************************************/
public class PayAsyncTask extends AsyncTask<String, Void, String> {
    /**
     * The activity is required by the SDK's PayTask, and the listener may be null, in which case
     * every status is silently dropped.
     */
    private final Activity ACTIVITY;
    //支付结果回调
    private final IAlPayResultListener LISTENER;
    //支付状态
    private static final String AL_PAY_STATUS_SUCCESS = "9000"; //成功
    private static final String AL_PAY_STATUS_FAIL = "4000"; //失败
    private static final String AL_PAY_STATUS_PAYING = "8000"; //正在
    private static final String AL_PAY_STATUS_CANCEL = "6001"; //取消
    private static final String AL_PAY_STATUS_UNKNOW_RESULT = "6004"; //未知
    private static final String AL_PAY_STATUS_CONNECT_ERROR = "6002"; //连接错误
    private static final String AL_PAY_STATUS_AGAIN = "5000"; //重复请求

    public PayAsyncTask(Activity activity, IAlPayResultListener listener) {
        this.ACTIVITY = activity;
        this.LISTENER = listener;
    }

    /**
     * Only params[0] is read, so callers pass exactly the signed order string. The SDK's raw
     * result string becomes the argument of onPostExecute.
     */
    @Override
    protected String doInBackground(String... params) {
        //传递过来的支付订单信息
        String orderInfo = params[0];
        //构造PayTask 对象
        PayTask alPay = new PayTask(ACTIVITY);
        //用pay方法就可以调用支付
        return alPay.pay(orderInfo, true);
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // The loader is stopped before the result is parsed, so it is dismissed for every status,
        // including unknown ones.
        LatteLoader.stopLoading();
        //通过PayResult将s处理
        final PayResult payResult = new PayResult(s);
        //支付结果信息
        final String resultInfo = payResult.getResult();
        //订单的状态
        final String resultStatus = payResult.getResultStatus();

        LogUtils.dTag("ALIPAY_PAY_INFO", resultInfo);
        LogUtils.dTag("ALIPAY_PAY_STATUS", resultStatus);

        //判断resultStatus状态值
        switch (resultStatus) {
            // Statuses 9000, 6004 and 8000 all call onPayAlPaySuccess with the result info. The
            // listener therefore cannot tell a finished payment from a pending or unknown one by
            // the callback alone.
            case AL_PAY_STATUS_SUCCESS:
                //支付成功
                if (LISTENER != null) {
                    LISTENER.onPayAlPaySuccess(resultInfo);
                }
                break;
            case AL_PAY_STATUS_UNKNOW_RESULT:
                //结果未知，同样返回数据让用户查询
                if (LISTENER != null) {
                    LISTENER.onPayAlPaySuccess(resultInfo);
                }
                break;
            case AL_PAY_STATUS_PAYING:
                //支付中也要返回数据让用户查询
                if (LISTENER != null) {
                    LISTENER.onPayAlPaySuccess(resultInfo);
                }
                break;
            // The 4000, 6001, 6002 and 5000 statuses each map to their own callback, which
            // receives no result info.
            case AL_PAY_STATUS_FAIL:
                if (LISTENER != null) {
                    LISTENER.onPayFail();
                }
                break;
            case AL_PAY_STATUS_CANCEL:
                if (LISTENER != null) {
                    LISTENER.onPayCancel();
                }
                break;
            case AL_PAY_STATUS_CONNECT_ERROR:
                if (LISTENER != null) {
                    LISTENER.onPayConnectError();
                }
                break;
            case AL_PAY_STATUS_AGAIN:
                if (LISTENER!=null)
                {
                    LISTENER.onPayagain();
                }
                break;
            // Any status not listed, or an empty one, produces no callback at all, so the listener
            // hears nothing back.
            default:
                break;
        }
    }
}
