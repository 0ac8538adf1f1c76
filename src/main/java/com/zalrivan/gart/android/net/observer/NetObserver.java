/*
 * Base observer for requests. onError turns any throwable into a ResponeThrowable through
 * ResponseHande.handleException. On login expiry it calls ExpiredUtils.showDialog on an activity
 * and posts LoginExpiredEvent; otherwise it toasts a non-empty message. onSubscribe and onComplete
 * do nothing, so subclasses supply onNext and override only what they need.
 */
package com.zalrivan.gart.android.net.observer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrivan.gart.android.event.LoginExpiredEvent;
import com.zalrivan.gart.android.net.exception.ResponeThrowable;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.utils.ExpiredUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络请求观察者：统一处理错误，登录过期时弹出过期对话框，其他错误提示信息
 */
public abstract class NetObserver<T> implements Observer<T> {
    private Context context;

    public NetObserver() {
    }

    public NetObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // Every error reaches the ResponeThrowable overload through this call, so subclasses that
        // want their own error handling override that overload.
        onError(ResponseHande.handleException(e));
    }

    public void onError(ResponeThrowable throwable) {
        if (throwable.getCode() == ResponseHande.LOGIN_EXPIRED) {
            // With the no-argument constructor, or with a context that is not an activity, the top
            // activity is used; if there is none, only the event is posted.
            Activity activity = context instanceof Activity ? (Activity) context : ActivityUtils.getTopActivity();
            if (activity != null) {
                ExpiredUtils.showDialog(activity);
            }
            EventBus.getDefault().post(new LoginExpiredEvent());
        } else if (!TextUtils.isEmpty(throwable.getMessage())) {
            ToastUtils.showShort(throwable.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
