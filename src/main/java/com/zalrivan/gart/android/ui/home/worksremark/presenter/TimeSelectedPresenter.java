/*
 * Fetches time data through the Retrofit `MarkApi` service with RxJava and passes each successful
 * result to the contract view. `getTime` sends a request bean and shows a progress bar tied to the
 * activity. `offlineGetTime` first turns a parameter map into the request body with
 * `GsonDateUtils.getDate`, and shows no progress bar. Both chains are disposed when the activity
 * reaches `ON_DESTROY`, so a late response cannot reach a destroyed screen.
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
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetTimeBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetTimeQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.OfflineGetTimeBean;
import com.zalrivan.gart.android.ui.home.worksremark.constract.TimeSelectContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class TimeSelectedPresenter implements TimeSelectContract.Presenter {
    private Activity mActivity;
    private TimeSelectContract.View view;

    /**
     * The activity must also implement `LifecycleOwner`, because both requests cast it to one; any
     * other activity makes each call throw `ClassCastException`.
     */
    public TimeSelectedPresenter(Activity mActivity, TimeSelectContract.View view) {
        this.mActivity = mActivity;
        this.view = view;
    }

    @Override
    public void getTime(GetTimeQuestBean timeQuestBean) {
        // The transformers run in a fixed order: response handling, then the thread switch, then
        // the progress bar, and AutoDispose comes last so it wraps the whole chain.
        RetrofitManager.getServer(MarkApi.class)
                .getTime(timeQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<GetTimeBean>(mActivity) {
                    @Override
                    public void onNext(GetTimeBean getTimeBean) {
                        // The view is updated only from `onNext`, so it gets no call here when the
                        // request fails.
                        view.setTime(getTimeBean);
                    }
                });
    }

    @Override
    public void offlineGetTime(Map<String, Object> params) {
        // The observer is built without the activity, and unlike `getTime` no progress transformer
        // is applied.
        RetrofitManager.getServer(MarkApi.class)
                .offlineGetTime(GsonDateUtils.getDate(params))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OfflineGetTimeBean>() {
                    @Override
                    public void onNext(OfflineGetTimeBean offlineGetTimeBean) {
                        view.offlineSetTime(offlineGetTimeBean);
                    }
                });
    }
}
