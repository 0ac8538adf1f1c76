/*
 * Fetches a title list from MainApi's homeTitle endpoint and hands it to the activity that acts as
 * the view. getTitle sends fixed filter values and runs the reply through the shared response
 * helper and thread transformer. It ties the subscription to the activity's ON_DESTROY, so no
 * callback reaches a destroyed activity.
 */
package com.zalrivan.gart.android.ui.home.offline.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.offline.constract.IOfflineMainConstract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineMainPresenter implements IOfflineMainConstract.Presenter {

    private Activity mActivity;
    private IOfflineMainConstract.View view;

    /**
     * The activity must implement IOfflineMainConstract.View for this cast, and LifecycleOwner for
     * the cast in getTitle.
     */
    public OfflineMainPresenter(Activity activity) {
        mActivity = activity;
        view = (IOfflineMainConstract.View)mActivity;
    }

    @Override
    public void getTitle() {
        // All three filters use the same fixed string, so every call sends an identical request.
        // The values go into the map as Strings, not numbers, before GsonDateUtils.getDate
        // converts it.
        Map<String,Object> map = new HashMap<>();
        map.put("businesstype","1000");
        map.put("place","1000");
        map.put("platformtype","1000");
        RetrofitManager.getServer(MainApi.class).homeTitle(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper()).compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<HomeTitleBean>>() {

                    @Override
                    public void onNext(List<HomeTitleBean> homeTitleBeans) {
                        // The list is forwarded unchanged, even when it is empty; errors are left
                        // to NetObserver.
                        view.getTitle(homeTitleBeans);
                    }
                });
    }
}
