/*
 * Fetches a city list for a selection screen and passes it to the view. getSelectCityDate sends
 * the caller's map through GsonDateUtils.getDate to MainApi.selectCity. After the shared response
 * and thread transformers, it delivers a List of SelectCityBean rather than a single bean.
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
import com.zalrivan.gart.android.ui.home.bean.SelectCityBean;
import com.zalrivan.gart.android.ui.home.contract.SelectCityContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

public class SelectCityPresenter implements SelectCityContract.Presenter {
    private Activity mActivity;
    private SelectCityContract.View mView;

    public SelectCityPresenter(Activity activity) {
        this.mActivity = activity;
        // The activity is both view and lifecycle owner; it must implement SelectCityContract.View
        // and LifecycleOwner or the casts throw ClassCastException.
        this.mView =(SelectCityContract.View) activity;
    }

    @Override
    public void getSelectCityDate(Map<String, Object> map ) {
        RetrofitManager.getServer(MainApi.class)
                .selectCity(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<SelectCityBean>>() {
                    @Override
                    public void onNext(List<SelectCityBean> bean) {
                        // The whole list is handed over as emitted, with no filtering or sorting
                        // here; the subscription is disposed at ON_DESTROY.
                        mView.onSelectCityDate(bean);
                    }
                });
    }
}
