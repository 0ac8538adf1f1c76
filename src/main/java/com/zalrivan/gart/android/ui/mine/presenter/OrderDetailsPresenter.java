/*
 * Loads one order's details and sends change-payment, cancel and delete requests for it, reporting
 * each success to the IOrderDetailsContract view. Every method makes one MineApi call through
 * ResponseHande.rxResponseHelper, then NetObservableTransformer.threadChange, then an AutoDispose
 * scope that ends at the activity's ON_DESTROY. Cancel and delete build the same orderid map as
 * OfflineOrderPresenter, so both presenters send the same body to the same MineApi methods.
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
import com.zalrivan.gart.android.ui.mine.bean.ChangePaymentQuestbean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineStatusBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderDetailsBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderDetailsQuestBean;
import com.zalrivan.gart.android.ui.mine.contract.IOrderDetailsContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsPresenter implements IOrderDetailsContract.Presenter {
    /**
     * Cast to LifecycleOwner in each method, so a non-LifecycleOwner activity throws
     * ClassCastException on the first call.
     */
    private Activity mActivity;
    private IOrderDetailsContract.View view;

    public OrderDetailsPresenter(Activity activity, IOrderDetailsContract.View view) {
        mActivity = activity;
        this.view = view;
    }

    @Override
    public void getOrderDetails(String orderId) {
        // The id is wrapped through the bean's constructor instead of a map or setter.
        OrderDetailsQuestBean questBean = new OrderDetailsQuestBean(orderId);

        RetrofitManager.getServer(MineApi.class)
                .getOrderDetails(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrderDetailsBean>() {
                    @Override
                    public void onNext(OrderDetailsBean bean) {
                        // The detail bean is forwarded unchanged. No loader is shown while it
                        // loads.
                        view.getOrderDetails(bean);
                    }
                });
    }

    @Override
    public void changePayment(ChangePaymentQuestbean paymentQuestbean) {
        // The caller builds the whole payment request, and this method sends it as given.
        RetrofitManager.getServer(MineApi.class)
                .changePayment(paymentQuestbean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The BaseBean content is ignored. The view is only told that the change
                        // succeeded.
                        view.changePayment();
                    }
                });
    }

    @Override
    public void orderCancel(String orderid) {
        // Sends {orderid=<id>} to orderCancel. For example, "A1" becomes {orderid=A1}.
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
                        // The status bean is not read. The callback only marks success.
                        view.orderCancel();
                    }
                });
    }

    @Override
    public void deleteOrder(String orderid) {
        // Uses the same orderid key as cancel but goes to the deleteOrder endpoint.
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
                        // Tells the view the delete succeeded, with no data.
                        view.deleteOrder();
                    }
                });
    }
}
