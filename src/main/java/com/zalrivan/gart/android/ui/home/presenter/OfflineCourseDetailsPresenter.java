/*
 * Loads offline course details and sends course collection requests through MainApi, passing each
 * result to the view given at construction. Both calls take a parameter map built by the caller
 * and run LatteLoader for the duration of the request. Both are bound to the activity's ON_DESTROY
 * event, so the activity must be a LifecycleOwner.
 */
package com.zalrivan.gart.android.ui.home.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.ui.home.bean.CollectionBean;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseDetailsBean;
import com.zalrivan.gart.android.ui.home.contract.OfflineCourseDetailsContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class OfflineCourseDetailsPresenter implements OfflineCourseDetailsContract.Presenter {
    private Activity mActivity;
    private OfflineCourseDetailsContract.View mView;

    public OfflineCourseDetailsPresenter(Activity activity, OfflineCourseDetailsContract.View view) {
        mActivity = activity;
        mView = view;
    }

    //商品详情
    @Override
    public void getOrderDetails(Map<String, Object> map) {
        // The loader is stopped only after getOrderDetails has returned, so the view updates while
        // the loader is still running.
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class).offlineCourseDetails(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OfflineCourseDetailsBean>() {
                    @Override
                    public void onNext(OfflineCourseDetailsBean offlineCourseDetailsBean) {
                        mView.getOrderDetails(offlineCourseDetailsBean);
                        LatteLoader.stopLoading();
                    }
                });
    }

    //收藏课程接口
    @Override
    public void getCourseCollection(Map<String, Object> map) {
        LatteLoader.startLoading(mActivity);
        // Same pattern as getOrderDetails: the map goes to GsonDateUtils.getDate unchanged, and
        // the CollectionBean reaches onCourseCollection before the loader stops.
        RetrofitManager.getServer(MainApi.class).courseCollection(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CollectionBean>() {
                    @Override
                    public void onNext(CollectionBean collectionBean) {
                        mView.onCourseCollection(collectionBean);
                        LatteLoader.stopLoading();
                    }
                });
    }
}
