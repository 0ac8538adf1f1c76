/*
 * Declares the Retrofit POST endpoints behind the personal-centre screens: the user profile,
 * online orders and face-to-face booking orders (listing, details, cancelling, refunds, deleting,
 * payment method, comments), reviewed coursework, courses, coupons, collections, followed teachers
 * and the IM signature. Each method returns an RxJava Observable wrapping HttpResponse around the
 * bean that the response JSON is parsed into. Some paths back more than one method with different
 * result types (queryByCustomercollection, queryBySubscribeTeacher, customerorder/cancelOrder), so
 * the caller must pick the method whose bean matches the data its request asks for. Paths without
 * a leading slash resolve against the Retrofit base URL.
 */
package com.zalrivan.gart.android.net.api;

import com.zalrivan.gart.android.base.bean.BaseBean;
import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.home.bean.AboutInfoBean;
import com.zalrivan.gart.android.ui.home.bean.AuditingAppBean;
import com.zalrivan.gart.android.ui.home.bean.ImSignBean;
import com.zalrivan.gart.android.ui.home.bean.ImSignQuestBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.ChangePaymentQuestbean;
import com.zalrivan.gart.android.ui.mine.bean.HasTeacherOrderDetailsBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineApplyMoneyQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineApplyReasonBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineApplyReasonQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoPayBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineOrderIdBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMinePayInfoQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineStatusBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMinecommentQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MineCollectionBean;
import com.zalrivan.gart.android.ui.mine.bean.MineCollectionFaceBean;
import com.zalrivan.gart.android.ui.mine.bean.MineEvaluateBean;
import com.zalrivan.gart.android.ui.mine.bean.MineFollowBean;
import com.zalrivan.gart.android.ui.mine.bean.MineFollowTeamBean;
import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.OfflineDetailsBean;
import com.zalrivan.gart.android.ui.mine.bean.OfflineNoTeachercommentBean;
import com.zalrivan.gart.android.ui.mine.bean.OfflineServiceListBean;
import com.zalrivan.gart.android.ui.mine.bean.OnlineCoursesBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderDetailsBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderDetailsQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderListQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.ProBookChangePayQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.UserCouponBean;
import com.zalrivan.gart.android.ui.mine.bean.UserCouponQuestBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * des：我的界面
 */
public interface MineApi {

    /**
     * The caller builds the RequestBody itself, so its media type and encoding are set there
     * rather than by the converter. PersonApi.getUserInfo posts a typed EmptyQuestNewBean to this
     * same path and also reads a UserInfoBean, so a change to the response shape affects both.
     */
    @POST("api/crm/customer/queryByCustomer")
    Observable<HttpResponse<UserInfoBean>> mine(@Body RequestBody req);

    /**
     * The request is also a caller-built RequestBody. The platform info comes back parsed into
     * AboutInfoBean inside the common HttpResponse wrapper.
     */
    @POST("api/cmn/platforminfo/queryByPlatforminfo")
    Observable<HttpResponse<AboutInfoBean>> getAboutInfo(@Body RequestBody req);

    //订单列表
    @POST("api/oaf/customerorder/queryOrderList")
    Observable<HttpResponse<OrderListBean>> getOrderList(@Body OrderListQuestBean req);
    //取消订单
    @POST("api/oaf/customerorder/cancelOrder")
    Observable<HttpResponse<MarkMineStatusBean>> orderCancel(@Body RequestBody req);
    //订单申请退款接口
    @POST("api/oaf/customerorder/applyOrderRefund")
    Observable<HttpResponse<MarkMineStatusBean>> orderApplyMoney(@Body MarkMineApplyMoneyQuestBean req);

    //删除线上订单 0
    @POST("api/oaf/customerorder/removeOrder")
    Observable<HttpResponse<BaseBean>> deleteOrder(@Body RequestBody req);

    //订单评论
    @POST("api/oaf/customerorder/createByOrderComment")
    Observable<HttpResponse<BaseBean>> createOrderComment(@Body RequestBody req);

    //线上订单支付方式查询
    @POST("api/oaf/customerorder/queryOrderPaymentDetail")
    Observable<HttpResponse<MarkMineInfoPayBean>> markMinePayInfo(@Body MarkMinePayInfoQuestBean req);

    //面授预约订单支付方式查询
    @POST("api/oaf/prebookorder/queryPreBookPaymentDetail")
    Observable<HttpResponse<MarkMineInfoPayBean>> markMinePayInfoYu(@Body MarkMinePayInfoQuestBean req);

    //修改线上课程支付方式 0
    @POST("api/oaf/customerorder/changePayment")
    Observable<HttpResponse<BaseBean>> changePayment(@Body ChangePaymentQuestbean req);

    //面授预约订单支付方式 0
    @POST("api/oaf/prebookorder/changePayment")
    Observable<HttpResponse<BaseBean>> probookChangePayment(@Body ProBookChangePayQuestBean req);

    //面授订单(有老师)
    @POST("api/oaf/customerorder/queryFaceOrderDetail")
    Observable<HttpResponse<HasTeacherOrderDetailsBean>> hasTeacherOrderDetails(@Body RequestBody req);

