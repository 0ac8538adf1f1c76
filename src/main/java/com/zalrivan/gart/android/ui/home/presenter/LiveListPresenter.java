/*
 * Fetches the live schedule for a parameter map supplied by the caller and passes the result to
 * the activity, which also serves as the view. The request goes through the same transformers and
 * the same ON_DESTROY-bound AutoDispose scope as the other presenters.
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
import com.zalrivan.gart.android.ui.home.bean.LiveListBean;
import com.zalrivan.gart.android.ui.home.contract.LiveListContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class LiveListPresenter implements LiveListContract.Presenter {
    private LiveListContract.View mView;
    private Activity mActivity;

    public LiveListPresenter(Activity activity) {
        mActivity = activity;
        // The activity must implement LiveListContract.View, or this cast throws
        // ClassCastException at construction; it must also be a LifecycleOwner for the request
        // below.
        mView = (LiveListContract.View) activity;
    }

    //直播课表数据
    @Override
    public void getLiveListDate(Map<String, Object> map) {
        // The map is converted unchanged. Failures are left to NetObserver's default onError, so
        // the view gets no callback when the request fails.
        RetrofitManager.getServer(MainApi.class).liveList(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<LiveListBean>() {
                    @Override
                    public void onNext(LiveListBean liveListBean) {
                        mView.onLiveListDate(liveListBean);
                    }
                });
    }
}
