/*
 * Sends a follow request for a teacher and reports the result to the view. getTeacherInfoFollow
 * shows a loader and passes the caller's map through GsonDateUtils.getDate to
 * MainApi.teacherInfoFollow. It then composes the response and thread transformers and ties the
 * subscription to the activity's ON_DESTROY event through AutoDispose. On a result it calls the
 * view, then stops the loader.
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
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.contract.OfflineCourseTroductionContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class OfflineCourseTroductionPresenter implements OfflineCourseTroductionContract.Presenter {

    /**
     * Serves as the loader's context and, cast to LifecycleOwner, as the lifecycle scope, so it
     * must implement LifecycleOwner or building the request throws ClassCastException.
     */
    private Activity mActivity;
    private OfflineCourseTroductionContract.View mView;

    public OfflineCourseTroductionPresenter(Activity activity, OfflineCourseTroductionContract.View view) {
        this.mActivity = activity;
        this.mView = view;
    }

    @Override
    public void getTeacherInfoFollow(Map<String, Object> map) {
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class)
                .teacherInfoFollow(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<FollowBean>() {
                    @Override
                    public void onNext(FollowBean bean) {
                        // The view receives the bean before the loader is stopped.
                        mView.onTeacherInfoFollow(bean);
                        LatteLoader.stopLoading();
                    }
                });
    }
}
