/*
 * Loads a shaky list, shaky info and venue data for the view. Each of the three methods converts
 * the caller's map with GsonDateUtils.getDate, calls its own MainApi endpoint and composes the
 * response and thread transformers. It then binds to the activity's ON_DESTROY event with
 * AutoDispose and passes the bean to one view callback. Only getShakyInfoDate shows the
 * LatteLoader, so the list and venue loads run without a progress display from this presenter.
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
import com.zalrivan.gart.android.ui.home.bean.ShakyInfoBean;
import com.zalrivan.gart.android.ui.home.bean.ShakyListBean;
import com.zalrivan.gart.android.ui.home.bean.ShakyVenueBean;
import com.zalrivan.gart.android.ui.home.contract.ShakyListContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class ShakyListPresenter implements ShakyListContract.Presenter {
    /**
     * Must implement LifecycleOwner, since every request casts it to build the AutoDispose scope.
     */
    private Activity mActivity;
    /**
     * Supplied by the caller and kept apart from the activity, so any object implementing the
     * contract can receive results.
     */
    private ShakyListContract.View mView;

    public ShakyListPresenter(Activity activity, ShakyListContract.View view) {
        this.mActivity = activity;
        this.mView = view;
    }

    @Override
    public void getShakyListDate(Map<String, Object> map) {
        // No loader: the list result reaches onShakyListDate without any progress display from
        // this presenter.
        RetrofitManager.getServer(MainApi.class)
                .shakyList(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ShakyListBean>() {
                    @Override
                    public void onNext(ShakyListBean bean) {
                        mView.onShakyListDate(bean);
                    }
                });
    }

    @Override
    public void getShakyInfoDate(Map<String, Object> map) {
        // Shown before the request so it covers the whole call, and stopped in onNext once the
        // view has the info bean.
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class)
                .shakyInfo(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ShakyInfoBean>() {
                    @Override
                    public void onNext(ShakyInfoBean bean) {
                        // The view is updated first, then the loader is dismissed.
                        mView.onShakyInfoDate(bean);
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getShakyVenueDate(Map<String, Object> map) {
        // Same chain as the list call, aimed at shakyVenue; the result goes to onShakyVenueDate.
        RetrofitManager.getServer(MainApi.class)
                .shakyVenue(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ShakyVenueBean>() {
                    @Override
                    public void onNext(ShakyVenueBean bean) {
                        mView.onShakyVenueDate(bean);
                    }
                });
    }
}
