/*
 * Declares two Retrofit POST endpoints that return organizations, each as an Observable of
 * HttpResponse wrapping OrganizationBean.
 */
package com.zalrivan.gart.android.net.api;

import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationBean;
import com.zalrivan.gart.android.ui.map.bean.MapOrganizationListQuestBean;
import com.zalrivan.gart.android.ui.map.bean.MapSearchQuestBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MapApi {

    /**
     * Same reply type as MainApi.organizationList, so both results parse alike.
     */
    @POST("api/crm/organization/queryMapOrganizationForEs")
    Observable<HttpResponse<OrganizationBean>> getOrganizationList(@Body MapOrganizationListQuestBean bean);

    /**
     * Same path as MainApi.searchTeam, but parsed into OrganizationBean instead of SearchTeamBean.
     */
    @POST("api/crm/organization/searchOrganizationForEs")
    Observable<HttpResponse<OrganizationBean>> searchOrganizationList(@Body MapSearchQuestBean bean);

}
