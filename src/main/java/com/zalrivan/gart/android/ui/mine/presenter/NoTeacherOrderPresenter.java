/*
 * Presenter for the order lists, covering two kinds of order: regular ones addressed by orderid
 * and no-teacher ones addressed by prebookorderid. The two list calls take prepared request beans
 * and hand the caller's type back to the view together with the result. The delete and cancel
 * calls build a one-key map, convert it with GsonDateUtils.getDate and notify the view without
 * passing any data. Every request passes through rxResponseHelper and threadChange, shows no
 * loader, and is disposed at the activity's ON_DESTROY.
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
import com.zalrivan.gart.android.ui.mine.bean.MarkMineStatusBean;
import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListQuestBean;
import com.zalrivan.gart.android.ui.mine.contract.INoTeacherOrderContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

public class NoTeacherOrderPresenter implements INoTeacherOrderContract.Presenter {
    /**
     * Cast to LifecycleOwner in every request, so an activity that is not one fails with
     * ClassCastException.
     */
    private Activity mActivity;
    private INoTeacherOrderContract.View view;

    public NoTeacherOrderPresenter(Activity mActivity, INoTeacherOrderContract.View view) {
        this.mActivity = mActivity;
        this.view = view;
    }

    /**
     * type is not sent to the server. It is only captured by the observer and handed back with the
     * reply.
     */
    @Override
    public void getOrderList(int type, OrderListQuestBean questBean) {
        RetrofitManager.getServer(MineApi.class).getOrderList(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrderListBean>() {
                    @Override
                    public void onNext(OrderListBean bean) {
                        // Only the rows of the returned OrderListBean are passed on, whereas
                        // getNoTeacherOrderList forwards its whole bean.
                        view.getOrderList(type, bean.getRows());
                    }
                });
    }

    @Override
    public void getNoTeacherOrderList(int type, NoTeacherOrderListQuestBean questBean) {
        RetrofitManager.getServer(MineApi.class).getNoTeacherOrderList(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<NoTeacherOrderListBean>() {
                    @Override
                    public void onNext(NoTeacherOrderListBean bean) {
                        // The whole NoTeacherOrderListBean is forwarded, together with the
                        // captured type.
                        view.getNoTeacherList(type,bean);
                    }
                });
    }


    /**
     * Deletes a no-teacher order through deleteNoTeacherOrder, keyed by prebookorderid. The
     * BaseBean reply is not read.
     */
    @Override
    public void noTeacherDeleteOrder(String prebookorderid) {
        Map<String,Object> param = new HashMap<>();
        param.put("prebookorderid",prebookorderid);
        RetrofitManager.getServer(MineApi.class).deleteNoTeacherOrder(GsonDateUtils.getDate(param))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        view.noTeacherDelete();
                    }
                });
    }

    /**
     * Uses the deleteOrder endpoint with an orderid key. NoTeacherOfflineDetailsPresenter calls
     * the same endpoint with a prebookorderid key instead.
     */
    @Override
    public void deleteOrder(String orderId) {
        Map<String,Object> param = new HashMap<>();
        param.put("orderid",orderId);
        RetrofitManager.getServer(MineApi.class).deleteOrder(GsonDateUtils.getDate(param))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        view.deleteOrder();
                    }
                });

    }

    /**
     * Cancels a regular order through orderCancel. The MarkMineStatusBean reply is not read;
     * onNext only notifies the view.
     */
    @Override
    public void orderCancel(String orderId) {
        Map<String,Object> param = new HashMap<>();
        param.put("orderid",orderId);
        RetrofitManager.getServer(MineApi.class).orderCancel(GsonDateUtils.getDate(param))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean bean) {
                        view.orderCancel();
                    }
                });
    }

    /**
     * Sends the same request as NoTeacherOfflineDetailsPresenter.cancelOrder, but reports back
     * through cancelNoTeacherOrder on this list view.
     */
    @Override
    public void cancelNoTeacherOrder(String prebookorderid) {
        Map<String,Object> param = new HashMap<>();
        param.put("prebookorderid",prebookorderid);
        RetrofitManager.getServer(MineApi.class).offlineNoTeacherCancel(GsonDateUtils.getDate(param))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean bean) {
                        view.cancelNoTeacherOrder();
                    }
                });
    }
}
