/*
 * Loads and saves the customer's push-notification settings and hands the results to the activity,
 * which is also the view. Each call creates a request bean and stores it on the shared BaseObject
 * instance. It then sends the bean through PersonApi with the response helper and threadChange
 * transformers and binds the subscription to the activity until ON_DESTROY. The activity must
 * implement both PushSetContract.View and LifecycleOwner, or the casts throw ClassCastException.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.PersonApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestNewBean;
import com.zalrivan.gart.android.ui.mine.bean.PushStatusBean;
import com.zalrivan.gart.android.ui.mine.bean.SavePushQuestBean;
import com.zalrivan.gart.android.ui.mine.contract.PushSetContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

//推送设置
public class PushSetPresenter implements PushSetContract.Presenter {
    private PushSetContract.View bindView;
    private Activity mActivity;

    public PushSetPresenter(Activity mActivity) {
        this.mActivity=mActivity;
        // The activity doubles as the view, so a ClassCastException here means the activity does
        // not implement PushSetContract.View.
        bindView=(PushSetContract.View)mActivity;
    }

    @Override
    public void queryCustomerPushSet() {
        EmptyQuestNewBean bean=new EmptyQuestNewBean();
        // The bean is registered with BaseObject before the request is built, and the same object
        // is then passed as the request body.
        BaseObject.getInstance().setContent(bean);

        RetrofitManager.getServer(PersonApi.class)
                .queryCustomerPushSet(bean)
                .compose(ResponseHande.<List<PushStatusBean>>rxResponseHelper())
                .compose(NetObservableTransformer.<List<PushStatusBean>>threadChange())
                .as(AutoDispose.<List<PushStatusBean>>autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<PushStatusBean>>() {
                    @Override
                    public void onNext(List<PushStatusBean> pushStatusBeans) {
                        // The list goes to the view as received, without filtering or sorting.
                        bindView.queryCustomerPushSet(pushStatusBeans);
                    }
                });
    }

    @Override
    public void saveCustomerPushSet(int key,int value) {
        // key and value go into the request bean exactly as given, with no range check.
        SavePushQuestBean bean=new SavePushQuestBean(key,value);
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(PersonApi.class)
                .saveCustomerPushSet(bean)
                .compose(ResponseHande.<PushStatusBean>rxResponseHelper())
                .compose(NetObservableTransformer.<PushStatusBean>threadChange())
                .as(AutoDispose.<PushStatusBean>autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<PushStatusBean>() {
                    @Override
                    public void onNext(PushStatusBean bean) {
                        // The save returns one PushStatusBean rather than a list, and the view
                        // gets that single bean.
                        bindView.saveCustomerPushSet(bean);
                    }
                });
    }
}
