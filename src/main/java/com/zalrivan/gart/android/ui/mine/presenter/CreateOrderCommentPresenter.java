/*
 * Submits a star rating and text comment for an order. The three values are put into a map, turned
 * into the request by GsonDateUtils.getDate, and sent to MineApi; on success the hosting activity,
 * acting as the view, is notified. The subscription is disposed when the activity reaches
 * ON_DESTROY.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.base.bean.BaseBean;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MineApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.mine.contract.ICreateOrderCommentContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

public class CreateOrderCommentPresenter implements ICreateOrderCommentContract.Presenter {

    private Activity mActivity;
    private ICreateOrderCommentContract.View accountSettingView;

    /**
     * The activity must implement the contract's View and LifecycleOwner, or the casts throw
     * ClassCastException.
     */
    public CreateOrderCommentPresenter(Activity activity) {
        this.mActivity = activity;
        accountSettingView = (ICreateOrderCommentContract.View) mActivity;
    }

    @Override
    public void createComment(String orderid, String star, String content) {

        // Unlike the bean-based presenters, this request is built from a plain map and
        // BaseObject's instance is not set first; star is passed as a String, not a number.
        Map<String, Object> params = new HashMap<>();
        params.put("orderid", orderid);
        params.put("star", star);
        params.put("content", content);

        RetrofitManager.getServer(MineApi.class)
                .createOrderComment(GsonDateUtils.getDate(params))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean person) {
                        // The reply body is ignored; any emitted value counts as a created
                        // comment.
                        accountSettingView.createComment();

                    }
                });

    }
}
