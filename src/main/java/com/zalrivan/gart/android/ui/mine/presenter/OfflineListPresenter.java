/*
 * Requests the face-to-face course list from MineApi with parameters from the caller, and passes
 * the OfflineServiceListBean it gets back to the IOfflineListContract view.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MineApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.mine.bean.OfflineServiceListBean;
import com.zalrivan.gart.android.ui.mine.contract.IOfflineListContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class OfflineListPresenter implements IOfflineListContract.Presenter {
    /**
     * Cast to LifecycleOwner on each request, so the subscription is disposed at ON_DESTROY. A
     * non-LifecycleOwner activity throws ClassCastException.
     */
    private Activity mActivity;
    private IOfflineListContract.View mView;

    public OfflineListPresenter(Activity activity, IOfflineListContract.View view) {
        mActivity = activity;
        mView = view;
    }

    @Override
    public void getCourseList(Map<String, Object> params) {
        // The caller's map is passed through GsonDateUtils.getDate without change, so the caller
        // chooses every key. No loader is shown.
        RetrofitManager.getServer(MineApi.class)
                .faceToFaceCourse(GsonDateUtils.getDate(params))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OfflineServiceListBean>() {
                    @Override
                    public void onNext(OfflineServiceListBean offlineServiceListBean) {
                        // Forwards the whole list bean to the view.
                        mView.getCourseList(offlineServiceListBean);
                    }
                });
    }
}
