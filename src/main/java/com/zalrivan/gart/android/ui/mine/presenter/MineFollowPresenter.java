/*
 * Presenter for the follow screen. Each of its three methods follows the same steps: it shows the
 * shared loading indicator, converts the caller's map into a request body with
 * GsonDateUtils.getDate, and hands the decoded bean to a matching view callback. Every request
 * first goes through ResponseHande.rxResponseHelper and then through
 * NetObservableTransformer.threadChange. It is bound with AutoDispose to the activity's lifecycle,
 * so the subscription is disposed at ON_DESTROY. The loader is started with the activity and is
 * stopped in onNext, right after the view has received the result.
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
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.mine.bean.MineFollowBean;
import com.zalrivan.gart.android.ui.mine.bean.MineFollowTeamBean;
import com.zalrivan.gart.android.ui.mine.contract.MineFollowContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class MineFollowPresenter implements MineFollowContract.Presenter {
    /**
     * Host activity. It is used both to show the loader and, cast to LifecycleOwner, as the scope
     * that ends each request at ON_DESTROY. An activity that is not a LifecycleOwner makes every
     * call here fail with ClassCastException.
     */
    private Activity mActivity;
    private MineFollowContract.View mView;
    public MineFollowPresenter(Activity activity, MineFollowContract.View view) {

        mActivity = activity;
        mView = view;

    }

    /**
     * Fetches followed items through MineApi.mineFollow and delivers them to onMineFollowDate.
     */
    @Override
    public void getMineFollowDate(Map<String, Object> map) {
        LatteLoader.startLoading(mActivity);
        // rxResponseHelper is applied before threadChange. The observer then receives
        // MineFollowBean itself rather than a response wrapper such as the HttpResponse that
        // MinePresenter.getMineDate handles.
        RetrofitManager.getServer(MineApi.class).mineFollow(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MineFollowBean>() {
                    @Override
                    public void onNext(MineFollowBean bean) {
                        // The view is updated before the loader is dismissed, so the indicator
                        // stays up for the whole update.
                        mView.onMineFollowDate(bean);
                        LatteLoader.stopLoading();
                    }
                });

    }

    /**
     * Works the same way as getMineFollowDate, but calls the mineFollowTeam endpoint and delivers
     * MineFollowTeamBean to onMineFollowTeamDate.
     */
    @Override
    public void getMineFollowTeamDate(Map<String, Object> map) {
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MineApi.class).mineFollowTeam(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MineFollowTeamBean>() {
                    @Override
                    public void onNext(MineFollowTeamBean bean) {
                        mView.onMineFollowTeamDate(bean);
                        LatteLoader.stopLoading();
                    }
                });
    }


    /**
     * 关注
     * @param map
     */
    @Override
    public void getTeacherInfoFollow(Map<String, Object> map) {
        // This request goes through MainApi rather than MineApi like the other two. The FollowBean
        // reply is passed to onTeacherInfoFollow before the loader closes.
        LatteLoader.startLoading(mActivity);
        RetrofitManager.getServer(MainApi.class).teacherInfoFollow(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<FollowBean>() {
                    @Override
                    public void onNext(FollowBean bean) {
                        mView.onTeacherInfoFollow(bean);
                        LatteLoader.stopLoading();
                    }
                });

    }

}
