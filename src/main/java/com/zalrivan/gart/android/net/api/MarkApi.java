package com.zalrivan.gart.android.net.api;

import com.zalrivan.gart.android.base.bean.BaseBean;
import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.home.bean.AllClassifyQuestBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherListBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherListQuestBean;
import com.zalrivan.gart.android.ui.home.offline.bean.AddAddressQuestBean;
import com.zalrivan.gart.android.ui.home.offline.bean.AllTypeBean;
import com.zalrivan.gart.android.ui.home.offline.bean.CreateOfflineBean;
import com.zalrivan.gart.android.ui.home.offline.bean.CreateOfflineOrderQuestBean;
import com.zalrivan.gart.android.ui.home.offline.bean.CreateOfflineOrderQuestBean2;
import com.zalrivan.gart.android.ui.home.offline.bean.OffLineListBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OffLineListQuestBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OfflineAddressBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OfflineTeacherPriceBean;
import com.zalrivan.gart.android.ui.home.offline.bean.TeacherTypeBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.AppointmentInfoBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.AppointmentInfoQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetDateBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetDateQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetTimeBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetTimeQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.OfflineGetTimeBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.PromotionBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.PromotionQueryBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.TeacherReMarkCreateOrderQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.TeacherRemarkCreateOrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * des：批阅界面
 */
public interface MarkApi {

    //面授老师列表
    @POST("api/scm/scheduling/queryFaceSchedulingFromES")
    Observable<HttpResponse<OffLineListBean>> getOfflineTeacherList(@Body OffLineListQuestBean req);

    //老师类型
    @POST("api/cmn/domaindata/index")
    Observable<HttpResponse<List<TeacherTypeBean>>> getTeacherType(@Body RequestBody req);

    //面授价格列表
    @POST("api/scm/scheduling/queryFaceSchedulingPriceList")
    Observable<HttpResponse<List<OfflineTeacherPriceBean>>> getPriceList(@Body RequestBody req);

    //地址列表
    @POST("api/crm/customeraddress/queryCustomerAddressList")
    Observable<HttpResponse<OfflineAddressBean>> getAddressList(@Body RequestBody req);

    //添加地址
    @POST("api/crm/customeraddress/createCustomerAddress")
    Observable<HttpResponse<BaseBean>> addAddress(@Body AddAddressQuestBean req);

    //创建面授预约订单
    @POST("api/oaf/prebookorder/createPreBookOrder")
    Observable<HttpResponse<CreateOfflineBean>> createOfflineOrder(@Body CreateOfflineOrderQuestBean req);

    //创建面授预约订单
    @POST("api/oaf/prebookorder/createPreBookOrder")
    Observable<HttpResponse<CreateOfflineBean>> createOfflineOrder2(@Body CreateOfflineOrderQuestBean2 req);

    //1  面授预约时间查询
    @POST("api/oaf/prebookorder/queryAppointmenttime")
    Observable<HttpResponse<OfflineGetTimeBean>> offlineGetTime(@Body RequestBody req);

    //2  促销信息查询
    @POST("api/crm/customer/queryPromotion")
    Observable<HttpResponse<ArrayList<PromotionBean>>> queryPromotion(@Body PromotionQueryBean req);

    //3  获取报价信息
    @POST("/iart-api-yelp/api/yelp/teacher/queryBySchedulingprice")
    Observable<HttpResponse<AppointmentInfoBean>> getAppointmentInfo(@Body AppointmentInfoQuestBean req);

    //3  创建订单
    @POST("api/crm/customerwork/createByWXCustomerwork")
    Observable<HttpResponse<TeacherRemarkCreateOrderBean>> createOrder(@Body TeacherReMarkCreateOrderQuestBean req);

    //5  获取上课日期
    @POST("api/crm/customerwork/queryByAppointmentdate")
    Observable<HttpResponse<List<GetDateBean>>> getDate(@Body GetDateQuestBean req);

    //6 获取上课时间
    @POST("api/crm/customerwork/queryByAppointmentdateChecked")
    Observable<HttpResponse<GetTimeBean>> getTime(@Body GetTimeQuestBean req);


    //-----------------Wechat app使用接口
    //获取所有分类接口
    @POST("api/cmn/classcode/queryClassCodeList")
    Observable<HttpResponse<List<AllTypeBean>>> getAllClassify(@Body AllClassifyQuestBean req);

    //获取老师列表
    @POST("api/crm/homeindex/queryOnlineHomeIndexForEs")
    Observable<HttpResponse<TeacherListBean>> getTeacherList(@Body TeacherListQuestBean req);

}
