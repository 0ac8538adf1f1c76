/*
 * Checks whether the wallet app is installed and new enough, and passes payment and withhold
 * results to one registered observer. isPayAvailable reads an integer API level from the wallet
 * package's meta-data and compares it with the level the caller needs. registerObserver must run
 * before notifyResult or notifyWithholdResult; until then both only log and drop the result. Each
 * notify marks the observable as changed first, because java.util.Observable.notifyObservers does
 * nothing unless setChanged was called.
 */
package com.huawei.petalpaysdk.pay;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.huawei.petalpaysdk.entity.pay.PayResult;
import com.huawei.petalpaysdk.entity.withhold.WithholdResult;

import java.util.Observable;
import java.util.Observer;

public class PayManager {
    public WithholdResult mWithholdResult;
    /**
     * 支付结果被观察者
     */
    public PayObservable mPayObservable = null;

    public PayManager(a option) {

    }

    /**
     * The holder class is initialized only when getInstance first reads INSTANCE, and JVM class
     * initialization creates it exactly once.
     */
    private static class PayManagerHolder {
        public static final PayManager INSTANCE = new PayManager(null);
    }

    /**
     * PayManager 单例
     *
     * @return PayManager
     */
    public static synchronized PayManager getInstance() {
        return PayManagerHolder.INSTANCE;
    }

    /**
     * 判断华为钱包是否可用
     *
     * @param context  context
     * @param apiLevel apiLevel
     * @return 版本状态
     */
    public PayAvailability isPayAvailable(Context context, int apiLevel) {
        if (null == context) {
            com.huawei.petalpaysdk.util.b.a("PayManager", "isPayAvailable context is null", null, false);
            return PayAvailability.INNER_ERROR;
        }

        try {
            PackageManager manager = context.getPackageManager();
            // An absent package throws NameNotFoundException, which the catch below maps to
            // NOT_INSTALLED.
            ApplicationInfo info = manager.getApplicationInfo("com.huawei.wallet", PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                com.huawei.petalpaysdk.util.a.a("metaData is null", false);
                return PayAvailability.NOT_INSTALLED;
            }
            // getInt returns 0 when the key is missing. For example, ver 3 with apiLevel 2 gives
            // SUCCESS, and ver 1 with apiLevel 2 gives NEED_UPDATE.
            int ver = info.metaData.getInt("com.huawei.petalpay.api_level");
            com.huawei.petalpaysdk.util.b.a("PayManager", "sdk-version-2 | apk-version-" + ver, false);

            if (ver >= apiLevel) {
                return PayAvailability.SUCCESS;
            } else {
                return PayAvailability.NEED_UPDATE;
            }
        } catch (PackageManager.NameNotFoundException e) {
            com.huawei.petalpaysdk.util.a.a("package not found", false);
            return PayAvailability.NOT_INSTALLED;
        }
    }


    /**
     * @param result result
     */
    public void notifyResult(PayResult result) {
        if (mPayObservable == null) {
            com.huawei.petalpaysdk.util.b.a("PayManager", "notifyResult but mPayObservable is null", null, false);
            return;
        }
        PayObservable.markChanged(mPayObservable);
        mPayObservable.notifyObservers(result);
    }

    /**
     * 代扣结果通知
     *
     * @param result 代扣结果
     */
    public void notifyWithholdResult(Object result) {
        // The result is stored even when no observable exists. The cast throws ClassCastException
        // for any object that is not a WithholdResult.
        mWithholdResult = (WithholdResult) result;
        if (mPayObservable == null) {
            com.huawei.petalpaysdk.util.b.a("PayManager", "notifyWithholdResult but mPayObservable is null", null,
                    false);
            return;
        }
        PayObservable.markChanged(mPayObservable);
        mPayObservable.notifyObservers(mWithholdResult);
    }

    /**
     * @param observer observer
     */
    public void registerObserver(Observer observer) {
        //new the PayObservable
        mPayObservable = new PayObservable(null);
        // Each call creates a new observable, so only the observer passed in the latest call
        // receives later results.
        mPayObservable.addObserver(observer);
    }

    private static class PayObservable extends Observable {

        public PayObservable(a option) {

        }

        /**
         * setChanged is protected in Observable, so this static helper is how the notify methods
         * outside the subclass can set the changed flag.
         */
        public static void markChanged(PayObservable payObservable) {
            payObservable.setChanged();
        }
    }

    /**
     * 华为Pay版本错误类型
     */
    public enum PayAvailability {
        SUCCESS,
        NEED_UPDATE,
        NOT_INSTALLED,
        INNER_ERROR
    }
}
