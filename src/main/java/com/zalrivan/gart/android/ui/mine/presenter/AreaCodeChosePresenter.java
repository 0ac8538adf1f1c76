/*
 * Loads the list of country area codes for the picker screen with a single parameterless request
 * to SignApi and hands the list to the hosting activity, which is cast to the view. The
 * subscription is disposed when the activity reaches ON_DESTROY.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.SignApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestNewBean;
import com.zalrivan.gart.android.ui.mine.bean.AreaCodeBean;
import com.zalrivan.gart.android.ui.mine.contract.AreaCodeChoseConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

public class AreaCodeChosePresenter implements AreaCodeChoseConstract.AreaCodeChosePresenter{

    private Activity mActivity;
    private AreaCodeChoseConstract.AreaCodeChoseView areaCodeChoseView;

    /**
     * The activity must implement AreaCodeChoseView and LifecycleOwner, or the casts throw
     * ClassCastException.
     */
    public  AreaCodeChosePresenter(Activity activity){
      this.mActivity = activity;
      areaCodeChoseView = (AreaCodeChoseConstract.AreaCodeChoseView)mActivity;
    }

    @Override
    public void queryByCountry() {
      // Even with no parameters, an empty request bean still goes through BaseObject's instance
      // before the call.
      EmptyQuestNewBean createOrderQuestBean = new EmptyQuestNewBean();
      BaseObject.getInstance().setContent(createOrderQuestBean);
      RetrofitManager.getServer(SignApi.class)
              .queryByCountry(createOrderQuestBean)
              .compose(ResponseHande.rxResponseHelper())
              .compose(NetObservableTransformer.threadChange())
              .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
              .subscribe(new NetObserver<List<AreaCodeBean>>(mActivity) {
                @Override
                public void onNext(List<AreaCodeBean> createOrderBean) {
                  // The list is passed on as received, with no null or empty check; an empty list
                  // reaches the view unchanged.
                  areaCodeChoseView.queryByCountry(createOrderBean);
                }
              });
    }
  }
