/*
 * Loads and acts on two kinds of offline orders for the OfflineOrderContract view: orders
 * identified by orderid, and bookings without a teacher identified by prebookorderid. Each list,
 * delete and cancel method sends one MineApi request through the shared chain. That chain is the
 * response helper, then the thread change, then disposal at the activity's ON_DESTROY. On success,
 * each method calls the matching view method. The two list methods hand the caller's int type back
 * to the view, which lets the view match each response to its list. No method here shows a loader.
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
import com.zalrivan.gart.android.ui.mine.contract.OfflineOrderContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

public class OfflineOrderPresenter implements OfflineOrderContract.Presenter {
    /**
     * Cast to LifecycleOwner in every method for the AutoDispose scope, so it must implement
     * LifecycleOwner.
     */
    private Activity mActivity;
    private OfflineOrderContract.View view;

    public OfflineOrderPresenter(Activity activity, OfflineOrderContract.View view) {
        mActivity = activity;
        this.view = view;
    }


    @Override
    public void getOrderList(int type, OrderListQuestBean questBean) {
        RetrofitManager.getServer(MineApi.class)
                .getOrderList(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrderListBean>() {
                    @Override
                    public void onNext(OrderListBean orderListBean) {
                        // Only getRows() reaches the view, and the rest of OrderListBean is
                        // dropped.
                        view.getOrderList(type,orderListBean.getRows());
                    }
                });

    }

    @Override
    public void getNoTeacherOrderList(int type, NoTeacherOrderListQuestBean questBean) {
        RetrofitManager.getServer(MineApi.class)
                .getNoTeacherOrderList(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<NoTeacherOrderListBean>() {
                    @Override
                    public void onNext(NoTeacherOrderListBean noTeacherOrderListBean) {

                        // Unlike getOrderList, this passes the whole response bean to the view,
                        // not just its rows.
                        view.getNoTeacherList(type,noTeacherOrderListBean);

                    }
                });
    }

    @Override
    public void noTeacherDeleteOrder(String prebookorderid) {
        // Teacherless bookings are deleted by prebookorderid, not orderid.
        Map<String, Object> map = new HashMap<>();
        map.put("prebookorderid", prebookorderid);

        RetrofitManager.getServer(MineApi.class)
                .deleteNoTeacherOrder(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        view.noTeacherDelete();
                    }
                });
    }

    @Override
    public void deleteOrder(String orderid) {
        // Same orderid map and deleteOrder endpoint that OrderDetailsPresenter uses.
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderid);

        RetrofitManager.getServer(MineApi.class)
                .deleteOrder(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        view.deleteOrder();
                    }
                });
    }

    @Override
    public void orderCancel(String orderid) {
        // The response type is MarkMineStatusBean, but its content is not read; onNext only tells
        // the view the cancel succeeded.
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderid);

        RetrofitManager.getServer(MineApi.class)
                .orderCancel(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean markMineStatusBean) {
                        view.orderCancel();
                    }
                });
    }

    @Override
    public void cancelNoTeacherOrder(String prebookorderdid) {

        // The parameter value is sent under the key prebookorderid, the same key that
        // noTeacherDeleteOrder uses.
        Map<String, Object> map = new HashMap<>();
        map.put("prebookorderid", prebookorderdid);

        RetrofitManager.getServer(MineApi.class)
                .offlineNoTeacherCancel(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean statusBean) {
                        // Calls the view with no arguments, so the view has to refresh its own
                        // list if it needs to.
                        view.cancelNoTeacherOrder();
                    }
                });
    }
}
