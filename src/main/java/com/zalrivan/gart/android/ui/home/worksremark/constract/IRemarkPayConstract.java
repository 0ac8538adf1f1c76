/*
 * Declares the contract between a payment screen and RemarkPresenter, which implements Presenter.
 * Each presenter request gets its answer through a view callback: the coupon query, payment change
 * and coupon lookup by map. Both order-creation requests answer through pay(orderid, id, isfree)
 * instead of a callback of their own, so View.createOfflineOrder is not the reply to
 * Presenter.createOfflineOrder.
 */
package com.zalrivan.gart.android.ui.home.worksremark.constract;

import com.zalrivan.gart.android.ui.home.offline.bean.CreateOfflineBean;
import com.zalrivan.gart.android.ui.home.offline.bean.CreateOfflineOrderQuestBean2;
import com.zalrivan.gart.android.ui.home.worksremark.bean.PromotionBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.TeacherReMarkCreateOrderQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.ProBookChangePayQuestBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IRemarkPayConstract {
    interface View{
        void queryCoupon(ArrayList<PromotionBean> list);

        /**
         * isfree is true when the created order's total actual price equals zero; for offline
         * orders the id argument is an empty string.
         */
        void pay(String orderid, String id, boolean isfree);

        void createOfflineOrder(CreateOfflineBean orderid);

        void changePayment();

        /**
         * 优惠券返回数据
         * @param bean
         */
        void onCoursePayCouponNoDate(List<PromotionBean> bean);
    }

    interface Presenter{
        void queryCoupon(String productid);

        void createOrder(TeacherReMarkCreateOrderQuestBean queryBean2);

        void createOfflineOrder(CreateOfflineOrderQuestBean2 queryBean2);

        void changePayment(ProBookChangePayQuestBean queryBean2);

        /**
         * 优惠券编号
         */
        void getCoursePayCouponNoDate(Map<String, Object> map1);

    }
}
