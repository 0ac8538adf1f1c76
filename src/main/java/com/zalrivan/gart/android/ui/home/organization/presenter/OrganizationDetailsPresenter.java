/*
 * Drives an organization detail screen: it loads the organization itself, its teacher categories
 * and teachers, courses, comments, activities and live items, and it sends collect requests. Every
 * method follows the same path: build a request body, call a MainApi endpoint, apply ResponseHande
 * and NetObservableTransformer, bind the subscription to the activity until ON_DESTROY, and
 * forward onNext to the matching view method. Map-based bodies go through GsonDateUtils.getDate
 * before sending. The methods share only the activity and view fields and may be called in any
 * order or concurrently.
 */
package com.zalrivan.gart.android.ui.home.organization.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoEvaluateBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListQuestBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeQuestBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationActivityBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationCollectionBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationDetailsBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationDetailsQuestBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationLiveBean;
import com.zalrivan.gart.android.ui.home.organization.contract.IOrganizationDetailsContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

public class OrganizationDetailsPresenter implements IOrganizationDetailsContract.Presenter {
    private IOrganizationDetailsContract.View view;
    private Activity activity;

    /**
     * The activity doubles as the view and as the LifecycleOwner. It must implement both
     * IOrganizationDetailsContract.View and LifecycleOwner, or a ClassCastException is thrown here
     * or at the first request.
     */
    public OrganizationDetailsPresenter(Activity activity){
        this.activity=activity;
        this.view = (IOrganizationDetailsContract.View) activity;
    }
    /**
     * This is the only method in the class that reports failure to the view. The other methods
     * leave errors entirely to NetObserver.
     */
    @Override
    public void getData(OrganizationDetailsQuestBean organizationDetailsQuestBean) {

        RetrofitManager.getServer(MainApi.class).organizationDetails(organizationDetailsQuestBean)
                .compose(ResponseHande.<OrganizationDetailsBean>rxResponseHelper())
                .compose(NetObservableTransformer.<OrganizationDetailsBean>threadChange())
                .as(AutoDispose.<OrganizationDetailsBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrganizationDetailsBean>() {
                    @Override
                    public void onNext(OrganizationDetailsBean organizationDetailsBean) {
                        view.getData(organizationDetailsBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The superclass runs first, so NetObserver's default error handling still
                        // happens before the view is told.
                        super.onError(throwable);
                        // Takes no arguments, so the view learns only that the detail load failed,
                        // not why.
                        view.onError();
                    }
                });


    }

    @Override
    public void getTeacherListType(String ogarnizationId) {
        OgTeacherTypeQuestBean ogTeacherTypeQuestBean=new OgTeacherTypeQuestBean(ogarnizationId);

        // Same request as the teacher-type load in the other presenters, but the result goes to
        // this screen's view.
        RetrofitManager.getServer(MainApi.class).organizationTeacherType(ogTeacherTypeQuestBean)
                .compose(ResponseHande.<OgTeacherTypeBean>rxResponseHelper())
                .compose(NetObservableTransformer.<OgTeacherTypeBean>threadChange())
                .as(AutoDispose.<OgTeacherTypeBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OgTeacherTypeBean>() {
                    @Override
                    public void onNext(OgTeacherTypeBean bean) {
                        view.getTeacherListType(bean);
                    }
                });
    }

    /**
     * The caller builds the full query bean, so paging and filter values are entirely the caller's
     * responsibility.
     */
    @Override
    public void getTeacherList(OgTeacherListQuestBean bean) {
        RetrofitManager.getServer(MainApi.class).organizationTeacherList(bean)
                .compose(ResponseHande.<OgTeacherListBean>rxResponseHelper())
                .compose(NetObservableTransformer.<OgTeacherListBean>threadChange())
                .as(AutoDispose.<OgTeacherListBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OgTeacherListBean>() {
                    @Override
                    public void onNext(OgTeacherListBean bean) {
                        view.getTeacherList(bean);
                    }
                });
    }

    @Override
    public void getCourseList(Map<String, Object> map) {
        // The caller's map is converted by GsonDateUtils.getDate and sent as the body. Keys and
        // values reach the server only as that conversion produces them.
        RetrofitManager.getServer(MainApi.class).ogCourseList(GsonDateUtils.getDate(map))
                .compose(ResponseHande.<HomeCourseListBean>rxResponseHelper())
                .compose(NetObservableTransformer.<HomeCourseListBean>threadChange())
                .as(AutoDispose.<HomeCourseListBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HomeCourseListBean>() {
                    @Override
                    public void onNext(HomeCourseListBean bean) {
                        view.getCourseList(bean);
                    }
                });
    }

    @Override
    public void getComment(Map<String, Object> map) {
        // Uses the teacherInfoEvaluate endpoint, and its TeacherInfoEvaluateBean is passed to
        // view.getComment.
        RetrofitManager.getServer(MainApi.class).teacherInfoEvaluate(GsonDateUtils.getDate(map))
                .compose(ResponseHande.<TeacherInfoEvaluateBean>rxResponseHelper())
                .compose(NetObservableTransformer.<TeacherInfoEvaluateBean>threadChange())
                .as(AutoDispose.<TeacherInfoEvaluateBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<TeacherInfoEvaluateBean>() {
                    @Override
                    public void onNext(TeacherInfoEvaluateBean bean) {
                        view.getComment(bean);
                    }
                });
    }

    @Override
    public void collect(Map<String, Object> map) {
        // Each call sends one collect request with whatever map the caller supplies. Repeated
        // calls send repeated requests, and nothing here deduplicates them.
        RetrofitManager.getServer(MainApi.class).organizationCollect(GsonDateUtils.getDate(map))
                .compose(ResponseHande.<OrganizationCollectionBean>rxResponseHelper())
                .compose(NetObservableTransformer.<OrganizationCollectionBean>threadChange())
                .as(AutoDispose.<OrganizationCollectionBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrganizationCollectionBean>() {
                    @Override
                    public void onNext(OrganizationCollectionBean bean) {
                        view.collect(bean);
                    }
                });
    }

    @Override
    public void getActive(String organizationid) {
        Map<String,Object> map=new HashMap<>();
        // The key is written in lower case as "organizationid", while getLive uses
        // "organizationId". Each is sent exactly as written, so changing either spelling changes
        // what the server receives.
        map.put("organizationid",organizationid);

        RetrofitManager.getServer(MainApi.class).organizationActivity(GsonDateUtils.getDate(map))
                .compose(ResponseHande.<OrganizationActivityBean>rxResponseHelper())
                .compose(NetObservableTransformer.<OrganizationActivityBean>threadChange())
                .as(AutoDispose.<OrganizationActivityBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrganizationActivityBean>() {
                    @Override
                    public void onNext(OrganizationActivityBean bean) {
                        view.getActive(bean);
                    }
                });
    }

    @Override
    public void getLive(String organizationId) {
        Map<String,Object> map=new HashMap<>();
        map.put("organizationId",organizationId);

        // For example, getLive("42") sends a map holding organizationId = "42" through
        // GsonDateUtils.getDate to organizationLive, and the returned OrganizationLiveBean goes to
        // view.getLive.
        RetrofitManager.getServer(MainApi.class).organizationLive(GsonDateUtils.getDate(map))
                .compose(ResponseHande.<OrganizationLiveBean>rxResponseHelper())
                .compose(NetObservableTransformer.<OrganizationLiveBean>threadChange())
                .as(AutoDispose.<OrganizationLiveBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrganizationLiveBean>() {
                    @Override
                    public void onNext(OrganizationLiveBean bean) {
                        view.getLive(bean);
                    }
                });
    }
}
