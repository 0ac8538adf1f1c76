/*
 * Issues the order-list, delete-order and cancel-order requests for an order screen, and reports
 * each successful result to the view passed in at construction. Each method builds a request and
 * runs it through ResponseHande's response helper, then the threadChange transformer. It ties the
 * subscription to the activity's lifecycle until ON_DESTROY and calls one view method from onNext.
 * Calls keep no state between them beyond the activity and view references, so requests can
 * overlap and finish in any order.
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
import com.zalrivan.gart.android.ui.mine.bean.OrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListQuestBean;
import com.zalrivan.gart.android.ui.mine.contract.IOrderFragmentContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

public class OrderFragmentPresenter implements IOrderFragmentContract.Presenter {
    /**
     * Used only as the LifecycleOwner for AutoDispose, and the cast in each method throws
     * ClassCastException if the activity does not implement LifecycleOwner.
     */
    private Activity mActivity;
    private IOrderFragmentContract.View view;

    public OrderFragmentPresenter(Activity mActivity, IOrderFragmentContract.View view) {
        this.mActivity=mActivity;
        this.view=view;
    }

    @Override
    public void getOrderList(int type, OrderListQuestBean quest) {
        RetrofitManager.getServer(MineApi.class)
                .getOrderList(quest)
                .compose(ResponseHande.<OrderListBean>rxResponseHelper())
                .compose(NetObservableTransformer.<OrderListBean>threadChange())
                .as(AutoDispose.<OrderListBean>autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrderListBean>() {
                    @Override
                    public void onNext(OrderListBean orderListBean) {

                        // Only the rows are forwarded, and any other fields of OrderListBean are
                        // dropped here.
                        view.getOrderList(type,orderListBean.getRows());
                    }
                });
    }

    @Override
    public void deleteOrder(String id) {
        // The id goes in under the key orderid, the map is passed to GsonDateUtils.getDate, and
        // that result becomes the request body.
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", id);
        RetrofitManager.getServer(MineApi.class)
                .deleteOrder(GsonDateUtils.getDate(map))
                .compose(ResponseHande.<BaseBean>rxResponseHelper())
                .compose(NetObservableTransformer.<BaseBean>threadChange())
                .as(AutoDispose.<BaseBean>autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean markMineStatusBean) {
                        // The response content is not read, so view.deleteOrder carries no data
                        // back.
                        view.deleteOrder();
                    }
                });
    }

    @Override
    public void orderCancel(String id) {
        Map<String, Object> map = new HashMap<>();
        // Builds the same orderid body as deleteOrder, but the response is typed as
        // MarkMineStatusBean and is likewise not read before view.orderCancel is called.
        map.put("orderid", id);
        RetrofitManager.getServer(MineApi.class)
                .orderCancel(GsonDateUtils.getDate(map))
                .compose(ResponseHande.<MarkMineStatusBean>rxResponseHelper())
                .compose(NetObservableTransformer.<MarkMineStatusBean>threadChange())
                .as(AutoDispose.<MarkMineStatusBean>autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean bean) {
                        view.orderCancel();
                    }
                });
    }

}
