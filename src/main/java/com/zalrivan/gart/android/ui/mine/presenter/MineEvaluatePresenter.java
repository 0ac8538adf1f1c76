/*
 * Fetches the user's evaluations from MineApi and hands the decoded bean to the activity, which
 * serves as the view. The caller's parameter map is converted by GsonDateUtils.getDate, the
 * response is unwrapped by ResponseHande.rxResponseHelper, and the subscription is disposed on
 * ON_DESTROY.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MineApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.mine.bean.MineEvaluateBean;
import com.zalrivan.gart.android.ui.mine.contract.MineEvaluateContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class MineEvaluatePresenter implements MineEvaluateContract.Presenter {
    private Activity mActivity;
    private MineEvaluateContract.View mView;

    /**
     * The same activity must implement both MineEvaluateContract.View and LifecycleOwner; the
     * first cast runs here and fails at construction, while the second runs at request time.
     */
    public MineEvaluatePresenter(Activity mActivity) {
        this.mActivity = mActivity;
        mView = (MineEvaluateContract.View) mActivity;
    }

    @Override
    public void getMineEvaluateDate(Map<String, Object> map) {
        // No loader is shown, and the map is passed unchanged to GsonDateUtils.getDate to build
        // the request body.
        RetrofitManager.getServer(MineApi.class).mineEvaluate(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MineEvaluateBean>() {
                    @Override
                    public void onNext(MineEvaluateBean mineEvaluateBean) {
                        // The whole bean goes to the view unchanged.
                        mView.onMineEvaluateDate(mineEvaluateBean);
                    }
                });
    }
}
