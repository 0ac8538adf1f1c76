/*
 * Loads an organization's teachers and teacher categories from the server and passes each result
 * to the view given at construction. Each method builds its request through RetrofitManager and
 * MainApi, then applies the ResponseHande and NetObservableTransformer transformers. AutoDispose
 * ties each subscription to the activity's lifecycle, and each successful onNext is forwarded to
 * the view. The two requests are independent, and this class imposes no order on them.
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
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListQuestBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeQuestBean;
import com.zalrivan.gart.android.ui.home.organization.contract.IAllTeacherFragmentContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class AllTeacherFragmentPresenter implements IAllTeacherFragmentContract.Presenter {
    private IAllTeacherFragmentContract.View view;
    /**
     * Read only as the LifecycleOwner for AutoDispose. The cast inside each request throws
     * ClassCastException at call time if the activity passed in does not implement LifecycleOwner.
     */
    private Activity mActivity;

    public AllTeacherFragmentPresenter(Activity mActivity, IAllTeacherFragmentContract.View view) {
        this.mActivity = mActivity;
        this.view = view;
    }

    /**
     * The type argument is never sent to the server. The observer captures it and hands it back
     * unchanged with the response, so the view can tell which of its calls produced a given list.
     */
    @Override
    public void getTeacherList(int type, OgTeacherListQuestBean ogTeacherListQuestBean) {
        // The subscription is disposed when the activity reaches ON_DESTROY, so a response that
        // arrives later is dropped instead of touching a destroyed view. Only onNext is
        // overridden, so failures fall through to NetObserver's own handling.
        RetrofitManager.getServer(MainApi.class).organizationTeacherList(ogTeacherListQuestBean)
                .compose(ResponseHande.<OgTeacherListBean>rxResponseHelper())
                .compose(NetObservableTransformer.<OgTeacherListBean>threadChange())
                .as(AutoDispose.<OgTeacherListBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OgTeacherListBean>() {
                    @Override
                    public void onNext(OgTeacherListBean bean) {
                        view.getTeacherList(type, bean);
                    }
                });
    }

    @Override
    public void getTeacherListType(String ogarnizationId) {
        // The request body carries only the organization id, taken exactly as the caller gave it.
        OgTeacherTypeQuestBean ogTeacherTypeQuestBean=new OgTeacherTypeQuestBean(ogarnizationId);

        RetrofitManager.getServer(MainApi.class).organizationTeacherType(ogTeacherTypeQuestBean)
                .compose(ResponseHande.<OgTeacherTypeBean>rxResponseHelper())
                .compose(NetObservableTransformer.<OgTeacherTypeBean>threadChange())
                .as(AutoDispose.<OgTeacherTypeBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OgTeacherTypeBean>() {
                    @Override
                    public void onNext(OgTeacherTypeBean bean) {
                        // This runs after the transformers, so the view receives whatever bean
                        // ResponseHande lets through.
                        view.getTeacherListType(bean);
                    }
                });
    }

}
