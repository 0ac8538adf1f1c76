/*
 * Sends a new address to the server and tells the hosting activity when the call succeeds. The
 * activity serves as both the view and the lifecycle owner, so the request's subscription is
 * disposed when that activity reaches ON_DESTROY.
 */
package com.zalrivan.gart.android.ui.home.offline.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.base.bean.BaseBean;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MarkApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.offline.bean.AddAddressQuestBean;
import com.zalrivan.gart.android.ui.home.offline.constract.IAddContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class AddPresenter implements IAddContract.Presenter{

    private Activity mActivity;
    private IAddContract.View view;

    /**
     * The activity must implement IAddContract.View, or this cast throws ClassCastException;
     * addAddress also casts it to LifecycleOwner, so it must implement that too.
     */
    public AddPresenter(Activity activity) {
        mActivity = activity;
        view = (IAddContract.View)mActivity;
    }

    @Override
    public void addAddress(AddAddressQuestBean bean) {
        // The reply passes through ResponseHande's helper and the thread-switching transformer
        // before subscription. Only onNext is overridden, so the view hears about success alone,
        // and failures go to NetObserver's own handling.
        RetrofitManager.getServer(MarkApi.class).addAddress(bean)
                .compose(ResponseHande.rxResponseHelper()).compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {

                    @Override
                    public void onNext(BaseBean baseBean) {
                        view.addAddress();
                    }
                });
    }

}
