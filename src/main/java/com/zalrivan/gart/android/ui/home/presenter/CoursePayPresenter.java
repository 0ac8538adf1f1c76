/*
 * Supports a course payment screen. It fetches package info and two coupon lists, then creates an
 * online or offline order and tells the view whether that order needs payment. The Activity passed
 * in is the view, the progress-bar host and the lifecycle scope, which AutoDispose ends at
 * ON_DESTROY. The two order methods store their request bean on the shared BaseObject instance,
 * add ProgressHandler.applyProgressBar after the thread change, and give the Activity to
 * NetObserver. The three lookup methods do none of these. Both order paths end in onPay with the
 * returned order id and a flag that is true only when the total is exactly zero.
 */
package com.zalrivan.gart.android.ui.home.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.home.bean.CoursePackgeBean;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseCreateOrderQuestBean;
import com.zalrivan.gart.android.ui.home.bean.OrderMessageQuest;
import com.zalrivan.gart.android.ui.home.bean.OrderMsgBean;
import com.zalrivan.gart.android.ui.home.contract.CoursePayContract;
import com.zalrivan.gart.android.ui.home.worksremark.bean.PromotionBean;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

public class CoursePayPresenter implements CoursePayContract.Presenter {
    /**
     * The view is not passed in separately. It is the same object as mActivity, cast in the
     * constructor.
     */
    private Activity mActivity;
    private CoursePayContract.View mView;

    public CoursePayPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        // The cast fails with a ClassCastException at construction if the Activity does not
        // implement CoursePayContract.View. A later request fails the same way if the Activity is
        // not a LifecycleOwner.
        this.mView = (CoursePayContract.View) mActivity;
    }

    @Override
    public void getCoursePayInfoDate(Map<String, Object> objectMap) {
        // The caller's map goes through GsonDateUtils.getDate unchanged, and the package bean
        // reaches the view without checks.
        RetrofitManager.getServer(MainApi.class).cursePayInfo(GsonDateUtils.getDate(objectMap))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CoursePackgeBean>() {
                    @Override
                    public void onNext(CoursePackgeBean packgeBean) {
                        mView.onCoursePayInfoDate(packgeBean);
                    }
                });
    }

    @Override
    public void getCoursePayCouponDate(Map<String, Object> map) {
        // This has the same request shape as getCoursePayInfoDate on its own endpoint. The
        // promotion list is handed over unfiltered.
        RetrofitManager.getServer(MainApi.class).cursePayCoupon(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<PromotionBean>>() {
                    @Override
                    public void onNext(List<PromotionBean> list) {
                        mView.onCoursePayCouponDate(list);
                    }
                });
    }

    @Override
    public void getCoursePayCouponNoDate(Map<String, Object> map) {
        // This mirrors getCoursePayCouponDate on the cursePayCouponNo endpoint, with results going
        // to onCoursePayCouponNoDate instead.
        RetrofitManager.getServer(MainApi.class).cursePayCouponNo(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<PromotionBean>>() {
                    @Override
                    public void onNext(List<PromotionBean> list) {
                        mView.onCoursePayCouponNoDate(list);
                    }
                });
    }

    @Override
    public void getOrderMsg(int ordertype,
                            OrderMessageQuest.PaymentBean paymentBean,
                            OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean,
                            List<OrderMessageQuest.DetailsBean> detailsBeans,
                            List<OrderMessageQuest.DiscountBean> discountBeans) {
        // The order request is built from the caller's parts. The order type, payment, invoice,
        // detail and discount objects are set as given, while cash is always set to 0 here.
        OrderMessageQuest orderMessageQuest = new OrderMessageQuest();
        orderMessageQuest.setOrdertype(ordertype);
        orderMessageQuest.setCash(0);
        orderMessageQuest.setPayment(paymentBean);
        orderMessageQuest.setOrderinvoiceinfo(orderinvoiceinfoBean);
        orderMessageQuest.setDetails(detailsBeans);
        orderMessageQuest.setDiscount(discountBeans);
        // The finished request is stored on the shared BaseObject instance before the request is
        // built, as in the other bean-based calls.
        BaseObject.getInstance().setContent(orderMessageQuest);
        RetrofitManager.getServer(MainApi.class).getOrderMeg(orderMessageQuest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.<OrderMsgBean>applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrderMsgBean>(mActivity) {
                    @Override
                    public void onNext(OrderMsgBean orderMsgBean) {
                        // This compares exactly with 0.0. A total of 0.0 calls onPay(orderid,
                        // true), while 19.9 or even 0.001 calls onPay(orderid, false). The order
                        // id is forwarded in both cases.
                        if (orderMsgBean.getTotalactualprice() == 0.0) { //判断是否为0元课程
                            mView.onPay(orderMsgBean.getOrderid(), true);
                        } else {
                            mView.onPay(orderMsgBean.getOrderid(), false);
                        }
                    }
                });
    }

    @Override
    public void createOfflineOrder(OfflineCourseCreateOrderQuestBean bean) {
        // The caller's bean goes to BaseObject and to the request as is. No fields are set here,
        // unlike getOrderMsg, so the caller must fill it in completely.
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(MainApi.class).createOfflineCourseOrder(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.<OrderMsgBean>applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrderMsgBean>(mActivity) {
                    @Override
                    public void onNext(OrderMsgBean orderMsgBean) {
                        // The same zero-total rule as getOrderMsg applies, so an offline order
                        // with a total of exactly 0.0 is also reported to onPay with true.
                        if (orderMsgBean.getTotalactualprice() == 0.0) { //判断是否为0元课程
                            mView.onPay(orderMsgBean.getOrderid(), true);
                        } else {
                            mView.onPay(orderMsgBean.getOrderid(), false);
                        }
                    }
                });
    }
}
