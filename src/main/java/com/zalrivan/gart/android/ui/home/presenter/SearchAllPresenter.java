/*
 * Runs the search requests for a combined results screen and for several per-category results,
 * with one MainApi endpoint per method. Each method passes the caller's map through
 * GsonDateUtils.getDate and composes ResponseHande.rxResponseHelper and
 * NetObservableTransformer.threadChange in that order. It binds the subscription to the activity's
 * ON_DESTROY event with AutoDispose and forwards the emitted bean to the matching view callback.
 * Only getSearchAllDate shows the LatteLoader. The calls are independent, so several can be in
 * flight at once and their results reach the view in whatever order they arrive.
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
import com.zalrivan.gart.android.ui.home.bean.SearchAllBean;
import com.zalrivan.gart.android.ui.home.bean.SearchCourseBean;
import com.zalrivan.gart.android.ui.home.bean.SearchShakyBean;
import com.zalrivan.gart.android.ui.home.bean.SearchTeacherBean;
import com.zalrivan.gart.android.ui.home.bean.SearchTeamBean;
import com.zalrivan.gart.android.ui.home.contract.SearchAllContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class SearchAllPresenter implements SearchAllContract.Presenter {
    /**
     * Serves as the loader context and the lifecycle owner; every request casts it to
     * LifecycleOwner, so an activity that does not implement it fails with ClassCastException.
     */
    private Activity mActivity;
    /**
     * Receives each result; it is passed in separately, so it need not be the activity itself.
     */
    private SearchAllContract.View mView;

    public SearchAllPresenter(Activity activity, SearchAllContract.View view) {
        this.mActivity = activity;
        this.mView = view;
    }

    @Override
    public void getSearchAllDate( Map<String, Object> map) {
        // Started before the request is built so it covers the whole round trip; it is stopped in
        // onNext after the view has the result.
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class)
                .searchAll(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<SearchAllBean>() {
                    @Override
                    public void onNext(SearchAllBean bean) {
                        // Delivered before stopLoading, so the view updates while the loader is
                        // still showing.
                        mView.onSearchAllDate(bean);
                        LatteLoader.stopLoading();
                    }
                });
    }

    @Override
    public void getSearchCourseDate(Map<String, Object> map) {
        // No loader here, unlike getSearchAllDate; the course result goes to the view without any
        // progress display from this presenter.
        RetrofitManager.getServer(MainApi.class)
                .searchCourse(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<SearchCourseBean>() {
                    @Override
                    public void onNext(SearchCourseBean bean) {
                        mView.onSearchCourseDate(bean);
                    }
                });
    }

    @Override
    public void getSearchTeacherDate( Map<String, Object> map) {
        // Same pipeline as the course search, differing only in endpoint and bean type.
        RetrofitManager.getServer(MainApi.class)
                .searchTeacher(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<SearchTeacherBean>() {
                    @Override
                    public void onNext(SearchTeacherBean bean) {
                        mView.onSearchTeacherDate(bean);
                    }
                });
    }

    @Override
    public void getSearchTeamDate( Map<String, Object> map) {
        // Team search, using the same chain and no loader.
        RetrofitManager.getServer(MainApi.class)
                .searchTeam(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<SearchTeamBean>() {
                    @Override
                    public void onNext(SearchTeamBean bean) {
                        mView.onSearchTeamDate(bean);
                    }
                });
    }

    @Override
    public void getSearchShakyDate(Map<String, Object> map) {
        // Calls the searchShaky endpoint; the bean goes straight to onSearchShakyDate.
        RetrofitManager.getServer(MainApi.class)
                .searchShaky(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<SearchShakyBean>() {
                    @Override
                    public void onNext(SearchShakyBean bean) {
                        mView.onSearchShakyDate(bean);
                    }
                });
    }
}
