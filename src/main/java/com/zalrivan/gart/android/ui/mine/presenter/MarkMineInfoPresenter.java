/*
 * Sends the order-detail screen's requests to MineApi and forwards each decoded result to the
 * bound MarkMineView. Every call follows the same path: build a request bean, register it with the
 * BaseObject singleton, send it through RetrofitManager, and pass the response through
 * ResponseHande.rxResponseHelper and the thread-switching transformer. The subscription is bound
 * to the activity's ON_DESTROY event, so no callback reaches the view after the screen is
 * destroyed. Except for userSign, each request shows the LatteLoader dialog before it is sent and
 * closes it in onNext once the view has been updated.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MineApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.home.bean.ImSignBean;
import com.zalrivan.gart.android.ui.home.bean.ImSignQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineApplyMoneyQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineApplyReasonBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineApplyReasonQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoPayBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineOrderIdBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMinePayInfoQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineStatusBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMinecommentQuestBean;
import com.zalrivan.gart.android.ui.mine.contract.MarkMineInfoContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

/**
 * Keeps no per-request state, so the methods can be called in any order and more than once; each
 * call builds its own request bean.
 */
public class MarkMineInfoPresenter implements MarkMineInfoContract.MarkMinePresenter {
    /**
     * Receiver of every successful result; it is called from onNext on whatever thread
     * threadChange delivers to.
     */
    private MarkMineInfoContract.MarkMineView liveView;
    /**
     * Used for two things: it is the context for the loader dialog, and it is cast to
     * LifecycleOwner for AutoDispose, so it must implement LifecycleOwner or every request fails
     * with a ClassCastException.
     */
    private Activity mActivity;

    /**
     * Only stores both references; nothing is requested until one of the methods below is called.
     */
    public MarkMineInfoPresenter(Activity activity, MarkMineInfoContract.MarkMineView mView) {
        this.mActivity = activity;
        this.liveView = mView;
    }

