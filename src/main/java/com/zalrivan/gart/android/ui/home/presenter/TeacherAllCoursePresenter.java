/*
 * Fetches teacher and organization course data through MainApi and hands each decoded result to
 * the TeacherAllCourseContract.View given at construction. Each method builds the same chain: the
 * caller's map is converted by GsonDateUtils.getDate, passed through
 * ResponseHande.rxResponseHelper and then threadChange, bound with AutoDispose so the subscription
 * is dropped at the activity's ON_DESTROY, and subscribed with a NetObserver whose onNext forwards
 * the result. Two methods hide LatteLoader on success, though no method here shows it. The
 * requests share only mActivity and mView and need no call order.
 */
package com.zalrivan.gart.android.ui.home.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherAllCourseBean;
import com.zalrivan.gart.android.ui.home.contract.TeacherAllCourseContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

public class TeacherAllCoursePresenter implements TeacherAllCourseContract.Presenter {
    /**
     * Used only as the lifecycle owner. It must implement LifecycleOwner, or each request method
     * throws ClassCastException while building its chain.
     */
    private Activity mActivity;
    private TeacherAllCourseContract.View mView;
    /**
     * Both references are stored as given with no null check, so a null activity or view fails
     * only once a request is made or a result arrives.
     */
    public TeacherAllCoursePresenter(Activity activity,TeacherAllCourseContract.View mView) {
        mActivity = activity;
        this.mView = mView;
    }
    @Override
    public void getTeacherAllCourseDate(Map<String, Object> map) {
        // Only onNext is overridden, so a failed request gives the view no callback and the error
        // goes to NetObserver's own handling.
        RetrofitManager.getServer(MainApi.class).teacherAllCourse(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<TeacherAllCourseBean>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<TeacherAllCourseBean>() {
                    @Override
                    public void onNext(TeacherAllCourseBean bean) {
                        mView.onTeacherAllCourseDate(bean);
                    }
                });
    }
    @Override
    public void getTeacherInfoCoures(Map<String, Object> map) {
        RetrofitManager.getServer(MainApi.class).teacherInfoCourse(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<HomeCourseListBean>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HomeCourseListBean>() {
                    @Override
                    public void onNext(HomeCourseListBean bean) {
                        mView.onTeacherInfoCourse(bean);
                        // The loader is hidden after the view has been updated, and only when a
                        // result arrives. This observer does not hide it on error.
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getOrganizationCoures(Map<String, Object> map) {
        // Same shape as getTeacherInfoCoures, but it calls ogCourseList and reports to
        // onOrganizationCourse.
        RetrofitManager.getServer(MainApi.class).ogCourseList(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<HomeCourseListBean>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HomeCourseListBean>() {
                    @Override
                    public void onNext(HomeCourseListBean bean) {
                        mView.onOrganizationCourse(bean);
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getOrganizationCouresSort(Map<String, Object> map) {
        // The result is a list rather than a bean and is forwarded unchanged. The loader is not
        // touched on this path.
        RetrofitManager.getServer(MainApi.class).ogCourseListSort(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<List<HomeCourseSortBean>>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<HomeCourseSortBean>>() {
                    @Override
                    public void onNext(List<HomeCourseSortBean> list) {
                        mView.onOrganizationCourseSort(list);
                    }
                });
    }
}
