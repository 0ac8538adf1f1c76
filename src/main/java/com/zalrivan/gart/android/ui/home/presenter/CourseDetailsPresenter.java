/*
 * Backs a course-detail screen. Each method sends one request through the MainApi service obtained
 * from RetrofitManager and passes the decoded result to one callback on the view. Every request
 * runs the same chain: ResponseHande.rxResponseHelper, then NetObservableTransformer.threadChange,
 * then an AutoDispose scope that ends at the Activity's ON_DESTROY event, which disposes the
 * subscription when the Activity is destroyed. Map-based methods pass the caller's map through
 * GsonDateUtils.getDate. The other methods build a request bean and first store it on the shared
 * BaseObject instance. Five methods start LatteLoader before their request and stop it in onNext.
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
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.home.bean.CollectionBean;
import com.zalrivan.gart.android.ui.home.bean.CourseReceiveBean;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestNewBean;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.LearnRecodeQuestBean;
import com.zalrivan.gart.android.ui.home.bean.LearnRecordBean;
import com.zalrivan.gart.android.ui.home.bean.PromoterBean;
import com.zalrivan.gart.android.ui.home.bean.VideoByLessonBean;
import com.zalrivan.gart.android.ui.home.bean.VideoByLessonIdQuestBean;
import com.zalrivan.gart.android.ui.home.contract.CourseDetailsContract;
import com.zalrivan.gart.android.ui.home.organization.bean.CommentListBean;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.ui.other.bean.CourseListBean;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

public class CourseDetailsPresenter implements CourseDetailsContract.Presenter{
    /**
     * The Activity is both the LatteLoader host and the lifecycle scope. Every request casts it to
     * LifecycleOwner, so an Activity that does not implement that interface fails with a
     * ClassCastException at the first call.
     */
    private Activity mActivity;
    private CourseDetailsContract.View mView;

    /**
     * Both references are stored without checks. A null view would only surface when a response
     * arrives and onNext calls it.
     */
    public CourseDetailsPresenter(Activity mActivity,CourseDetailsContract.View view) {
        this.mActivity = mActivity;
        this.mView = view;
    }

    @Override
    public void getCourseDetailsDate(Map<String, Object> map) {
        // The loader starts before the request is built and is stopped only inside onNext below,
        // after the view has received the bean.
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class).courseDetails(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CourseListBean>() {
                    @Override
                    public void onNext(CourseListBean courseListBean) {
                        // The view callback runs before stopLoading, so the indicator is still
                        // shown while onCourseDetailsDate runs.
                        mView.onCourseDetailsDate(courseListBean);
                        LatteLoader.stopLoading();
                    }
                });
    }

    /**
     * The follow, collection, receive and evaluate requests below repeat the pattern of
     * getCourseDetailsDate: start the loader, send the map, call the view, then stop the loader in
     * onNext.
     */
    @Override
    public void getTeacherInfoFollow(Map<String, Object> map) {
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class).teacherInfoFollow(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<FollowBean>() {
                    @Override
                    public void onNext(FollowBean bean) {
                        mView.onTeacherInfoFollow(bean);
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getCourseCollection(Map<String, Object> map) {
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class).courseCollection(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CollectionBean>() {
                    @Override
                    public void onNext(CollectionBean bean) {
                        mView.onCourseCollection(bean);
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getCourseComment(Map<String, Object> map) {
        // No LatteLoader is started here, unlike the neighbouring map-based calls, and none is
        // stopped in onNext.
        RetrofitManager.getServer(MainApi.class).courseComment(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CommentListBean>() {
                    @Override
                    public void onNext(CommentListBean commentListBean) {
                        mView.onCourseComment(commentListBean);
                    }
                });
    }

    @Override
    public void getCourseReceive(Map<String, Object> map) {
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class).courseReceive(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CourseReceiveBean>() {
                    @Override
                    public void onNext(CourseReceiveBean bean) {
                        mView.onCourseReceive(bean);
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getCourseEvaluate(Map<String, Object> map) {
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class).courseEvaluate(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CommonBean>() {
                    @Override
                    public void onNext(CommonBean commonBean) {
                        mView.onCourseEvaluate(commonBean);
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void queryByCustdistribution() {
        // A fresh EmptyQuestNewBean is built on each call and carries no caller data. The same
        // instance is stored on BaseObject and passed to queryByCustdistribution.
        EmptyQuestNewBean bean = new EmptyQuestNewBean();
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(MainApi.class).queryByCustdistribution(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<PromoterBean>() {
                    @Override
                    public void onNext(PromoterBean bean) {
                        // The view method has the same name as this presenter method. No loader is
                        // shown for this query.
                        mView.queryByCustdistribution(bean);
                    }
                });
    }

    @Override
    public void queryVideoByLessonId(String lessonid, String courseid) {
        // The constructor receives lessonid first and courseid second, in the order this method
        // takes them, and the bean is then stored on BaseObject before the request.
        VideoByLessonIdQuestBean bean = new VideoByLessonIdQuestBean(lessonid,courseid);
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(MainApi.class).queryVideoByLessonId(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<VideoByLessonBean>>() {
                    @Override
                    public void onNext(List<VideoByLessonBean> list) {
                        // A null or empty list is dropped and the view is not called. Otherwise
                        // only the first video is used: for a list of three entries, list.get(0)
                        // reaches queryVideoByLessionId and the other two are ignored.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        mView.queryVideoByLessionId(list.get(0));
                    }
                });
    }

    @Override
    public void createCustomerstudy(double sourceid, String packageid, String courseid, String videoid, int studytype, int studytime) {
        // Each parameter is copied one-to-one onto the request bean with its type kept. For
        // example, sourceid stays a double, and studytype and studytime stay ints.
        LearnRecodeQuestBean bean = new LearnRecodeQuestBean();
        bean.setCourseid(courseid);
        bean.setSourceid(sourceid);
        bean.setPackageid(packageid);
        bean.setVideoid(videoid);
        bean.setStudytype(studytype);
        bean.setStudytime(studytime);
        // The bean is stored on the shared BaseObject instance before the request is built, the
        // same order the other bean-based methods here use.
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(MainApi.class).createCustomerstudy(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<LearnRecordBean>() {
                    @Override
                    public void onNext(LearnRecordBean bean) {

                    }
                });
    }
}
