package com.zalrivan.gart.android.net.api;

import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.other.bean.BindBean;
import com.zalrivan.gart.android.ui.other.bean.BindRequestBean;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * des：公共界面使用的请求接口
 */
public interface OtherApi {

    //获取手机号
    @GET("mobile/oauth")
    Observable<Response<HttpResponse<Object>>> getPhoneNumber(@Query("OutId") String openId, @Query("accessToken") String accessToken);

    //绑定与注册时查看
    @POST("api/crm/customer/binding")
    Observable<Response<HttpResponse<BindBean>>> isBind(@Body BindRequestBean request);
}
