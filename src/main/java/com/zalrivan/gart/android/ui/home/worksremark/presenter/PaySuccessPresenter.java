/*
 * Loads the first page of pay-success data from MainApi and passes it to the view, which is the
 * activity itself. The request body is a map converted by GsonDateUtils.getDate. The response goes
 * through ResponseHande's helper and the thread-switch transformer. The subscription is disposed
 * on the activity's ON_DESTROY.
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
import com.zalrivan.gart.android.ui.home.bean.IPaySuccessBean;
import com.zalrivan.gart.android.ui.home.worksremark.constract.IPaySuccessContract;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

public class PaySuccessPresenter implements IPaySuccessContract.Presenter {
    private Activity mActivity;
    private IPaySuccessContract.View mView;
    public PaySuccessPresenter(Activity activity) {
        mActivity = activity;
        // Throws ClassCastException if the activity does not implement IPaySuccessContract.View.
        // The activity must also be a LifecycleOwner for the cast in getIPaySuccessDate.
        mView = (IPaySuccessContract.View) activity;
    }

    @Override
    public void getIPaySuccessDate() {
        Map<String, Object> map = new HashMap<>();
        // The paging is fixed: every call asks for page 1 with size 10, and no parameter changes
        // it.
        map.put("pageNum", 1);
        map.put("pageSize", 10);//每页显示数量

        RetrofitManager.getServer(MainApi.class).paySuccess(GsonDateUtils.getDate(map))
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<IPaySuccessBean>() {

                    @Override
                    public void onNext(IPaySuccessBean data) {

                        mView.onIPaySuccessDate(data);


                    }


                });
    }
}
