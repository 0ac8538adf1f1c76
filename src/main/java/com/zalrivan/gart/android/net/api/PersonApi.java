package com.zalrivan.gart.android.net.api;

import com.zalrivan.gart.android.base.bean.BaseBean;
import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestNewBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.BindWechatBean;
import com.zalrivan.gart.android.ui.mine.bean.CheckCodeQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.CheckVcodeBean;
import com.zalrivan.gart.android.ui.mine.bean.DeleteUserQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.GetInterestBean;
import com.zalrivan.gart.android.ui.mine.bean.GetInterestQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.ModifyPhoneBean;
import com.zalrivan.gart.android.ui.mine.bean.ModifyPhoneQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.ModifyUserinfoBean;
import com.zalrivan.gart.android.ui.mine.bean.PushStatusBean;
import com.zalrivan.gart.android.ui.mine.bean.SavePushQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.UnBindWechatBean;
import com.zalrivan.gart.android.ui.mine.bean.UnBindWechatQuestBean;
import com.zalrivan.gart.android.ui.other.bean.BindRequestBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * des：个人信息接口
 */
public interface PersonApi {

    //获取问卷调查
    @POST("/iart-api-crm/api/crm/customeranswer/queryCustomerAnswer")
    Observable<HttpResponse<GetInterestBean>> getInterest(@Body GetInterestQuestBean req);

    //获取个人信息
    @POST("api/crm/customer/queryByCustomer")
    Observable<HttpResponse<UserInfoBean>> getUserInfo(@Body EmptyQuestNewBean req);

    //个人信息修改
    @POST("api/crm/customer/modifyCustomer")
    Observable<HttpResponse<UserInfoBean>> modifyUserInfo(@Body ModifyUserinfoBean req);

    //验证验证码
    @POST("api/crm/customer/checkSmsCode")
    Observable<HttpResponse<CheckVcodeBean>> checkSmsCode(@Body CheckCodeQuestBean req);

    //第三方微信绑定
    @POST("api/crm/customer/thirdAccountBinding")
    Observable<HttpResponse<BindWechatBean>> wechatBinding(@Body BindRequestBean req);

    //第三方微信解绑
    @POST("api/crm/customer/unbundlingByCustomer")
    Observable<HttpResponse<UnBindWechatBean>> unbundlingByCustomer(@Body UnBindWechatQuestBean req);

    //注销用户
    @POST("api/crm/customer/cancelByCustomer")
    Observable<HttpResponse<BaseBean>> cancelByCustomer(@Body DeleteUserQuestBean req);

    //修改手机号码
    @POST("api/crm/customer/modifyByCustomerPhone")
    Observable<HttpResponse<ModifyPhoneBean>> modifyByCustomerPhone(@Body ModifyPhoneQuestBean req);

    //推送状态查询
    @POST("api/crm/customerpushset/queryCustomerPushSet")
    Observable<HttpResponse<List<PushStatusBean>>> queryCustomerPushSet(@Body EmptyQuestNewBean req);

    //推送状态设置
    @POST("api/crm/customerpushset/saveCustomerPushSet")
    Observable<HttpResponse<PushStatusBean>> saveCustomerPushSet(@Body SavePushQuestBean req);

}
