/*
 * Drives the voluntary service screen. It fetches the title strip, the service list and three
 * option lists (sort order, level and teacher type), passing each to the
 * VoluntaryServiceContract.View given at construction. The title and option methods build their
 * own fixed request maps, while getVoluntaryServiceDate sends the caller's map unchanged. Every
 * request is converted by GsonDateUtils.getDate, passed through ResponseHande.rxResponseHelper and
 * threadChange, and bound with AutoDispose to the activity's ON_DESTROY event. The calls are
 * independent and can be made in any order, and results reach the view in whatever order the
 * responses arrive.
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
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.bean.VoluntaryServiceBean;
import com.zalrivan.gart.android.ui.home.contract.VoluntaryServiceContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoluntaryServicePresenter implements VoluntaryServiceContract.Presenter {

    /**
     * Used only as the LifecycleOwner. An activity that does not implement it makes every request
     * method throw ClassCastException.
     */
    private Activity mActivity;
    private VoluntaryServiceContract.View mView;

    /**
     * Activity and view are separate arguments, so the view need not be the activity itself.
     */
    public VoluntaryServicePresenter(Activity activity, VoluntaryServiceContract.View mView) {
        mActivity = activity;
        this.mView = mView;
    }

    @Override
    public void getHomeTitleDate() {
        // All three request parameters are fixed, so the title strip does not depend on any caller
        // state.
        Map<String, Object> map = new HashMap<>();
        map.put("businesstype", "1000");
        map.put("place", "1000");
        map.put("platformtype", "1000");
        RetrofitManager.getServer(MainApi.class).homeTitle(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<List<HomeTitleBean>>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<HomeTitleBean>>() {
                    @Override
                    public void onNext(List<HomeTitleBean> list) {
                        mView.onHomeTitleDate(list);
                    }
                });
    }

    @Override
    public void getVoluntaryServiceDate(Map<String, Object> map) {
        // The loader is shown before the service list request and dismissed after
        // onVoluntaryServiceDate or when the request fails. The title and filter requests leave
        // the loader alone.
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class).voluntaryService(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<VoluntaryServiceBean>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<VoluntaryServiceBean>() {
                    @Override
                    public void onNext(VoluntaryServiceBean bean) {
                        mView.onVoluntaryServiceDate(bean);
                        LatteLoader.stopLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loader is hidden before the base error handling runs. This is the
                        // reverse of the success path, where the view is updated first.
                        LatteLoader.stopLoading();
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getCourseSortDate() {
        Map<String, Object> map = new HashMap<>();
        // The option lists are selected by domain name; this one sends COURSORDERBY to courseSort.
        map.put("domainname", "COURSORDERBY");
        RetrofitManager.getServer(MainApi.class).courseSort(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<List<CourseSortBean>>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CourseSortBean>>() {
                    @Override
                    public void onNext(List<CourseSortBean> list) {
                        // Like the other option lists, this has no loader and no error callback,
                        // so a failure leaves the sort list unset.
                        mView.onCourseSortDate(list);
                    }
                });
    }

    @Override
    public void getCourseLevelDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("domainname", "DEVOTESCHEDULING");
        // This calls courseLevel rather than courseSort, yet decodes into the same
        // List<CourseSortBean> type.
        RetrofitManager.getServer(MainApi.class).courseLevel(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<List<CourseSortBean>>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CourseSortBean>>() {
                    @Override
                    public void onNext(List<CourseSortBean> list) {
                        // The level list is routed to onCourseLevelDate; the sort and teacher type
                        // lists go to their own view methods.
                        mView.onCourseLevelDate(list);
                    }
                });
    }

    @Override
    public void getTeacherTypeDate() {
        // This uses the same endpoint and result type as getCourseSortDate, and only the
        // domainname differs. The two lists are told apart only by which view method receives
        // them.
        Map<String, Object> map = new HashMap<>();
        map.put("domainname", "TEACHERTYPE");
        RetrofitManager.getServer(MainApi.class).courseSort(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<List<CourseSortBean>>threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CourseSortBean>>() {
                    @Override
                    public void onNext(List<CourseSortBean> list) {
                        mView.getOnTeacherTypeDate(list);
                    }
                });
    }
}
