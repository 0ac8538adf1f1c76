/*
 * Fetches the teacher categories of one organization and hands the resulting bean to the view. The
 * request goes through MainApi.organizationTeacherType with the shared response and thread
 * transformers. It stays alive only until the activity's ON_DESTROY event.
 */
package com.zalrivan.gart.android.ui.home.organization.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeQuestBean;
import com.zalrivan.gart.android.ui.home.organization.contract.IAllTeacherContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class AllTeacherPresenter implements IAllTeacherContract.Presenter {
    private IAllTeacherContract.View view;
    private Activity mActivity;

    /**
     * The view is passed in separately and is not derived from the activity. The activity must
     * still implement LifecycleOwner because of the cast in getTeacherListType.
     */
    public AllTeacherPresenter(Activity mActivity, IAllTeacherContract.View view) {
        this.mActivity = mActivity;
        this.view = view;
    }

    /**
     * Each call starts a new request. Overlapping calls are not cancelled, so the view may receive
     * one result per call in any order.
     */
    @Override
    public void getTeacherListType(String ogarnizationId) {
        OgTeacherTypeQuestBean ogTeacherTypeQuestBean=new OgTeacherTypeQuestBean(ogarnizationId);

        RetrofitManager.getServer(MainApi.class).organizationTeacherType(ogTeacherTypeQuestBean)
                .compose(ResponseHande.<OgTeacherTypeBean>rxResponseHelper())
                .compose(NetObservableTransformer.<OgTeacherTypeBean>threadChange())
                .as(AutoDispose.<OgTeacherTypeBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OgTeacherTypeBean>() {
                    @Override
                    public void onNext(OgTeacherTypeBean bean) {
                        // Only success is forwarded. An error goes to NetObserver's inherited
                        // onError, and the view is not notified.
                        view.getTeacherListType(bean);
                    }
                });
    }


}
