package com.zalrivan.gart.android.net.api;

import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestNewBean;
import com.zalrivan.gart.android.ui.mine.bean.AnswerBean;
import com.zalrivan.gart.android.ui.mine.bean.AreaCodeBean;
import com.zalrivan.gart.android.ui.mine.bean.LoginBean;
import com.zalrivan.gart.android.ui.mine.bean.LoginRuestBean;
import com.zalrivan.gart.android.ui.mine.bean.VcodeBean;
import com.zalrivan.gart.android.ui.mine.bean.VcodeRequestBean;
import com.zalrivan.gart.android.ui.other.bean.BindBean;
import com.zalrivan.gart.android.ui.other.bean.BindRequestBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * des：注册/登入界面
 */
public interface SignApi {

    //绑定与注册时查看
    @POST("api/crm/customer/binding")
    Observable<Response<HttpResponse<BindBean>>> isBind(@Body BindRequestBean request);


    //问卷调查
    @POST("api/crm/customeranswer/createCustomerAnswer")
    Observable<HttpResponse<Object>> upDataInterest(@Body AnswerBean request);

    //获取验证码
    @POST("api/crm/customer/sendSmsCode")
    Observable<HttpResponse<VcodeBean>> sendVCode(@Body VcodeRequestBean req);

    //用户登入
    @POST("api/crm/customer/login")
    Observable<Response<HttpResponse<LoginBean>>> userLogin(@Body LoginRuestBean request);

    //客户端区号查询接口
    @POST("api/cmn/address/queryByCountryCode")
    Observable<HttpResponse<List<AreaCodeBean>>> queryByCountry(@Body EmptyQuestNewBean req);

}
