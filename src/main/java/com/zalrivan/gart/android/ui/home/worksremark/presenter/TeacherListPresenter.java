/*
 * Loads three category lists from MainApi, told apart by a domainname value, plus a teacher list
 * and an offline list from MarkApi. Each request passes through ResponseHande's helper and the
 * thread-switch transformer and is disposed on the activity's ON_DESTROY. On success it calls the
 * matching view method, then writes an error-level log line. The view is passed in apart from the
 * activity, but the activity must be a LifecycleOwner for the cast each request makes. The int
 * type taken by the two list calls is not sent to the server; it is only echoed back to the view
 * with the result.
 */
package com.zalrivan.gart.android.ui.home.worksremark.presenter;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.api.MarkApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherListBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherListQuestBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OffLineListBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OffLineListQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.constract.ITeacherListConsract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherListPresenter implements ITeacherListConsract.Presenter {

    private Activity mActivity;
    private ITeacherListConsract.View view;

    public TeacherListPresenter(Activity activity, ITeacherListConsract.View view) {
        mActivity = activity;
        this.view = view;
    }


    /**
     * 课程级别
     */
    @Override
    public void getCourseLevelDate() {
        Map<String, Object> map = new HashMap<>();
        // The domainname value is the only request field; this method pairs SCHEDULINGORDER with
        // the courseLevel endpoint.
        map.put("domainname", "SCHEDULINGORDER");

        RetrofitManager.getServer(MainApi.class).courseLevel(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CourseSortBean>>() {

                    @Override
                    public void onNext(List<CourseSortBean> data) {

                        view.onCourseLevelDate(data);
                        // Logged at error level after the view has been updated; the message names
                        // only the method, not the data received.
                        Log.e("TeacherListPresenter", "===========getCourseLevelDate");


                    }


                });
    }

    /**
     * 课程类型
     */
    @Override
    public void getCourseSortDate() {
        Map<String, Object> map = new HashMap<>();
        // Pairs SCHEDULINGTYPE with MainApi.courseSort, the same endpoint that getTeacherType
        // calls with a different domainname.
        map.put("domainname", "SCHEDULINGTYPE");

        RetrofitManager.getServer(MainApi.class).courseSort(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CourseSortBean>>() {

                    @Override
                    public void onNext(List<CourseSortBean> data) {

                        view.getCourseSortDate(data);
                        Log.e("TeacherListPresenter", "===========getCourseSortDate");

                    }


                });
    }

    @Override
    public void getTeacherType() {
        Map<String, Object> map = new HashMap<>();
        // The teacher-type list comes from the same courseSort endpoint as the course type list
        // and is told apart only by this value. Changing the string would deliver a different list
        // to view.getTeacherType.
        map.put("domainname", "TEACHERTYPE");

        RetrofitManager.getServer(MainApi.class).courseSort(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CourseSortBean>>() {

                    @Override
                    public void onNext(List<CourseSortBean> data) {

                        view.getTeacherType(data);
                        Log.e("TeacherListPresenter", "===========getTeacherType");

                    }


                });
    }

    @Override
    public void getOffLineList(int type,OffLineListQuestBean queryBean) {
        // queryBean is sent as given; type is captured by the inner observer and never goes to the
        // server.
        RetrofitManager.getServer(MarkApi.class).getOfflineTeacherList(queryBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OffLineListBean>() {
                    @Override
                    public void onNext(OffLineListBean bean) {
                        // Only getRows() is passed on, so the view receives the row list and not
                        // the whole OffLineListBean.
                        view.getOffLineList(type,bean.getRows());
                        Log.e("TeacherListPresenter", "===========getOffLineList");


                    }
                });
    }
    @Override
    public void getTeacherList(int type,TeacherListQuestBean queryBean) {
        // Unlike getOffLineList, the whole TeacherListBean reaches the view, with type echoed as
        // given: a call with type 2 ends in view.getTeacherList(2, bean).
        RetrofitManager.getServer(MarkApi.class).getTeacherList(queryBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<TeacherListBean>() {
                    @Override
                    public void onNext(TeacherListBean bean) {
                        view.getTeacherList(type,bean);
                        Log.e("TeacherListPresenter", "===========getTeacherList");


                    }
                });
    }
}
