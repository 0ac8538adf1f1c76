package com.zalrivan.gart.android.net.api;

import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.news.bean.NewsAllBean;
import com.zalrivan.gart.android.ui.news.bean.NewsBean;
import com.zalrivan.gart.android.ui.news.bean.NewsNumBean;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * des：消息接口
 */
public interface NewsApi {


    //消息
    @POST("api/crm/message/queryCustomerMessage")
    Observable<HttpResponse<NewsBean>> homeLive(@Body RequestBody req);

    //消息明细
    @POST("api/crm/message/queryCustomerMessageDetail")
    Observable<HttpResponse<NewsAllBean>> newsAll(@Body RequestBody req);


    //全部已读
    @POST("api/crm/message/readedByMessages")
    Observable<HttpResponse<CommonBean>> newsAllDelete(@Body RequestBody req);

    //根据类型查询数量
    @POST("api/crm/message/readedByMessagesId")
    Observable<HttpResponse<NewsNumBean>> newsNum(@Body RequestBody req);

}
