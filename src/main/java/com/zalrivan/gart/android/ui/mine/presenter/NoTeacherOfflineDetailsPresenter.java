/*
 * Presenter for the detail screen of an order identified by a prebook order id. It loads the
 * order's details, comment and payment info, and it can delete or cancel the order. Most methods
 * build a one-entry map keyed prebookorderid, convert it with GsonDateUtils.getDate and call a
 * MineApi endpoint. getMarkMinePayInfo instead sends a typed request bean that is also stored in
 * the shared BaseObject. Each reply passes through rxResponseHelper and threadChange and is
 * dropped if the activity reaches ON_DESTROY first. For delete and cancel, the view is only
 * notified once a reply arrives and receives no data.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.base.bean.BaseBean;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MineApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoPayBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMinePayInfoQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineStatusBean;
import com.zalrivan.gart.android.ui.mine.bean.OfflineDetailsBean;
import com.zalrivan.gart.android.ui.mine.bean.OfflineNoTeachercommentBean;
import com.zalrivan.gart.android.ui.mine.contract.INoTeacherOfflineDetailsContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

public class NoTeacherOfflineDetailsPresenter implements INoTeacherOfflineDetailsContract.Presenter {
    private Activity mActivity;
    private INoTeacherOfflineDetailsContract.View view;

    /**
     * The activity must be a LifecycleOwner, because every request casts it to one for
     * AutoDispose.
     */
    public NoTeacherOfflineDetailsPresenter(Activity mActivity, INoTeacherOfflineDetailsContract.View view) {
        this.mActivity = mActivity;
        this.view = view;
    }


    /**
     * Fetches the details through noteacherOrderDetails. The orderId argument is sent under the
     * prebookorderid key.
     */
    @Override
    public void getData(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("prebookorderid", orderId);
        RetrofitManager.getServer(MineApi.class).noteacherOrderDetails(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OfflineDetailsBean>() {
                    @Override
                    public void onNext(OfflineDetailsBean bean) {
                        // Forwarded as received. No loader is shown for this request, unlike
                        // getMarkMinePayInfo.
                        view.getData(bean);
                    }
                });
    }

    @Override
    public void createComment(Map<String, Object> map) {
    }

    /**
     * Sends the id under the prebookorderid key to the deleteOrder endpoint.
     * NoTeacherOrderPresenter calls the same endpoint with an orderid key instead.
     */
    @Override
    public void deleteOrder(String preBookOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("prebookorderid", preBookOrderId);
        RetrofitManager.getServer(MineApi.class).deleteOrder(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        // The BaseBean reply is not read. Reaching onNext is the only signal
                        // passed on to the view.
                        view.deleteOrder();
                    }
                });
    }

    /**
     * Cancels through offlineNoTeacherCancel, the same endpoint and key that
     * NoTeacherOrderPresenter.cancelNoTeacherOrder uses.
     */
    @Override
    public void cancelOrder(String preBookOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("prebookorderid", preBookOrderId);
        RetrofitManager.getServer(MineApi.class).offlineNoTeacherCancel(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean bean) {
                        // The MarkMineStatusBean reply is received but not passed to the view.
                        view.cancelOrder();
                    }
                });

    }

    /**
     * Loads the order's comment through offlineNoteacherComment, using the same single-key map as
     * getData.
     */
    @Override
    public void getComment(String preBookOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("prebookorderid", preBookOrderId);
        RetrofitManager.getServer(MineApi.class).offlineNoteacherComment(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OfflineNoTeachercommentBean>() {
                    @Override
                    public void onNext(OfflineNoTeachercommentBean bean) {
                        view.getComment(bean);
                    }
                });
    }

    @Override
    public void getMarkMinePayInfo(String preBookOrderId) {
        // This is the only method in the class that shows the loader. It is dismissed in onNext,
        // after getPayInfo has run.
        LatteLoader.startLoading(mActivity);
        MarkMinePayInfoQuestBean bean = new MarkMinePayInfoQuestBean();
        bean.setPrebookorderid(preBookOrderId);
        // The bean is stored in the shared BaseObject singleton and is also passed directly to
        // markMinePayInfoYu as the body.
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(MineApi.class).markMinePayInfoYu(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineInfoPayBean>() {
                    @Override
                    public void onNext(MarkMineInfoPayBean bean) {
                        view.getPayInfo(bean);
                        LatteLoader.stopLoading();
                    }
                });
    }
}
