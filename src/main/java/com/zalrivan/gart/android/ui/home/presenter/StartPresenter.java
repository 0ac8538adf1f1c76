/*
 * Loads an advertisement and a set of base data for the activity that creates it. Both methods
 * build a request bean, store it in the shared BaseObject instance and send it directly to
 * MainApi. They compose the response, thread and progress-bar transformers before binding to the
 * activity's ON_DESTROY event. Results go to the view's getAd and getBaseData, and an error in
 * either call ends with view.erro() after NetObserver's own handling.
 */
package com.zalrivan.gart.android.ui.home.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.exception.ResponeThrowable;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.home.bean.AdBean;
import com.zalrivan.gart.android.ui.home.bean.AdRequestBean;
import com.zalrivan.gart.android.ui.home.bean.BaseDataBean;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestBean;
import com.zalrivan.gart.android.ui.home.contract.StartConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class StartPresenter implements StartConstract.StartPresenter {

    private Activity mActivity;
    /**
     * The same activity, cast to StartConstract.StartView in the constructor; an activity that
     * does not implement it throws ClassCastException.
     */
    private StartConstract.StartView view;


    public StartPresenter(Activity activity) {
        this.mActivity = activity;
        this.view = (StartConstract.StartView) activity;
    }


    @Override
    public void getAd() {
        // Unlike the other presenters, this one sends the request as a typed bean as is, not as a
        // map passed through GsonDateUtils.
        AdRequestBean requestBean = new AdRequestBean();
        // Place, platform type and ad type are all fixed at 1000; callers cannot choose them.
        requestBean.setPlace(1000);
        requestBean.setPlatformtype(1000);
        requestBean.setAdtype(1000);
        // Stored on the shared singleton before the request is built, so it is in place when the
        // call is created.
        BaseObject.getInstance().setContent(requestBean);
        RetrofitManager.getServer(MainApi.class)
                .getAd(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<AdBean>(mActivity) {
                    @Override
                    public void onNext(AdBean bean) {
                        view.getAd(bean);
                    }

                    @Override
                    public void onError(ResponeThrowable throwable) {
                        // The base handling runs first, then the view is told the call failed.
                        super.onError(throwable);
                        view.erro();
                    }
                });
    }

    @Override
    public void getBaseData() {
        // An empty request bean; the base-data call takes no parameters from the caller.
        EmptyQuestBean emptyQuestBean = new EmptyQuestBean();

        // Replaces whatever content getAd stored, since both methods write to the same shared
        // instance.
        BaseObject.getInstance().setContent(emptyQuestBean);
        RetrofitManager.getServer(MainApi.class)
                .queryBaseData(emptyQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseDataBean>(mActivity) {
                    @Override
                    public void onNext(BaseDataBean bean) {
                        view.getBaseData(bean);
                    }

                    @Override
                    public void onError(ResponeThrowable throwable) {
                        super.onError(throwable);
                        view.erro();
                    }
                });

    }
}
