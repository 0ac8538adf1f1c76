/*
 * Loads the organization listing and the three category lists used to filter it, delivering each
 * to the activity that acts as the view. getList pages through organizations and hands the view
 * only the rows of each response. The three category methods all call the same courseSort endpoint
 * and differ only in the domainname value sent. Each subscription lasts until the activity's
 * ON_DESTROY.
 */
package com.zalrivan.gart.android.ui.home.organization.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationQuestBean;
import com.zalrivan.gart.android.ui.home.organization.contract.IOrganizationContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganizationPresenter implements IOrganizationContract.Presenter {
    private IOrganizationContract.View view;
    private Activity mActivity;

    /**
     * The activity must implement IOrganizationContract.View, or this cast throws. It must also
     * implement LifecycleOwner for every request method.
     */
    public OrganizationPresenter(Activity mActivity){
        this.mActivity=mActivity;
        this.view= (IOrganizationContract.View) mActivity;
    }

    /**
     * The type argument never leaves the device. It is captured by the observer and returned with
     * the rows so the view can match each response to its call.
     */
    @Override
    public void getList(int type, OrganizationQuestBean bean) {
        RetrofitManager.getServer(MainApi.class).organizationList(bean)
                .compose(ResponseHande.<OrganizationBean>rxResponseHelper())
                .compose(NetObservableTransformer.<OrganizationBean>threadChange())
                .as(AutoDispose.<OrganizationBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrganizationBean>() {
                    @Override
                    public void onNext(OrganizationBean bean) {
                        // Only getRows() is passed on, so any other fields of OrganizationBean are
                        // discarded here.
                        view.getList(type,bean.getRows());
                    }
                });
    }

    @Override
    public void getOrganizationType() {
        Map<String, Object> map = new HashMap<>();
        // The domainname value selects which category list courseSort returns. For example,
        // "ORGANIZATIONTYPE" here gives the list that goes to view.getOrganizationType.
        map.put("domainname", "ORGANIZATIONTYPE");
        RetrofitManager.getServer(MainApi.class).courseSort(GsonDateUtils.getDate(map))
                .compose(ResponseHande.<List<CourseSortBean>>rxResponseHelper())
                .compose(NetObservableTransformer.<List<CourseSortBean>>threadChange())
                .as(AutoDispose.<List<CourseSortBean>>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CourseSortBean>>() {
                    @Override
                    public void onNext(List<CourseSortBean> list) {
                        view.getOrganizationType(list);
                    }
                });
    }

    @Override
    public void getArtType() {
        Map<String, Object> map = new HashMap<>();
        // Same endpoint as getOrganizationType. Sending "ARTTYPE" routes the returned list to
        // view.getArtType instead.
        map.put("domainname", "ARTTYPE");
        RetrofitManager.getServer(MainApi.class).courseSort(GsonDateUtils.getDate(map))
                .compose(ResponseHande.<List<CourseSortBean>>rxResponseHelper())
                .compose(NetObservableTransformer.<List<CourseSortBean>>threadChange())
                .as(AutoDispose.<List<CourseSortBean>>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CourseSortBean>>() {
                    @Override
                    public void onNext(List<CourseSortBean> list) {
                        view.getArtType(list);
                    }
                });
    }

    @Override
    public void getAllRank() {
        Map<String, Object> map = new HashMap<>();
        // "ORGANIZATION" is sent to the same courseSort endpoint, and the result feeds
        // view.getAllRank. The three category calls run independently and can finish in any order.
        map.put("domainname", "ORGANIZATION");
        RetrofitManager.getServer(MainApi.class).courseSort(GsonDateUtils.getDate(map))
                .compose(ResponseHande.<List<CourseSortBean>>rxResponseHelper())
                .compose(NetObservableTransformer.<List<CourseSortBean>>threadChange())
                .as(AutoDispose.<List<CourseSortBean>>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CourseSortBean>>() {
                    @Override
                    public void onNext(List<CourseSortBean> list) {
                        view.getAllRank(list);
                    }
                });
    }
}
