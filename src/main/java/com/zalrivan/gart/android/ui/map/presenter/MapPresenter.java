/*
 * Sends the map screen's requests and hands each result to IMapContract.View: category and rank
 * lists, search history and its deletion, and organization lists by filter or by search key. Every
 * request follows the same chain. It builds the body, unwraps the response with ResponseHande,
 * moves threads with NetObservableTransformer, binds to the activity's lifecycle, then calls one
 * view method in onNext. No state is kept between calls beyond the activity and view given at
 * construction.
 */
package com.zalrivan.gart.android.ui.map.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.api.MapApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.SearchHistoryBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationBean;
import com.zalrivan.gart.android.ui.map.bean.MapOrganizationListQuestBean;
import com.zalrivan.gart.android.ui.map.bean.MapSearchQuestBean;
import com.zalrivan.gart.android.ui.map.contract.IMapContract;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Map tab requests. Every request is disposed on the activity's ON_DESTROY; failures end in
 * NetObserver's default onError.
 */
public class MapPresenter implements IMapContract.Presenter {
    /**
     * Search history type of the map screen.
     */
    private static final int SEARCH_TYPE_MAP = 300;
    private IMapContract.View view;
    /**
     * Cast to LifecycleOwner on every request, so an activity that is not one makes the first
     * request throw ClassCastException.
     */
    private Activity mActivity;

    /**
     * Both references are kept for the presenter's lifetime: the activity scopes each request's
     * lifecycle, the view receives each result.
     */
    public MapPresenter(Activity mActivity, IMapContract.View view) {
        this.mActivity = mActivity;
        this.view = view;
    }

    @Override
    public void getArtType() {
        // Asks for the ARTTYPE list, and true routes it to view.getArtType.
        courseSort("ARTTYPE", true);
    }

    @Override
    public void getRank() {
        // Asks for the ORGANIZATION list, and false routes it to view.getRank.
        courseSort("ORGANIZATION", false);
    }

    /**
     * Shared by both category lookups, with domainname as the only field of the body; artType is
     * final so the anonymous observer can read it when the list arrives.
     */
    private void courseSort(String domainname, final boolean artType) {
        Map<String, Object> map = new HashMap<>();
        map.put("domainname", domainname);
        // The map is converted by GsonDateUtils.getDate before courseSort sends it.
        RetrofitManager.getServer(MainApi.class).courseSort(GsonDateUtils.getDate(map))
                .compose(ResponseHande.<List<CourseSortBean>>rxResponseHelper())
                .compose(NetObservableTransformer.<List<CourseSortBean>>threadChange())
                .as(AutoDispose.<List<CourseSortBean>>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CourseSortBean>>() {
                    @Override
                    public void onNext(List<CourseSortBean> list) {
                        // For example, getRank() passes false, so the ORGANIZATION list reaches
                        // view.getRank and never view.getArtType.
                        if (artType) {
                            view.getArtType(list);
                        } else {
                            view.getRank(list);
                        }
                    }
                });
    }

    @Override
    public void getHistory(Map<String, Object> map) {
        // The caller builds the whole query map; unlike deleteHistory, no search type is added
        // here.
        RetrofitManager.getServer(MainApi.class).searchHistory(GsonDateUtils.getDate(map))
                .compose(ResponseHande.<SearchHistoryBean>rxResponseHelper())
                .compose(NetObservableTransformer.<SearchHistoryBean>threadChange())
                .as(AutoDispose.<SearchHistoryBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<SearchHistoryBean>() {
                    @Override
                    public void onNext(SearchHistoryBean bean) {
                        view.getHistory(bean);
                    }
                });
    }

    /**
     * A search result replaces the list, like the first page of getOrganizationList.
     */
    @Override
    public void search(MapSearchQuestBean questBean) {
        RetrofitManager.getServer(MapApi.class).searchOrganizationList(questBean)
                .compose(ResponseHande.<OrganizationBean>rxResponseHelper())
                .compose(NetObservableTransformer.<OrganizationBean>threadChange())
                .as(AutoDispose.<OrganizationBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrganizationBean>() {
                    @Override
                    public void onNext(OrganizationBean bean) {
                        // The fixed 1 is passed no matter what pageNum questBean carries.
                        view.getOrganizationList(1, bean);
                    }
                });
    }

    /**
     * page is not sent; it is handed back with the result.
     */
    @Override
    public void getOrganizationList(final int page, MapOrganizationListQuestBean questBean) {
        // questBean's pageNum and the page parameter are not checked against each other. For
        // example, loading the third page needs setPageNum(3) on the bean and 3 here, or the view
        // gets a number that does not match the data.
        RetrofitManager.getServer(MapApi.class).getOrganizationList(questBean)
                .compose(ResponseHande.<OrganizationBean>rxResponseHelper())
                .compose(NetObservableTransformer.<OrganizationBean>threadChange())
                .as(AutoDispose.<OrganizationBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrganizationBean>() {
                    @Override
                    public void onNext(OrganizationBean bean) {
                        // page is final so the observer can hand the caller's number back
                        // unchanged.
                        view.getOrganizationList(page, bean);
                    }
                });
    }

    @Override
    public void deleteHistory() {
        Map<String, Object> map = new HashMap<>();
        // The body carries only the search type, so the request names no single history entry.
        map.put("searchtype", SEARCH_TYPE_MAP);
        RetrofitManager.getServer(MainApi.class).searchDelete(GsonDateUtils.getDate(map))
                .compose(ResponseHande.<CommonBean>rxResponseHelper())
                .compose(NetObservableTransformer.<CommonBean>threadChange())
                .as(AutoDispose.<CommonBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CommonBean>() {
                    @Override
                    public void onNext(CommonBean bean) {
                        // The view is told with no data; the CommonBean body is not read.
                        view.deleteHistory();
                    }
                });
    }
}
