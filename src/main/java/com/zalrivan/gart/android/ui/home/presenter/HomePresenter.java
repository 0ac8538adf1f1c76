/*
 * Loads the data for the home screen and the mine screen from the backend and hands each result to
 * the view given at construction. Every method follows the same path: build or take a parameter
 * map, convert it with GsonDateUtils.getDate, call a MainApi or MineApi endpoint through
 * RetrofitManager, apply the shared transformers, bind the subscription to the activity's
 * ON_DESTROY event through AutoDispose, and forward onNext to one HomeContract.View callback. The
 * methods share only the activity and view references and do not depend on each other, so they may
 * be called in any order. The activity must implement LifecycleOwner, because every call casts it
 * to one.
 */
package com.zalrivan.gart.android.ui.home.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.api.MineApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.home.bean.HomeBannerBean;
import com.zalrivan.gart.android.ui.home.bean.HomeListDateBean;
import com.zalrivan.gart.android.ui.home.bean.HomeLiveBean;
import com.zalrivan.gart.android.ui.home.bean.HomePosterBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleSortBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.home.contract.HomeContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter implements HomeContract.Presenter {
    /**
     * Serves as the AutoDispose lifecycle scope for every request and as the loader host in
     * getMineDate; the cast to LifecycleOwner throws ClassCastException at request time if the
     * activity is not one.
     */
    private Activity mActivity;
    private HomeContract.View mView;

    public HomePresenter(Activity activity, HomeContract.View view) {
        mActivity = activity;
        mView = view;
    }

    //首页直播列表
    @Override
    public void getHomeLiveDate() {
        // The parameters are fixed. businesstype is put as an Integer, while the other values here
        // and the same keys in the other home requests are strings, so GsonDateUtils receives a
        // different value type for this key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("businesstype", 1004);
        map.put("place", 1000);
        map.put("platformtype", 1000);
        // AutoDispose disposes the subscription when the activity reaches ON_DESTROY, so no result
        // is delivered after that. Failures go only to NetObserver's own onError, because it is
        // not overridden here.
        RetrofitManager.getServer(MainApi.class).homeLive(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<HomeLiveBean>>() {
                    @Override
                    public void onNext(List<HomeLiveBean> homeLiveBeans) {
                        mView.onHomeLiveDate(homeLiveBeans);
                    }
                });
    }

    //首页轮播图
    @Override
    public void getHomeBannerDate() {
        // Same fixed-parameter pattern as the live list, but the map is declared as Map and every
        // value is a string.
        Map<String, Object> map = new HashMap<>();
        map.put("bannertype", "1000");
        map.put("platformtype", "1000");
        map.put("place", "1000");
        RetrofitManager.getServer(MainApi.class).homeBanner(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<HomeBannerBean>>() {
                    @Override
                    public void onNext(List<HomeBannerBean> homeBannerBeans) {
                        mView.onHomeBannerDate(homeBannerBeans);
                    }
                });
    }

    //首页专题列表
    @Override
    public void getHomeTitleDate() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("businesstype", "1000");
        map.put("place", "1000");
        map.put("platformtype", "1000");
        RetrofitManager.getServer(MainApi.class).homeTitle(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<HomeTitleBean>>() {
                    @Override
                    public void onNext(List<HomeTitleBean> homeTitleBeans) {
                        mView.onHomeTitleDate(homeTitleBeans);
                    }
                });
    }

    //首页专题标签列表
    @Override
    public void getHomeTitleSortDate() {
        // Only a domain name is sent; unlike the other home requests, there is no place or
        // platformtype parameter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("domainname", "GARTORGANIZATION");
        RetrofitManager.getServer(MainApi.class).homeTitleSort(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<HomeTitleSortBean>>() {
                    @Override
                    public void onNext(List<HomeTitleSortBean> homeTitleSortBeans) {
                        mView.onHomeTitleSortDate(homeTitleSortBeans);
                    }
                });
    }

    //首页弹窗
    @Override
    public void getHomePosterDate() {
        // The place value differs from the other home requests, and the observer receives a single
        // HomePosterBean rather than a list.
        Map<String, Object> map = new HashMap<>();
        map.put("adtype", "1000");
        map.put("place", "1001");
        map.put("platformtype", "1000");
        RetrofitManager.getServer(MainApi.class).homePoster(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HomePosterBean>() {
                    @Override
                    public void onNext(HomePosterBean homePosterBean) {
                        mView.onHomePosterDate(homePosterBean);
                    }
                });
    }

    //课程列表
    @Override
    public void getHomeListDate(Map<String, Object> map) {
        // The caller builds the whole parameter map, so any paging or filter values come from the
        // caller; the map reaches GsonDateUtils.getDate unchanged.
        RetrofitManager.getServer(MainApi.class).homeListDate(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HomeListDateBean>() {
                    @Override
                    public void onNext(HomeListDateBean homeListDateBean) {
                        mView.onHomeListDate(homeListDateBean);
                    }

                    // This is the only home request that overrides onError. super.onError runs
                    // first so NetObserver's shared handling still happens, and then onHomeError
                    // tells the view the list request failed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onHomeError();
                    }
                });
    }

    //我的
    @Override
    public void getMineDate(Map<String, Object> map) {
        // The loader starts before the request and is stopped in onNext after the code checks,
        // whether or not the view was notified.
        LatteLoader.startLoading(mActivity);
        // This call skips rxResponseHelper, so the observer receives the whole HttpResponse
        // wrapper and checks the status codes itself, instead of receiving a bare bean as the
        // other calls do.
        RetrofitManager.getServer(MineApi.class).mine(GsonDateUtils.getDate(map))
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HttpResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(HttpResponse<UserInfoBean> userInfoBeanHttpResponse) {
                        // The view is called only when both the outer code and the inner rtncode
                        // equal 1. For example, code 1 with rtncode 0 still reaches stopLoading
                        // but never reaches onMineDate.
                        if (userInfoBeanHttpResponse.getCode() == 1) {
                            if (userInfoBeanHttpResponse.getData().getRtncode() == 1) {
                                mView.onMineDate(userInfoBeanHttpResponse.getData());
                            }
                        }
                        LatteLoader.stopLoading();
                    }
                });
    }
}
