/*
 * Two POST endpoints, each sending a bean as the Gson-encoded body and returning an RxJava
 * Observable of HttpResponse.
 */
package com.zalrivan.gart.android.net.api;

import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.mine.bean.GuideBean;
import com.zalrivan.gart.android.ui.mine.bean.GuideQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.InterestBean;
import com.zalrivan.gart.android.ui.mine.bean.InterestQuestBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The first path starts with "/", so Retrofit replaces the base URL's common-api path with it. The
 * second path is relative and is appended after common-api.
 */
public interface GuideApi {
    //引导页
    @POST("/iart-api-cmn/api/cmn/subject/index")
    Observable<HttpResponse<GuideBean>> getDuide(@Body GuideQuestBean guideQuestBean);
    //兴趣
    @POST("api/cmn/subject/queryBySubjectInfo")
    Observable<HttpResponse<InterestBean>> getInterest(@Body InterestQuestBean interestQuestBean);
}
