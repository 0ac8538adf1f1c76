/*
 * Presenter for the profile screen. It issues four independent requests and passes each result to
 * a matching MineContract.View callback. getMineDate is the only method that shows the loader and
 * the only one that skips ResponseHande.rxResponseHelper, checking the status codes itself
 * instead. The other three receive already unwrapped beans. Every request switches threads through
 * NetObservableTransformer and is disposed when the activity, cast to LifecycleOwner, reaches
 * ON_DESTROY.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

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
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.home.bean.AuditingAppBean;
import com.zalrivan.gart.android.ui.home.bean.ImSignBean;
import com.zalrivan.gart.android.ui.home.bean.ImSignQuestBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.AppVersionBean;
import com.zalrivan.gart.android.ui.mine.bean.AppVersionQuestBean;
import com.zalrivan.gart.android.ui.mine.contract.MineContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class MinePresenter implements MineContract.Presenter {
    private Activity mActivity;
    private MineContract.View mView;

    public MinePresenter(Activity activity, MineContract.View view) {
        mActivity = activity;
        mView = view;
    }

    /**
     * Loads user info and decides between success and error on two levels. The wrapper's code and
     * then the data's rtncode must both equal 1 before onMineDate is called.
     */
    @Override
    public void getMineDate(Map<String, Object> map) {
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MineApi.class).mine(GsonDateUtils.getDate(map))
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HttpResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(HttpResponse<UserInfoBean> bean) {
                        // Worked cases: code 1 with rtncode 1 shows the data. Code 1 with rtncode
                        // 0 reports the data's rtnmsg. Code 0 reports the wrapper's message
                        // without reading the data at all.
                        if (bean.getCode() ==1){
                            if (bean.getData().getRtncode() == 1){
                                mView.onMineDate(bean.getData());
                            }else {
                                mView.onMineError(bean.getData().getRtnmsg());
                            }
                        }else {
                            mView.onMineError(bean.getMessage());
                        }
                        // Reached on all three branches, so the loader closes whether the view got
                        // data or an error message.
                        LatteLoader.stopLoading();
                    }
                });

    }

    /**
     * Requests a signature for customerid, wrapped in an ImSignQuestBean as the body. The view
     * receives the customer id and sign returned by the server, not the method argument.
     */
    @Override
    public void userSign(String customerid) {
        ImSignQuestBean questBean = new ImSignQuestBean(customerid);
        RetrofitManager.getServer(MainApi.class).userSig(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ImSignBean>() {
                    @Override
                    public void onNext(ImSignBean bean) {
                        mView.userSign(bean.getCustomerid(), bean.getSign());
                    }
                });
    }

    @Override
    public void queryAppVersion(int apptype) {
        // Builds the request bean for apptype. The same bean is stored in the shared BaseObject
        // singleton and also sent directly as the request body.
        AppVersionQuestBean bean = new AppVersionQuestBean();
        bean.setApptype(apptype);
        BaseObject.getInstance().setContent(bean);
        // Unlike the other observers in this class, this NetObserver is constructed with the
        // activity.
        RetrofitManager.getServer(MainApi.class).queryAppVersion(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<AppVersionBean>(mActivity){
                    @Override
                    public void onNext(AppVersionBean appVersionBean) {
                        mView.queryAppVersion(appVersionBean);
                    }
                });
    }

    /**
     * The map is converted with GsonDateUtils.getDate, as in getMineDate. The AuditingAppBean
     * reply is forwarded unchanged and no loader is shown.
     */
    @Override
    public void queryAuditingApp(Map<String, Object> map) {
        RetrofitManager.getServer(MineApi.class).auditingApp(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<AuditingAppBean>() {
                    @Override
                    public void onNext(AuditingAppBean bean) {
                        mView.queryAuditingApp(bean);
                    }
                });

    }
}
