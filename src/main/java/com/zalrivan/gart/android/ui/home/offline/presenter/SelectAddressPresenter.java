/*
 * Requests one page of addresses from MarkApi.getAddressList and passes the returned
 * OfflineAddressBean to the activity acting as the view. The activity must implement both
 * ISelectAddressConstract.View and LifecycleOwner, and the subscription is disposed when it
 * reaches ON_DESTROY.
 */
package com.zalrivan.gart.android.ui.home.offline.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MarkApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.offline.bean.OfflineAddressBean;
import com.zalrivan.gart.android.ui.home.offline.constract.ISelectAddressConstract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

public class SelectAddressPresenter implements ISelectAddressConstract.Presenter {

    private Activity mActivity;
    private ISelectAddressConstract.View view;

    /**
     * The cast fails with ClassCastException unless the activity implements
     * ISelectAddressConstract.View.
     */
    public SelectAddressPresenter(Activity activity) {
        mActivity = activity;
        view = (ISelectAddressConstract.View)mActivity;
    }
    @Override
    public void getAddress(int pageSize,int pageNum) {
        // The parameters come size first, but each value goes under its own key. For example,
        // getAddress(10, 2) sends pageNum 2 and pageSize 10, both as Integers, and nothing here
        // checks for zero or negative values.
        Map<String,Object> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        RetrofitManager.getServer(MarkApi.class).getAddressList(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper()).compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OfflineAddressBean>() {

                    @Override
                    public void onNext(OfflineAddressBean offlineAddressBeans) {
                        // The whole page arrives as one bean rather than a list and is forwarded
                        // as it is. Only success is handled here, and failures fall to
                        // NetObserver.
                        view.getAddress(offlineAddressBeans);
                    }
                });
    }
}
