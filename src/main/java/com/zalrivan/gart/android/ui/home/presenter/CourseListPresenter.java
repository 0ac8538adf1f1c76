/*
 * Loads what a course-list screen shows: title entries, two kinds of course list, sort options,
 * level options and categories. Each comes from one MainApi request and goes to one view callback.
 * All six methods share the chain ResponseHande.rxResponseHelper,
 * NetObservableTransformer.threadChange and an AutoDispose scope that ends at the Activity's
 * ON_DESTROY event. Three methods build fixed parameter maps inside themselves. The other three
 * pass the caller's map unchanged into GsonDateUtils.getDate. No loading indicator is shown by any
 * of them.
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
import com.zalrivan.gart.android.ui.home.bean.CourseCategoryBean;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.contract.CourseListContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseListPresenter implements CourseListContract.Presenter {
    /**
     * The Activity is used only as the AutoDispose lifecycle scope and is cast to LifecycleOwner
     * on every request, so it must implement that interface.
     */
    private Activity mActivity;
    private CourseListContract.View mView;

    public CourseListPresenter(Activity mActivity, CourseListContract.View view) {
        this.mActivity = mActivity;
        this.mView = view;

    }

    @Override
    public void getHomeTitleDate() {
        // The three keys and their values are fixed, so the title request never varies with screen
        // state. The values are put in as strings, not numbers.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("businesstype", "1000");
        objectMap.put("place", "1000");
        objectMap.put("platformtype", "1000");
        RetrofitManager.getServer(MainApi.class).homeTitle(GsonDateUtils.getDate(objectMap))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<HomeTitleBean>>() {
                    @Override
                    public void onNext(List<HomeTitleBean> list) {
                        // The list is handed to the view as received, with no null or empty check
                        // here.
                        mView.onHomeTitleDate(list);
                    }
                });
    }

    @Override
    public void getCourseListDate(Map<String, Object> map) {
        RetrofitManager.getServer(MainApi.class).courseList(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HomeCourseListBean>() {
                    @Override
                    public void onNext(HomeCourseListBean bean) {
                        // The whole HomeCourseListBean is forwarded, so any paging or filtering
                        // must be done by the caller's map and by the view.
                        mView.onCourseListDate(bean);
                    }
                });
    }

    @Override
    public void getCourseListFreeDate(Map<String, Object> map) {
        // This calls a different endpoint from getCourseListDate but reports through the same
        // onCourseListDate callback, so the view cannot tell from the callback alone which request
        // a HomeCourseListBean came from.
        RetrofitManager.getServer(MainApi.class).courseListFree(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HomeCourseListBean>() {
                    @Override
                    public void onNext(HomeCourseListBean bean) {
                        mView.onCourseListDate(bean);
                    }
                });
    }

    @Override
    public void getCourseSortDate() {
        Map<String, Object> objectMap = new HashMap<>();
        // Sort and level options use the same CourseSortBean type and differ only in the
        // domainname value, the endpoint and the view callback. COURSORDERBY here goes with
        // onCourseSortDate, and COURSELEVEL below goes with onCourseLevelDate.
        objectMap.put("domainname", "COURSORDERBY");
        RetrofitManager.getServer(MainApi.class).courseSort(GsonDateUtils.getDate(objectMap))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CourseSortBean>>() {
                    @Override
                    public void onNext(List<CourseSortBean> list) {
                        mView.onCourseSortDate(list);
                    }
                });
    }

    @Override
    public void getCourseLevelDate() {
        // A new map is built on each call, so no parameters carry over from earlier requests.
        Map<String, Object> map = new HashMap<>();
        map.put("domainname", "COURSELEVEL");
        RetrofitManager.getServer(MainApi.class).courseLevel(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CourseSortBean>>() {
                    @Override
                    public void onNext(List<CourseSortBean> list) {
                        mView.onCourseLevelDate(list);
                    }
                });
    }

    @Override
    public void getCourseCategoryDate(Map<String, Object> map) {
        // The caller's map is forwarded as is, and this method adds no keys. Whatever list
        // arrives, including an empty one, reaches onCourseCategoryDate.
        RetrofitManager.getServer(MainApi.class).courseCategory(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CourseCategoryBean>>() {
                    @Override
                    public void onNext(List<CourseCategoryBean> list) {
                        mView.onCourseCategoryDate(list);
                    }
                });
    }
}
