/*
 * Requests title entries from MainApi.homeTitle and forwards the list to a view that is passed in
 * apart from the activity. The activity is still needed as the LifecycleOwner that bounds the
 * subscription to ON_DESTROY. If it does not implement LifecycleOwner, getTitle throws
 * ClassCastException.
 */
package com.zalrivan.gart.android.ui.home.worksremark.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.worksremark.constract.IRemarkMainConstract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemarkMainPresenter implements IRemarkMainConstract.Presenter {
    private Activity mActivity;
    private IRemarkMainConstract.View mView;

    /**
     * Unlike PaySuccessPresenter and RemarkPresenter, the view is passed in instead of cast from
     * the activity, so any object implementing View can receive the titles.
     */
    public RemarkMainPresenter(Activity activity, IRemarkMainConstract.View view) {
        mActivity = activity;
        mView = view;

    }



    @Override
    public void getTitle() {
        Map<String, Object> map = new HashMap<>();
        // All three request fields are the fixed string "1000"; none of them comes from the
        // caller.
        map.put("businesstype", "1000");
        map.put("place", "1000");
        map.put("platformtype", "1000");
        RetrofitManager.getServer(MainApi.class).homeTitle(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<HomeTitleBean>>() {

                    @Override
                    public void onNext(List<HomeTitleBean> data) {
                        mView.getTitle(data);

                    }


                });
    }


}
