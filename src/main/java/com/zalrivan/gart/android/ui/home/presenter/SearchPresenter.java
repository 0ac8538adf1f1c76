/*
 * Loads search page content, search history and hot-search data for a search screen, and sends a
 * delete call. getSearchDate and getSearchDelete build their parameters from JumpHelper.getMap(),
 * while the history and hot-data methods take the caller's map. Every method then runs the same
 * response and thread transformers, binds to the activity's ON_DESTROY event with AutoDispose and
 * hands the bean to one view callback. The activity doubles as the view, so it must implement both
 * SearchContract.View and LifecycleOwner.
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
import com.zalrivan.gart.android.ui.home.bean.SearchBean;
import com.zalrivan.gart.android.ui.home.bean.SearchHistoryBean;
import com.zalrivan.gart.android.ui.home.bean.SearchHotDateBean;
import com.zalrivan.gart.android.ui.home.contract.SearchContract;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class SearchPresenter implements SearchContract.Presenter {
    private Activity mActivity;
    /**
     * Set from the same activity object, not passed in separately.
     */
    private SearchContract.View mView;

    public SearchPresenter(Activity activity) {
        this.mActivity = activity;
        // This is a cast, so constructing with an activity that does not implement
        // SearchContract.View throws ClassCastException at once rather than at the first result.
        this.mView=(SearchContract.View) activity;
    }

    @Override
    public void getSearchDate() {
        // Takes no arguments; its parameters come from JumpHelper.getMap(), so the request body
        // does not depend on anything the caller passes.
        RetrofitManager.getServer(MainApi.class)
                .search(GsonDateUtils.getDate(JumpHelper.getMap()))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<SearchBean>() {
                    @Override
                    public void onNext(SearchBean bean) {
                        mView.onSearchDate(bean);
                    }
                });
    }

    @Override
    public void getSearchHistory(Map<String, Object> map) {
        // Uses the caller's map, unlike getSearchDate and getSearchDelete.
        RetrofitManager.getServer(MainApi.class)
                .searchHistory(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<SearchHistoryBean>() {
                    @Override
                    public void onNext(SearchHistoryBean bean) {
                        mView.onSearchHistory(bean);
                    }
                });
    }

    @Override
    public void getSearchHotDate(Map<String, Object> map) {
        // Hot-search data is built from the caller's map and delivered to onSearchHotDate.
        RetrofitManager.getServer(MainApi.class)
                .searchHotDate(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<SearchHotDateBean>() {
                    @Override
                    public void onNext(SearchHotDateBean bean) {
                        mView.onSearchHotDate(bean);
                    }
                });
    }

    @Override
    public void getSearchDelete( ) {
        // The delete result arrives as a CommonBean and goes to onSearchDelete unchanged; this
        // presenter makes no follow-up request afterwards.
        RetrofitManager.getServer(MainApi.class)
                .searchDelete(GsonDateUtils.getDate(JumpHelper.getMap()))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CommonBean>() {
                    @Override
                    public void onNext(CommonBean bean) {
                        mView.onSearchDelete(bean);
                    }
                });
    }
}
