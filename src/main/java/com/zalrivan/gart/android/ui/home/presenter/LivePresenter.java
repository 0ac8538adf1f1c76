/*
 * Serves the live-room screen: view counts, likes, IM signature, user info, live details,
 * subscription, reminders and the teacher follow state. Each of these is one MainApi call whose
 * result goes to the matching LiveContract.View method. Most methods build a request bean, hand it
 * to the shared BaseObject singleton and then send it, while the follow query converts a caller
 * map with GsonDateUtils instead. Every call is bound to the activity's ON_DESTROY event through
 * AutoDispose, so the activity must be a LifecycleOwner. Three calls add ProgressHandler's
 * progress bar, and one uses LatteLoader instead.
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
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.home.bean.ArthomeCreateSubscribeQuestBean;
import com.zalrivan.gart.android.ui.home.bean.ArthomeSubscribeBean;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestNewBean;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.ImSignBean;
import com.zalrivan.gart.android.ui.home.bean.ImSignQuestBean;
import com.zalrivan.gart.android.ui.home.bean.LiveDetailsBean;
import com.zalrivan.gart.android.ui.home.bean.LiveDetailsQuestBean;
import com.zalrivan.gart.android.ui.home.bean.LiveLikeQuestBean;
import com.zalrivan.gart.android.ui.home.bean.LiveLikecountBean;
import com.zalrivan.gart.android.ui.home.bean.LiveQuestBean;
import com.zalrivan.gart.android.ui.home.bean.LiveRemindBean;
import com.zalrivan.gart.android.ui.home.bean.LiveRemindQuestBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.home.contract.LiveContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class LivePresenter implements LiveContract.Presenter {

    /**
     * Serves as the AutoDispose scope, the progress-bar host and the NetObserver context, and is
     * cast to LifecycleOwner on every request.
     */
    private Activity mActivity;
    private LiveContract.View liveView;


    public LivePresenter(Activity activity, LiveContract.View liveView) {
        mActivity = activity;
        this.liveView = liveView;

    }

    /**
     * Sends the activity id in a LiveQuestBean and returns the LiveLikecountBean to the view's
     * queryActivityWatch. createLike receives the same bean type back.
     */
    @Override
    public void queryActivityWatch(String activityId) {
        LiveQuestBean liveQuestBean = new LiveQuestBean(activityId);
        BaseObject.getInstance().setContent(liveQuestBean);
        RetrofitManager.getServer(MainApi.class)
                .queryActivityWatch(liveQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<LiveLikecountBean>() {
                    @Override
                    public void onNext(LiveLikecountBean liveLikecountBean) {
                        liveView.queryActivityWatch(liveLikecountBean);
                    }
                });
    }

    /**
     * The bean is handed to BaseObject before the request is built, the same order used by the
     * other bean-based calls.
     */
    @Override
    public void createLike(String id) {

        // The second constructor argument is fixed at 1 for every like sent from here; only the id
        // varies.
        LiveLikeQuestBean liveLikeQuestBean = new LiveLikeQuestBean(id, 1);
        BaseObject.getInstance().setContent(liveLikeQuestBean);

        RetrofitManager.getServer(MainApi.class)
                .createLike(liveLikeQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<LiveLikecountBean>() {
                    @Override
                    public void onNext(LiveLikecountBean bean) {

                        liveView.createLike(bean);
                    }
                });

    }

    @Override
    public void userSign(final String id) {

        // Unlike the other bean-based calls, this request bean is not handed to BaseObject before
        // it is sent.
        ImSignQuestBean imSignQuestBean = new ImSignQuestBean(id);
        RetrofitManager.getServer(MainApi.class)
                .userSig(imSignQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ImSignBean>() {
                    @Override
                    public void onNext(ImSignBean imSignBean) {
                        // The view receives the customer id and the signature as two separate
                        // strings rather than the whole bean.
                        liveView.userSign(imSignBean.getCustomerid(), imSignBean.getSign());
                    }
                });
    }

    @Override
    public void getUserInfo() {

        EmptyQuestNewBean emptyQuestNewBean = new EmptyQuestNewBean();
        BaseObject.getInstance().setContent(emptyQuestNewBean);

        // Unlike queryActivityWatch and createLike, this request adds ProgressHandler's progress
        // bar with false as its second argument and passes the activity to NetObserver.
        RetrofitManager.getServer(MainApi.class)
                .getUserInfo(emptyQuestNewBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserInfoBean>(mActivity) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        // A null bean produces no view callback at all.
                        if (bean != null) {
                            liveView.getUserInfo(bean);
                        }
                    }
                });
    }

    @Override
    public void queryActivList(String id) {
        // Details are requested with a NetObserver that has the activity but no progress-bar
        // transformer.
        LiveDetailsQuestBean liveDetailsQuestBean = new LiveDetailsQuestBean(id);
        BaseObject.getInstance().setContent(liveDetailsQuestBean);

        RetrofitManager.getServer(MainApi.class)
                .queryLiveDetails(liveDetailsQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<LiveDetailsBean>(mActivity) {
                    @Override
                    public void onNext(LiveDetailsBean bean) {

                        liveView.queryLiveDetails(bean);
                    }
                });
    }


    /**
     * The business type comes from the caller and is sent unchanged together with the id; like
     * getUserInfo, this call shows ProgressHandler's progress bar.
     */
    @Override
    public void subScribe(String id, int businessType) {

        ArthomeCreateSubscribeQuestBean mArthomeCreateSubscribeQuestBean = new ArthomeCreateSubscribeQuestBean(id, businessType);

        BaseObject.getInstance().setContent(mArthomeCreateSubscribeQuestBean);
        RetrofitManager.getServer(MainApi.class)
                .createCustomerSubscribe(mArthomeCreateSubscribeQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity),
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArthomeSubscribeBean>(mActivity) {
                    @Override
                    public void onNext(ArthomeSubscribeBean bean) {

                        liveView.subscribe(bean);
                    }
                });
    }

    @Override
    public void liveRemind(String id, String title) {

        // The bean is filled field by field: only the id and the title vary, and the three type
        // codes are the same fixed strings for every reminder created here.
        LiveRemindQuestBean mLiveRemindQuestBean = new LiveRemindQuestBean();

        mLiveRemindQuestBean.setBusinessid(id);
        mLiveRemindQuestBean.setMessage(title);
        mLiveRemindQuestBean.setMessagetype("1090");
        mLiveRemindQuestBean.setTargettype("1005");
        mLiveRemindQuestBean.setInformationtype("1001");

        BaseObject.getInstance().setContent(mLiveRemindQuestBean);
        RetrofitManager.getServer(MainApi.class)
                .createLiveRemind(mLiveRemindQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<LiveRemindBean>(mActivity) {
                    @Override
                    public void onNext(LiveRemindBean bean) {
                        liveView.liveRemind(bean);
                    }
                });
    }

    //查询详情中老师关注状态
    @Override
    public void getTeacherInfoFollow(Map<String, Object> map) {
        // LatteLoader starts before the request and is stopped in onNext only after
        // onTeacherInfoFollow returns, so the view callback runs while the loader is still
        // running.
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class).teacherInfoFollow(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<FollowBean>() {
                    @Override
                    public void onNext(FollowBean followBean) {
                        liveView.onTeacherInfoFollow(followBean);
                        LatteLoader.stopLoading();
                    }
                });
    }
}
