/*
 * Requests the sign-in list for one offline course and passes it to the activity, which also
 * serves as the view. The parameter map is built here from the course id, with fixed paging
 * values.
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
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseGetListBean;
import com.zalrivan.gart.android.ui.home.contract.OfflineCourseSignContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

public class OfflineCourseSignPresenter implements OfflineCourseSignContract.Presenter {
    private OfflineCourseSignContract.View mView;
    private Activity mActivity;

    public OfflineCourseSignPresenter(Activity activity) {
        mActivity = activity;
        // The activity must implement both OfflineCourseSignContract.View and LifecycleOwner. The
        // first cast fails at construction and the second at request time.
        mView = (OfflineCourseSignContract.View)activity;
    }

    //签到人数
    @Override
    public void getCourseList(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("adjcourseid", id);
        // Asks for page 1 with a page size of 100 and makes no further page requests, so whatever
        // the server returns for that single page is all the view receives.
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        RetrofitManager.getServer(MainApi.class).offlineCourseGetList(GsonDateUtils.getDate(map))
            .compose(ResponseHande.rxResponseHelper())
            .compose(NetObservableTransformer.threadChange())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
            .subscribe(new NetObserver<OfflineCourseGetListBean>() {
                @Override
                public void onNext(OfflineCourseGetListBean offlineCourseGetListBean) {
                    // The result goes straight to the view; on failure only NetObserver's default
                    // handling runs, because onError is not overridden.
                    mView.getCourseList(offlineCourseGetListBean);
                }
            });
    }
}
