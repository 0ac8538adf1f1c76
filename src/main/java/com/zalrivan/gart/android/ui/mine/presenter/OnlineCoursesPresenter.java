/*
 * Fetches online course data with parameters from the caller, shows a LatteLoader while the
 * request runs, and passes the OnlineCoursesBean to the OnlineCoursesContract view.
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
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.ui.mine.bean.OnlineCoursesBean;
import com.zalrivan.gart.android.ui.mine.contract.OnlineCoursesContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class OnlineCoursesPresenter implements OnlineCoursesContract.Presenter {
    /**
     * Cast to LifecycleOwner when the request is built. It also hosts the loader, so it has to be
     * a LifecycleOwner.
     */
    private Activity mActivity;
    private OnlineCoursesContract.View mView;

    public OnlineCoursesPresenter(Activity activity, OnlineCoursesContract.View view) {
        mActivity = activity;
        mView = view;
    }

    @Override
    public void getOnlineCoursesDate(Map<String, Object> params) {

        // The loader is started before the subscription, so it is visible for the whole request.
        LatteLoader.startLoading(mActivity);

        RetrofitManager.getServer(MineApi.class)
                .onlineCourses(GsonDateUtils.getDate(params))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OnlineCoursesBean>() {
                    @Override
                    public void onNext(OnlineCoursesBean onlineCoursesBean) {

                        // The view gets the data first, and only then is the loader dismissed.
                        mView.onOnlineCoursesDate(onlineCoursesBean);

                        LatteLoader.stopLoading();
                    }
                });

    }
}
