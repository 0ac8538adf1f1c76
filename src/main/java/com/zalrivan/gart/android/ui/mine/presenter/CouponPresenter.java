/*
 * Fetches one page of the user's coupons, filtered by status, from MineApi and returns the rows to
 * a view passed in by the caller. The subscription ends when the activity reaches ON_DESTROY.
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
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.mine.bean.UserCouponBean;
import com.zalrivan.gart.android.ui.mine.bean.UserCouponQuestBean;
import com.zalrivan.gart.android.ui.mine.contract.CouponContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class CouponPresenter implements CouponContract.CouponPresenter {

  private Activity mActivity;
  private CouponContract.CouponView couponView;

  /**
   * The view is injected rather than cast from the activity, so it need not be the activity
   * itself; the activity still must be a LifecycleOwner.
   */
  public CouponPresenter(Activity activity, CouponContract.CouponView couponView){
    this.mActivity = activity;
    this.couponView = couponView;
  }




    @Override
    public void queryCoupon(final int type,int status,int page,int pagesize) {

      UserCouponQuestBean userCouponQuestBean = new UserCouponQuestBean(status,page,pagesize);
      BaseObject.getInstance().setContent(userCouponQuestBean);
      RetrofitManager.getServer(MineApi.class)
              .queryCouponList(userCouponQuestBean)
              .compose(ResponseHande.rxResponseHelper())
              .compose(NetObservableTransformer.threadChange())
              .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
              .subscribe(new NetObserver<UserCouponBean>(mActivity) {
                @Override
                public void onNext(UserCouponBean userCouponBean) {
                  couponView.queryCoupon(type,userCouponBean.getRows());
                }
              });
    }

}
