/*
 * Drives the order-list screen: it loads pages of orders and sends cancel, cancel-money, delete
 * and sign requests, reporting each outcome to the bound MarkMineView. The list request skips
 * ResponseHande.rxResponseHelper and checks the raw HttpResponse itself, then either passes the
 * data to the view or shows a centred toast. The other requests follow the shared pattern of
 * registering a bean with BaseObject, sending it through MineApi, and unwrapping it with the
 * response helper. Every subscription is disposed on the activity's ON_DESTROY.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;
import android.view.Gravity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrivan.gart.android.base.bean.BaseBean;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MineApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.home.bean.ImSignBean;
import com.zalrivan.gart.android.ui.home.bean.ImSignQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineOrderIdBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineStatusBean;
import com.zalrivan.gart.android.ui.mine.contract.MarkMineConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class MarkMinePresenter implements MarkMineConstract.MarkMinePresenter {
    /**
     * Every successful result goes to this view; error cases in the list request are shown as
     * toasts and never reach it.
     */
    private MarkMineConstract.MarkMineView liveView;
    /**
     * Cast to LifecycleOwner in every request, so the activity passed in must implement it.
     */
    private Activity mActivity;

    public MarkMinePresenter(Activity activity, MarkMineConstract.MarkMineView mView) {
        this.mActivity = activity;
        this.liveView = mView;
    }

    @Override
    public void getMarkMineDetails(final int type, int actiontype, int pageNum, int pageSize) {
        LatteLoader.startLoading(mActivity);
        // Only actiontype and paging go into the request; for example pageNum 2 with pageSize 10
        // asks for the second page of ten.
        MarkMineQuestBean markMineQuestBean = new MarkMineQuestBean();
        markMineQuestBean.setActiontype(actiontype);
        markMineQuestBean.setPageNum(pageNum);
        markMineQuestBean.setPageSize(pageSize);
        BaseObject.getInstance().setContent(markMineQuestBean);
        // No rxResponseHelper here, so the observer receives the whole HttpResponse wrapper and
        // must check its code and data itself.
        RetrofitManager.getServer(MineApi.class)
                .MarkMine(markMineQuestBean)
                .compose(NetObservableTransformer.<HttpResponse<MarkMineBean>>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HttpResponse<MarkMineBean>>() {
                    @Override
                    public void onNext(HttpResponse<MarkMineBean> markMineBeanHttpResponse) {
                        // Both values are read up front because the message is used as the toast
                        // text in two of the failure branches.
                        int status = markMineBeanHttpResponse.getCode();
                        String error = markMineBeanHttpResponse.getMessage();
                        // Only a code of 1 counts as a successful envelope; any other code shows
                        // the response message.
                        if (status == 1) {
                            // A null payload with code 1 is treated as the end of the list and
                            // shows a fixed toast instead of calling the view.
                            if (markMineBeanHttpResponse.getData() != null) {
                                // Assigning the MarkMineBean to BaseBean compiles only because
                                // MarkMineBean is a BaseBean, which gives access to its rtncode.
                                BaseBean baseBean = markMineBeanHttpResponse.getData();
                                // Both rtncode 0 and 1 are accepted; for example code 1 with
                                // rtncode 1 reaches the view, while code 1 with rtncode 2 shows
                                // the envelope's message as a toast.
                                if(baseBean.getRtncode()==0 || baseBean.getRtncode()==1){
                                    liveView.getMarkMineDetails(type, markMineBeanHttpResponse.getData());
                                }else {
                                    //error
                                    ToastUtils.make()
                                            .setGravity(Gravity.CENTER, 0, 0)
                                            .show(error);
                                }

                            } else {
                                // The toast is centred with a zero offset, the same as the error
                                // toasts.
                                ToastUtils.make()
                                        .setGravity(Gravity.CENTER, 0, 0)
                                        .show("没有更多数据了");
                            }

                        } else {
                            //error
                            ToastUtils.make()
                                    .setGravity(Gravity.CENTER, 0, 0)
                                    .show(error);
                        }
                        // This sits after every branch, so the loader closes whether the page was
                        // delivered, empty or rejected.
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getMarkMineCancel(String customerworkid) {
        // The loader is shown with a fixed text until onNext closes it.
        LatteLoader.startLoading(mActivity, "取消中");
        MarkMineOrderIdBean markMineOrderIdBean = new MarkMineOrderIdBean();
        // Cancel sends only customerworkid.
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
                        // The status bean is not passed on; the view only learns that the call
                        // succeeded.
                        liveView.getMarkMineCancel();
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getMarkMineCancelMoney(String referencevalue) {
        LatteLoader.startLoading(mActivity, "取消中");
        MarkMineOrderIdBean markMineOrderIdBean = new MarkMineOrderIdBean();
        // Cancel-money sends only referencevalue, unlike cancel.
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
                        liveView.getMarkMineCancelMoney();
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getMarkMineDelete(String referencevalue) {
        // The loader uses its own delete text.
        LatteLoader.startLoading(mActivity, "删除中");
        MarkMineOrderIdBean markMineOrderIdBean = new MarkMineOrderIdBean();
        // Delete is keyed by referencevalue alone.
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
                        liveView.getMarkMineDelete();
                        LatteLoader.stopLoading();
                    }
                });
    }


    @Override
    public void userSign(String customerid) {
        // No loader and no BaseObject registration for this request.
        ImSignQuestBean signQuestBean = new ImSignQuestBean(customerid);
        RetrofitManager.getServer(MineApi.class)
                .userSig(signQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ImSignBean>() {
                    @Override
                    public void onNext(ImSignBean imSignBean) {
                        // Hands the customer id and sign from the response to the view.
                        liveView.userSign(imSignBean.getCustomerid(), imSignBean.getSign());
                    }
                });
    }
}
