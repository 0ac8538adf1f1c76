/*
 * Presenter for the news screen that loads the news data, deletes all news, and fetches a user
 * signature, sending each result to the view. Every request uses the same chain of response
 * helper, thread switch and AutoDispose scoped to the activity's ON_DESTROY, so the activity must
 * implement LifecycleOwner. Because the view is passed separately from the activity, the activity
 * supplies only the context and lifecycle. The delete request also shows a loading dialog, which
 * it hides after the view has handled the result.
 */
package com.zalrivan.gart.android.ui.news.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.api.NewsApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.ui.home.bean.ImSignBean;
import com.zalrivan.gart.android.ui.home.bean.ImSignQuestBean;
import com.zalrivan.gart.android.ui.home.contract.NewsContract;
import com.zalrivan.gart.android.ui.news.bean.NewsBean;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class NewsPresenter implements NewsContract.Presenter {

    private Activity mActivity;
    private NewsContract.View mView;

    public NewsPresenter(Activity activity, NewsContract.View view) {
        mActivity = activity;
        // Keeping the view apart from the activity lets a different object receive the callbacks
        // while the activity still scopes the subscriptions.
        mView = view;
    }

    @Override
    public void getNewsDate() {
        // There is no caller input, so the request body is built only from JumpHelper.getMap().
        RetrofitManager.getServer(NewsApi.class)
                .homeLive(GsonDateUtils.getDate(JumpHelper.getMap()))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<NewsBean>() {
                    @Override
                    public void onNext(NewsBean bean) {
                        mView.onNewsDate(bean);
                    }
                });
    }

    @Override
    public void getNewsAllDelete() {
        // The dialog opens before the request is sent and is closed only from onNext below.
        LatteLoader.startLoading(mActivity,"删除中...");
        RetrofitManager.getServer(NewsApi.class)
                .newsAllDelete(GsonDateUtils.getDate(JumpHelper.getMap()))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CommonBean>() {
                    @Override
                    public void onNext(CommonBean bean) {
                        mView.onNewsAllDelete(bean);
                        // The dialog is stopped after the view callback, so the view handles the
                        // result while the dialog is still showing.
                        LatteLoader.stopLoading();
                    }
                });
    }

    /**
     * 登录用户
     *
     * @param userId 用户ID
     */
    @Override
    public void userSign(String userId) {
        // This is the one request that goes to MainApi. It sends a bean that wraps the user id,
        // not a GsonDateUtils map.
        ImSignQuestBean signQuestBean = new ImSignQuestBean(userId);
        RetrofitManager.getServer(MainApi.class)
                .userSig(signQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ImSignBean>() {
                    @Override
                    public void onNext(ImSignBean bean) {
                        // Only the customer id and the sign are taken from the response bean and
                        // forwarded.
                        mView.userSign(bean.getCustomerid(),bean.getSign());
                    }
                });
    }
}
