/*
 * Declares the course purchase contract: the View receives the package bean, two coupon lists, and
 * an order id with a vip flag through onPay, while the Presenter exposes five void request
 * methods. Order creation comes in two forms: getOrderMsg, built from separate OrderMessageQuest
 * parts, and createOfflineOrder, which takes one prepared request bean.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.CoursePackgeBean;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseCreateOrderQuestBean;
import com.zalrivan.gart.android.ui.home.bean.OrderMessageQuest;
import com.zalrivan.gart.android.ui.home.worksremark.bean.PromotionBean;

import java.util.List;
import java.util.Map;

/**
 * 课程购买
 */
public interface CoursePayContract {
    interface View {
        //课程打包数据
        void onCoursePayInfoDate(CoursePackgeBean coursePackgeBean);

        //可用优惠券
        void onCoursePayCouponDate(List<PromotionBean> list);
        //不可用优惠券
        void onCoursePayCouponNoDate(List<PromotionBean> list);

        //支付
        void onPay(String orderId, boolean vipStatus);
    }

    /**
     * getOrderMsg takes typed OrderMessageQuest parts rather than a Map, so callers build the
     * payment, invoice, detail and discount beans before the call.
     */
    interface Presenter {
        //拿课程打包数据
        void getCoursePayInfoDate(Map<String, Object> map);

        //拿可用优惠券
        void getCoursePayCouponDate(Map<String, Object> map);

        //拿不可用优惠券
        void getCoursePayCouponNoDate(Map<String, Object> map);

        //创建订单(普通)
        void getOrderMsg(int playType, OrderMessageQuest.PaymentBean paymentBean,
                OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean,
                List<OrderMessageQuest.DetailsBean> detailsBeanList,
                List<OrderMessageQuest.DiscountBean> discountBeanList);

        //创建订单_线下
        void createOfflineOrder(OfflineCourseCreateOrderQuestBean offlineCourseCreateOrderQuestBean);
    }
}
