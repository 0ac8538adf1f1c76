/*
 * Fetches appointment details and the available dates from MarkApi and hands each result to the
 * view. Both calls build a request bean and pass the response through ResponseHande's helper and
 * the thread-switch transformer. They tie the subscription to the activity's ON_DESTROY event
 * through AutoDispose, so it is disposed when the activity is destroyed. Only getDate adds a
 * progress bar through ProgressHandler. Results reach the view only from NetObserver.onNext,
 * because this class overrides nothing else.
 */
package com.zalrivan.gart.android.ui.home.worksremark.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MarkApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.ui.home.worksremark.bean.AppointmentInfoBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.AppointmentInfoQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetDateBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetDateQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.constract.AppointmentContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

/**
 * The activity passed in must implement AppointmentView and also be a LifecycleOwner. Otherwise a
 * ClassCastException is thrown: in the constructor for the first, and in each call for the second.
 */
public class AppointmentPresenter implements AppointmentContract.AppointmentPresenter {
    /**
     * Kept for the LifecycleOwner cast that AutoDispose needs, and as the context given to
     * NetObserver and ProgressHandler.
     */
    private Activity mActivity;

    public AppointmentPresenter(Activity activity) {
        mActivity = activity;
        view = (AppointmentContract.AppointmentView) activity;
    }


    private AppointmentContract.AppointmentView view;


    @Override
    public void getAppointmentInfo(String id) {
        // The id is wrapped in an AppointmentInfoQuestBean; unlike getDate, this request attaches
        // no progress bar.
        RetrofitManager.getServer(MarkApi.class).getAppointmentInfo(new AppointmentInfoQuestBean(id))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<AppointmentInfoBean>(mActivity) {
                    @Override
                    public void onNext(AppointmentInfoBean bean) {
                        view.getAppointmentInfo(bean);
                    }
                });
    }

    @Override
    public void getDate() {
        // The GetDateQuestBean is built with no arguments, so nothing from the caller shapes this
        // request.
        RetrofitManager.getServer(MarkApi.class).getDate(new GetDateQuestBean())
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<GetDateBean>>(mActivity) {
                    @Override
                    public void onNext(List<GetDateBean> bean) {
                        // Skipped if the activity is destroyed before the response arrives, since
                        // AutoDispose disposes the subscription at ON_DESTROY.
                        view.setDate(bean);
                    }
                });
    }
}
