/*
 * Presenter for the all-news screen that turns three view requests into Retrofit calls on NewsApi
 * and hands each decoded response bean back to the view. Each call follows the same chain: a
 * request body from GsonDateUtils.getDate, the ResponseHande response helper, the
 * NetObservableTransformer thread switch, and then AutoDispose bound to the activity's ON_DESTROY.
 * The one Activity is cast both to NewsAllContract.View and to LifecycleOwner, so it must
 * implement both. The requests share only these two fields and can be made in any order.
 */
package com.zalrivan.gart.android.ui.news.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.NewsApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.news.bean.NewsAllBean;
import com.zalrivan.gart.android.ui.news.bean.NewsNumBean;
import com.zalrivan.gart.android.ui.news.contract.NewsAllContract;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

/**
 * : 全部新闻
 */
public class NewsAllPresenter implements NewsAllContract.Presenter {

    private Activity mActivity;
    private NewsAllContract.View mView;

    public NewsAllPresenter(Activity activity) {
        mActivity = activity;
        // The cast runs at construction, so an activity that does not implement
        // NewsAllContract.View fails here and not at the first callback.
        mView = (NewsAllContract.View) activity;
    }

    @Override
    public void getNewsNumDate(Map<String, Object> map) {
        // The caller's map becomes the request body. Only onNext is overridden, so error handling
        // is left to NetObserver's own implementation.
        RetrofitManager.getServer(NewsApi.class)
                .newsNum(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<NewsNumBean>() {
                    @Override
                    public void onNext(NewsNumBean bean) {
                        mView.onNewsNumDate(bean);
                    }
                });
    }

    @Override
    public void getNewsAllDate(Map<String, Object> map) {
        RetrofitManager.getServer(NewsApi.class)
                .newsAll(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<NewsAllBean>() {
                    @Override
                    public void onNext(NewsAllBean bean) {
                        mView.onNewsAllDate(bean);
                    }
                });
    }

    @Override
    public void getNewsAllDelete() {
        // Unlike the other two requests, the body comes from JumpHelper.getMap() rather than from
        // a caller-supplied map.
        RetrofitManager.getServer(NewsApi.class)
                .newsAllDelete(GsonDateUtils.getDate(JumpHelper.getMap()))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CommonBean>() {
                    @Override
                    public void onNext(CommonBean bean) {
                        mView.onNewsAllDelete(bean);
                    }
                });
    }

}
