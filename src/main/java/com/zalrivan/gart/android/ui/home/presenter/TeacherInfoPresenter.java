/*
 * Loads a teacher's profile, courses and evaluations and sends a follow request, reporting each
 * result to the activity that created the presenter. That activity is both the view and the
 * lifecycle owner: the constructor casts it to TeacherInfoContract.View, and each request casts it
 * to LifecycleOwner so AutoDispose drops the subscription at ON_DESTROY. getTeacherInfoDate and
 * getTeacherInfoFollow show LatteLoader before sending and hide it on success or error, while the
 * course and evaluation requests run without it. Only the profile request tells the view about a
 * failure.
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
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoEvaluateBean;
import com.zalrivan.gart.android.ui.home.contract.TeacherInfoContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class TeacherInfoPresenter implements TeacherInfoContract.Presenter {
    /**
     * Hosts the loader and acts as lifecycle owner. mView is the same object seen through the
     * contract.
     */
    private Activity mActivity;
    private TeacherInfoContract.View mView;

    /**
     * The passed activity must implement TeacherInfoContract.View; otherwise construction fails
     * with ClassCastException.
     */
    public TeacherInfoPresenter(Activity context) {
        this.mActivity = context;
        mView = (TeacherInfoContract.View) context;
    }

    @Override
    public void getTeacherInfoDate(Map<String, Object> map) {
        // The loader is started before the request is built, so each path of the observer below
        // must stop it, and both onNext and onError do.
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class).teacherInfo(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<TeacherInfoBean>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<TeacherInfoBean>() {
                    @Override
                    public void onNext(TeacherInfoBean bean) {
                        mView.onTeacherInfoDate(bean);
                        LatteLoader.stopLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the view is told to show its error
                        // state, and only then is the loader hidden.
                        super.onError(e);
                        mView.onTeacherInfoError();;
                        LatteLoader.stopLoading();
                    }
                });
    }
    @Override
    public void getTeacherInfoCoures(Map<String, Object> map) {
        // There is no loader and no onError override here, so a failure leaves the view without a
        // callback.
        RetrofitManager.getServer(MainApi.class).teacherInfoCourse(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<HomeCourseListBean>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HomeCourseListBean>() {
                    @Override
                    public void onNext(HomeCourseListBean bean) {
                        mView.onTeacherInfoCourse(bean);
                    }
                });
    }
    @Override
    public void getTeacherInfoEvaluate(Map<String, Object> map) {
        // Like the course request, this runs silently, with no loader and no error callback.
        RetrofitManager.getServer(MainApi.class).teacherInfoEvaluate(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<TeacherInfoEvaluateBean>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<TeacherInfoEvaluateBean>() {
                    @Override
                    public void onNext(TeacherInfoEvaluateBean bean) {
                        mView.onTeacherInfoEvaluate(bean);
                    }
                });
    }
    @Override
    public void getTeacherInfoFollow(Map<String, Object> map) {
        // The loader is shown before the follow request and hidden on either outcome.
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class).teacherInfoFollow(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<FollowBean>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<FollowBean>() {
                    @Override
                    public void onNext(FollowBean bean) {
                        mView.onTeacherInfoFollow(bean);
                        LatteLoader.stopLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Unlike a failed profile request, a failed follow only hides the loader;
                        // the view gets no callback.
                        super.onError(e);
                        LatteLoader.stopLoading();
                    }
                });
    }
}
