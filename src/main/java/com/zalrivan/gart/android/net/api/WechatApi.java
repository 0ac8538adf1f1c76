package com.zalrivan.gart.android.net.api;

import com.zalrivan.gart.android.ui.other.bean.WechatTokenBean;
import com.zalrivan.gart.android.ui.other.bean.WechatUserInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * des：微信授权接口，请求地址由调用方完整传入
 */
public interface WechatApi {

    //token
    @GET
    Observable<WechatTokenBean> getWechatToken(@Url String url);

    //用户信息
    @GET
    Observable<WechatUserInfoBean> getWechatUserInfo(@Url String url);
}