    //面授订单(无老师)
    @POST("api/oaf/prebookorder/queryPreBookOrderDetail")
    Observable<HttpResponse<OfflineDetailsBean>> noteacherOrderDetails(@Body RequestBody req);

    //面授订单(无老师) -->取消订单
    @POST("api/oaf/prebookorder/cancelOrder")
    Observable<HttpResponse<MarkMineStatusBean>> offlineNoTeacherCancel(@Body RequestBody req);

    //面授订单(无老师) -->评论
    @POST("api/oaf/prebookorder/queryPreBookOrderComment")
    Observable<HttpResponse<OfflineNoTeachercommentBean>> offlineNoteacherComment(@Body RequestBody req);

    //面授订单(无老师) -->删除线下订单
    @POST("api/oaf/prebookorder/removeOrder")
    Observable<HttpResponse<BaseBean>> deleteNoTeacherOrder(@Body RequestBody req);

    //订单详情
    @POST("api/oaf/customerorder/queryOrderinfo")
    Observable<HttpResponse<OrderDetailsBean>> getOrderDetails(@Body OrderDetailsQuestBean req);

    //无老师预约单
    @POST("api/oaf/prebookorder/queryPreBookOrderList")
    Observable<HttpResponse<NoTeacherOrderListBean>> getNoTeacherOrderList(@Body NoTeacherOrderListQuestBean req);

    //我的评价
    @POST("api/crm/customercomment/queryMyComment")
    Observable<HttpResponse<MineEvaluateBean>> mineEvaluate(@Body RequestBody req);

    //im用户签名
    @POST("im/userSig")
    Observable<HttpResponse<ImSignBean>> userSig(@Body ImSignQuestBean req);

    //线下课程
    @POST("api/crm/customeradjcourse/queryCustAdjCourseDetails")
    Observable<HttpResponse<OfflineServiceListBean>> faceToFaceCourse(@Body RequestBody req);

    //线上课程
    @POST("api/crm/customerservice/queryCusStudyCourse")
    Observable<HttpResponse<OnlineCoursesBean>> onlineCourses(@Body RequestBody req);

    //面授-请假
    @POST("api/crm/customeradjcourse/leave")
    Observable<HttpResponse<BaseBean>> studentLeave(@Body RequestBody req);

    //查询优惠券
    @POST("api/crm/customer/queryByCustomerCoupon")
    Observable<HttpResponse<UserCouponBean>> queryCouponList(@Body UserCouponQuestBean req);

    //取消
    @POST("api/crm/customerwork/cancelByCustomerWork")
    Observable<HttpResponse<BaseBean>> offlineCancel(@Body MarkMineOrderIdBean req);

    /**
     * Wechat app 使用接口
     */
    //获取我评阅的作业
    @POST("api/crm/customerwork/queryByWXCustomerworkList")
    Observable<HttpResponse<MarkMineBean>> MarkMine(@Body MarkMineQuestBean req);

    //删除
    @POST("api/crm/customerwork/removeByCustomerWork")
    Observable<HttpResponse<MarkMineStatusBean>> markMineDelete(@Body MarkMineOrderIdBean req);
    //取消面授退款
    @POST("api/crm/customerwork/cancelFaceRefund")
    Observable<HttpResponse<MarkMineStatusBean>> markMineCancelMoney(@Body MarkMineOrderIdBean req);
    //面授退款
    @POST("api/crm/customerwork/applyFaceRefund")
    Observable<HttpResponse<MarkMineStatusBean>> markMineApplyMoney(@Body MarkMineApplyMoneyQuestBean req);
    //取消
    @POST("api/oaf/customerorder/cancelOrder")
    Observable<HttpResponse<MarkMineStatusBean>> markMineCancel(@Body MarkMineOrderIdBean req);
    //获取退款理由
    @POST("api/cmn/domaindata/index")
    Observable<HttpResponse<List<MarkMineApplyReasonBean>>> markMineApplyReason(@Body MarkMineApplyReasonQuestBean req);
    //评价
    @POST("api/crm/customerwork/createByCustomercomment")
    Observable<HttpResponse<MarkMineStatusBean>> markMineComment(@Body MarkMinecommentQuestBean req);
    //获取待评阅的作业详情
    @POST("api/crm/customerwork/queryByCustomerworkDetail")
    Observable<HttpResponse<MarkMineInfoBean>> markMineInfo(@Body MarkMineOrderIdBean req);

    //获取收藏的课程
    @POST("api/crm/customer/queryByCustomercollection")
    Observable<HttpResponse<MineCollectionBean>> mineCourse(@Body RequestBody req);
    //获取收藏的面授
    @POST("api/crm/customer/queryByCustomercollection")
    Observable<HttpResponse<MineCollectionFaceBean>> mineFace(@Body RequestBody req);
    //App审核状态
    @POST("api/cmn/platform/auditingApp")
    Observable<HttpResponse<AuditingAppBean>> auditingApp(@Body RequestBody req);
    //关注老师接口
    @POST("api/crm/customer/queryBySubscribeTeacher")
    Observable<HttpResponse<MineFollowBean>> mineFollow(@Body RequestBody req);
    //关注团队接口
    @POST("api/crm/customer/queryBySubscribeTeacher")
    Observable<HttpResponse<MineFollowTeamBean>> mineFollowTeam(@Body RequestBody req);

}