    @Override
    public void getMarkMineDetails(String customerworkid, String referencevalue) {
        // Shows the loader with its default text; onNext below closes it after the view has the
        // data.
        LatteLoader.startLoading(mActivity);
        // Both identifiers go into one bean, while the cancel, cancel-money and delete calls below
        // each set only one of them.
        MarkMineOrderIdBean markMineOrderIdBean = new MarkMineOrderIdBean();
        markMineOrderIdBean.setCustomerworkid(customerworkid);
        markMineOrderIdBean.setReferencevalue(referencevalue);
        // The same bean is registered with the shared BaseObject instance and then passed to
        // markMineInfo, so the one in BaseObject always matches the request that follows it.
        BaseObject.getInstance().setContent(markMineOrderIdBean);
        // Order of composition matters: the response helper is applied before threadChange, and
        // the as(...) call binds disposal to ON_DESTROY of mActivity.
        RetrofitManager.getServer(MineApi.class)
                .markMineInfo(markMineOrderIdBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineInfoBean>() {
                    @Override
                    public void onNext(MarkMineInfoBean markMineInfoBean) {
                        // The view is updated before the loader is closed, so the dialog stays up
                        // until the detail data has been handed over.
                        liveView.getMarkMineDetails(markMineInfoBean);
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getMarkMineCancel(String customerworkid) {
        // The loader is given an explicit text here, unlike the detail and pay-info requests,
        // which use the default one.
        LatteLoader.startLoading(mActivity, "取消中");
        MarkMineOrderIdBean markMineOrderIdBean = new MarkMineOrderIdBean();
        // Only customerworkid is set; referencevalue is left unset on this bean.
        markMineOrderIdBean.setCustomerworkid(customerworkid);
        BaseObject.getInstance().setContent(markMineOrderIdBean);
        RetrofitManager.getServer(MineApi.class)
                .markMineCancel(markMineOrderIdBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean markMineStatusBean) {
                        // Only the call itself is reported; the returned status bean is not passed
                        // on to the view.
                        liveView.getMarkMineCancel();
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getMarkMineCancelMoney(String referencevalue) {
        LatteLoader.startLoading(mActivity, "取消中");
        MarkMineOrderIdBean markMineOrderIdBean = new MarkMineOrderIdBean();
        // The reverse of getMarkMineCancel: only referencevalue is set and customerworkid stays
        // unset.
        markMineOrderIdBean.setReferencevalue(referencevalue);
        BaseObject.getInstance().setContent(markMineOrderIdBean);
        RetrofitManager.getServer(MineApi.class)
                .markMineCancelMoney(markMineOrderIdBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean markMineStatusBean) {
                        // As with cancel, the status bean is dropped and the view only learns that
                        // the call succeeded.
                        liveView.getMarkMineCancelMoney();
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getMarkMineDelete(String referencevalue) {
        LatteLoader.startLoading(mActivity, "删除中");
        MarkMineOrderIdBean markMineOrderIdBean = new MarkMineOrderIdBean();
        // Delete is keyed by referencevalue alone, the same as cancel-money.
        markMineOrderIdBean.setReferencevalue(referencevalue);
        BaseObject.getInstance().setContent(markMineOrderIdBean);
        RetrofitManager.getServer(MineApi.class)
                .markMineDelete(markMineOrderIdBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean markMineStatusBean) {
                        // The view gets no payload, so any refresh after a delete has to be
                        // started by the view itself.
                        liveView.getMarkMineDelete();
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getMarkMinePayInfo(String referencevalue) {
        LatteLoader.startLoading(mActivity);
        // Uses its own request bean type, although it carries only referencevalue, just as
        // MarkMineOrderIdBean does in the calls above.
        MarkMinePayInfoQuestBean markMinePayInfoQuestBean = new MarkMinePayInfoQuestBean();
        markMinePayInfoQuestBean.setReferencevalue(referencevalue);
        BaseObject.getInstance().setContent(markMinePayInfoQuestBean);

        RetrofitManager.getServer(MineApi.class)
                .markMinePayInfo(markMinePayInfoQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineInfoPayBean>() {
                    @Override
                    public void onNext(MarkMineInfoPayBean markMineInfoPayBean) {
                        // The whole pay-info bean goes to the view unchanged.
                        liveView.getMarkMinePayInfo(markMineInfoPayBean);
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getMarkMineApplyMoney(String referencevalue, String returnreason2, String Description) {
        // Shows the loader with an explicit text while the refund request is running.
        LatteLoader.startLoading(mActivity, "退款中");
        // The three arguments are copied into the bean one to one; the parameter Description keeps
        // its capitalised name and goes to setDescription.
        MarkMineApplyMoneyQuestBean markMineApplyMoneyQuestBean = new MarkMineApplyMoneyQuestBean();
        markMineApplyMoneyQuestBean.setReferencevalue(referencevalue);
        markMineApplyMoneyQuestBean.setReturnreason2(returnreason2);
        markMineApplyMoneyQuestBean.setDescription(Description);
        BaseObject.getInstance().setContent(markMineApplyMoneyQuestBean);

        RetrofitManager.getServer(MineApi.class)
                .markMineApplyMoney(markMineApplyMoneyQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean markMineStatusBean) {
                        // Success is reported without the status bean.
                        liveView.getMarkMineApplyMoney();
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getMarkMineApplyReason(String domainname) {
        LatteLoader.startLoading(mActivity);
        // Reason lookup is keyed by domainname only and returns a list rather than a single bean.
        MarkMineApplyReasonQuestBean markMineApplyReasonQuestBean = new MarkMineApplyReasonQuestBean();
        markMineApplyReasonQuestBean.setDomainname(domainname);
        BaseObject.getInstance().setContent(markMineApplyReasonQuestBean);
        RetrofitManager.getServer(MineApi.class)
                .markMineApplyReason(markMineApplyReasonQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<MarkMineApplyReasonBean>>() {
                    @Override
                    public void onNext(List<MarkMineApplyReasonBean> markMineStatusBean) {
                        liveView.getMarkMineApplyReason(markMineStatusBean);
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getMarkMinecomment(String workno, String content, double score) {
        LatteLoader.startLoading(mActivity, "评论中");
        MarkMinecommentQuestBean markMinecommentQuestBean = new MarkMinecommentQuestBean();
        // The workno argument is stored as the bean's referencevalue, so callers pass the same
        // order reference the other calls use.
        markMinecommentQuestBean.setReferencevalue(workno);
        markMinecommentQuestBean.setContent(content);
        // The score is sent as a double exactly as given; no range check is applied here.
        markMinecommentQuestBean.setScore(score);
        BaseObject.getInstance().setContent(markMinecommentQuestBean);
        RetrofitManager.getServer(MineApi.class)
                .markMineComment(markMinecommentQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkMineStatusBean>() {
                    @Override
                    public void onNext(MarkMineStatusBean markMineStatusBean) {
                        liveView.getMarkMinecomment();
                        LatteLoader.stopLoading();
                    }
                });
    }


    @Override
    public void userSign(String customerid) {
        // Unlike every other method here, this one shows no loader and does not register its bean
        // with BaseObject.
        ImSignQuestBean signQuestBean = new ImSignQuestBean(customerid);
        RetrofitManager.getServer(MineApi.class)
                .userSig(signQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ImSignBean>() {
                    @Override
                    public void onNext(ImSignBean imSignBean) {
                        // Only the customer id and sign fields of the response are passed on, in
                        // that order.
                        liveView.userSign(imSignBean.getCustomerid(), imSignBean.getSign());
                    }
                });
    }
}
