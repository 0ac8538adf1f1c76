/*
 * Runs a payment screen's requests and reports each result to the activity as
 * IRemarkPayConstract.View. It looks up coupons, creates regular or offline orders, changes a
 * payment, and looks up coupons with a map the caller builds. Every request runs through
 * ResponseHande's helper and the thread-switch transformer, and is disposed on the activity's
 * ON_DESTROY. The two order-creation calls both end in view.pay, with a free flag that comes from
 * the order's total actual price. Only queryCoupon shows a progress bar and passes the activity to
 * its NetObserver.
 */
package com.zalrivan.gart.android.ui.home.worksremark.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.base.bean.BaseBean;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.api.MarkApi;
import com.zalrivan.gart.android.net.api.MineApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.ui.home.offline.bean.CreateOfflineBean;
import com.zalrivan.gart.android.ui.home.offline.bean.CreateOfflineOrderQuestBean2;
import com.zalrivan.gart.android.ui.home.worksremark.bean.PromotionBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.PromotionQueryBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.TeacherReMarkCreateOrderQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.TeacherRemarkCreateOrderBean;
import com.zalrivan.gart.android.ui.home.worksremark.constract.IRemarkPayConstract;
import com.zalrivan.gart.android.ui.mine.bean.ProBookChangePayQuestBean;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RemarkPresenter implements IRemarkPayConstract.Presenter {

    /**
     * Used for the LifecycleOwner cast in each request, and as the context for queryCoupon's
     * progress bar and observer.
     */
    private Activity mActivity;
    private IRemarkPayConstract.View markPayView;

    public RemarkPresenter(Activity activity) {
        mActivity = activity;

        // Throws ClassCastException here if the activity does not implement
        // IRemarkPayConstract.View.
        markPayView = (IRemarkPayConstract.View) activity;
    }


    @Override
    public void queryCoupon(String productid) {
        // Builds a promotion query with a single ProductsDTO entry for productid; the second
        // constructor argument is always 1.
        PromotionQueryBean bean1 = new PromotionQueryBean();
        List<PromotionQueryBean.ProductsDTO> productsDTOS = new ArrayList<>();
        productsDTOS.add(new PromotionQueryBean.ProductsDTO(productid, 1));
        bean1.setProducts(productsDTOS);
        RetrofitManager.getServer(MarkApi.class).queryPromotion(bean1)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<PromotionBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<PromotionBean> bean) {


                        markPayView.queryCoupon(bean);

                    }
                });
    }

    @Override
    public void createOrder(TeacherReMarkCreateOrderQuestBean queryBean2) {
        RetrofitManager.getServer(MarkApi.class).createOrder(queryBean2)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<TeacherRemarkCreateOrderBean>() {
                    @Override
                    public void onNext(TeacherRemarkCreateOrderBean bean) {

                        // The flag comes from an exact comparison with zero. A total of 0 gives
                        // pay(orderid, customerworkid, true), and any other value, such as 0.01,
                        // gives pay(orderid, customerworkid, false). The second argument is the
                        // customer work id from the response.
                        if (bean.getTotalactualprice().doubleValue() == 0) {
                            markPayView.pay(bean.getOrderid(), bean.getCustomerworkid(), true);

                        } else {
                            markPayView.pay(bean.getOrderid(), bean.getCustomerworkid(), false);

                        }

                    }
                });
    }

    @Override
    public void createOfflineOrder(CreateOfflineOrderQuestBean2 queryBean2) {
        // Calls createOfflineOrder2 on MarkApi and answers the view through pay, not through
        // View.createOfflineOrder.
        RetrofitManager.getServer(MarkApi.class).createOfflineOrder2(queryBean2)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CreateOfflineBean>() {
                    @Override
                    public void onNext(CreateOfflineBean bean) {

                        // Here the total is compared directly as a number, so 0 gives isfree true.
                        // Both branches pick the id the same way: orderid when it is non-null,
                        // otherwise prebookorderid. Both pass an empty string as the second
                        // argument.
                        if (bean.getTotalactualprice() == 0) {
                            markPayView.pay(bean.getOrderid() == null ? bean.getPrebookorderid() : bean.getOrderid(), "", true);

                        } else {
                            markPayView.pay(bean.getOrderid() == null ? bean.getPrebookorderid() : bean.getOrderid(), "", false);

                        }

                    }
                });
    }

    @Override
    public void changePayment(ProBookChangePayQuestBean queryBean2) {
        // Goes to MineApi instead of MarkApi. The BaseBean content is ignored, and the view learns
        // only through changePayment() that a response arrived.
        RetrofitManager.getServer(MineApi.class).probookChangePayment(queryBean2)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {

                        markPayView.changePayment();
                    }
                });
    }

    @Override
    public void getCoursePayCouponNoDate(Map<String, Object> map) {
        // The caller builds the whole request map. It is converted by GsonDateUtils.getDate and
        // sent to MainApi.cursePayCouponNo, and the resulting list goes unchanged to
        // onCoursePayCouponNoDate.
        RetrofitManager.getServer(MainApi.class).cursePayCouponNo(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<PromotionBean>>() {

                    @Override
                    public void onNext(List<PromotionBean> data) {

                        markPayView.onCoursePayCouponNoDate(data);


                    }

                });
    }
}
