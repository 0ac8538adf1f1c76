/*
 * Sends the detail, cancel, delete, payment-info, comment and refund requests for one offline
 * order to MineApi, and passes each successful response to the IOfflineDetailsContract view. Each
 * method first builds its request, either as a map keyed by field name or as a request bean whose
 * referencevalue holds the order id. It then runs the same chain: ResponseHande.rxResponseHelper,
 * then NetObservableTransformer.threadChange, then an AutoDispose scope that ends at the
 * activity's ON_DESTROY. The activity is cast to LifecycleOwner for that scope and also hosts
 * LatteLoader. Four methods show a loader before the request and dismiss it after the view
 * callback.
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
import com.zalrivan.gart.android.ui.mine.bean.HasTeacherOrderDetailsBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineApplyMoneyQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoPayBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineOrderIdBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMinePayInfoQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineStatusBean;
import com.zalrivan.gart.android.ui.mine.contract.IOfflineDetailsContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no per-request state. Each call starts its own subscription, so calling a method twice
 * sends two requests, and the view may get two callbacks.
 */
public class OfflineDetailsPresenter implements IOfflineDetailsContract.Presenter {
    /**
     * Has to be a LifecycleOwner, because every method casts it when it builds the AutoDispose
     * scope. If it is not one, the first request throws ClassCastException.
     */
    private Activity mActivity;
    private IOfflineDetailsContract.View view;

    public OfflineDetailsPresenter(Activity activity, IOfflineDetailsContract.View view) {
        mActivity = activity;
        this.view = view;
    }
    @Override
    public void getHasTeacherData(String orderid) {
        // The key referencevalue matches the field that the request beans below set with
        // setReferencevalue. GsonDateUtils.getDate turns the map into the argument that
        // hasTeacherOrderDetails takes.
        Map<String, Object> map = new HashMap<>();
        map.put("referencevalue", orderid);

        // The response helper is composed before the thread change. The AutoDispose scope then
        // disposes the subscription at ON_DESTROY, so onNext does not reach a destroyed view.
        RetrofitManager.getServer(MineApi.class)
                .hasTeacherOrderDetails(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HasTeacherOrderDetailsBean>() {
                    @Override
                    public void onNext(HasTeacherOrderDetailsBean hasTeacherOrderDetailsBean) {
                        // Passes the response bean to the view unchanged.
                        view.getHasTeacherData(hasTeacherOrderDetailsBean);
                    }
                });
    }

    @Override
    public void cancel(MarkMineOrderIdBean markMineOrderIdBean) {
        // Unlike getMarkMineDelete, this method sends a bean that the caller built, and it does
        // not hand the bean to BaseObject.
        RetrofitManager.getServer(MineApi.class)
                .offlineCancel(markMineOrderIdBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The BaseBean content is dropped. Only the arrival of onNext tells the
                        // view that the cancel succeeded.
                        view.cancel();
                    }
                });
    }

    @Override
    public void getMarkMineDelete(String orderid) {
        // The loader shows a label while the request runs, and the view callback below dismisses
        // it.
        LatteLoader.startLoading(mActivity,"删除中");
        MarkMineOrderIdBean markMineOrderIdBean = new MarkMineOrderIdBean();
        markMineOrderIdBean.setReferencevalue(orderid);
        // Before the call, the request bean is also given to the BaseObject singleton. The other
        // loader methods do the same, while the map-based methods and cancel skip this step.
        BaseObject.getInstance().setContent(markMineOrderIdBean);
        RetrofitManager.getServer(MineApi.class)
                .markMineDelete(markMineOrderIdBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean markMineStatusBean) {
                        view.getMarkMineDelete();
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getMarkMinePayInfo(String orderid) {
        // This is the only loader call in this class without a label.
        LatteLoader.startLoading(mActivity);
        MarkMinePayInfoQuestBean markMinePayInfoQuestBean = new MarkMinePayInfoQuestBean();
        markMinePayInfoQuestBean.setReferencevalue(orderid);
        BaseObject.getInstance().setContent(markMinePayInfoQuestBean);
        RetrofitManager.getServer(MineApi.class)
                .markMinePayInfo(markMinePayInfoQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineInfoPayBean>() {
                    @Override
                    public void onNext(MarkMineInfoPayBean markMineInfoPayBean) {
                        // The pay-info bean goes to the view first, then the loader is dismissed.
                        view.getPayInfo(markMineInfoPayBean);
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void createComment(String orderid, String star, String content) {
        // The order id goes under orderid, not referencevalue, and star stays a String. For
        // example, createComment("A1", "5", "good") sends {orderid=A1, star=5, content=good}.
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("star", star);
        map.put("content", content);

        RetrofitManager.getServer(MineApi.class)
                .createOrderComment(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // No loader is shown for comments, so the view only learns of the result
                        // through this callback.
                        view.createComment();
                    }
                });

    }

    @Override
    public void getMarkMineApplyMoney(String orderId, String status, String content) {
        LatteLoader.startLoading(mActivity,"退款中");
        // The status argument is stored as returnreason2 and content as description. For example,
        // ("A1", "2", "late") gives referencevalue=A1, returnreason2="2", description="late".
        MarkMineApplyMoneyQuestBean markMineApplyMoneyQuestBean = new MarkMineApplyMoneyQuestBean();
        markMineApplyMoneyQuestBean.setReferencevalue(orderId);
        markMineApplyMoneyQuestBean.setReturnreason2(status);
        markMineApplyMoneyQuestBean.setDescription(content);
        BaseObject.getInstance().setContent(markMineApplyMoneyQuestBean);
        RetrofitManager.getServer(MineApi.class)
                .markMineApplyMoney(markMineApplyMoneyQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean markMineStatusBean) {
                        // The view is notified before the loader is dismissed, as in the other
                        // loader methods.
                        view.getMarkMineApplyMoney();
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getMarkMineCancelMoney(String orderid) {
        LatteLoader.startLoading(mActivity,"取消中");
        // Uses the same MarkMineOrderIdBean type as delete and cancel, so only the MineApi method
        // differs.
        MarkMineOrderIdBean markMineLCancelQuestBean = new MarkMineOrderIdBean();
        markMineLCancelQuestBean.setReferencevalue(orderid);
        BaseObject.getInstance().setContent(markMineLCancelQuestBean);
        RetrofitManager.getServer(MineApi.class)
                .markMineCancelMoney(markMineLCancelQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean markMineStatusBean) {
                        view.getMarkMineCancelMoney();
                        LatteLoader.stopLoading();
                    }
                });
    }
}
