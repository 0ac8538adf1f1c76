/*
 * Runs the account settings screen's three server calls: fetching the user profile, unbinding a
 * linked account, and binding a WeChat account. Each method fills a request bean, hands it to the
 * object returned by BaseObject.getInstance(), sends it through PersonApi, and reports the result
 * back to the hosting activity, which doubles as the view. Replies are subscribed through
 * AutoDispose tied to ON_DESTROY, so a subscription is disposed once the activity is destroyed
 * instead of reaching a dead view.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.PersonApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestNewBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.BindWechatBean;
import com.zalrivan.gart.android.ui.mine.bean.UnBindWechatBean;
import com.zalrivan.gart.android.ui.mine.bean.UnBindWechatQuestBean;
import com.zalrivan.gart.android.ui.mine.contract.AccountSettingConstract;
import com.zalrivan.gart.android.ui.other.bean.BindRequestBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class AccountSettingPresenter implements AccountSettingConstract.AccountSettingPresenter{

  /**
   * The activity plays three roles: the view, the LifecycleOwner that scopes each subscription,
   * and the context given to some NetObservers.
   */
  private Activity mActivity;
  private AccountSettingConstract.AccountSettingView accountSettingView;

  /**
   * The activity must implement both AccountSettingView and LifecycleOwner; the view cast fails
   * here at construction, the LifecycleOwner cast only when a request is sent.
   */
  public AccountSettingPresenter(Activity activity){
    this.mActivity = activity;
    accountSettingView = (AccountSettingConstract.AccountSettingView)mActivity;
  }

  @Override
  public void getUserInfo() {
    EmptyQuestNewBean accountSettingQuestBean = new EmptyQuestNewBean();
    // The request bean is set on BaseObject's instance before the Retrofit call is built, the same
    // order each bean-based request in these presenters follows.
    BaseObject.getInstance().setContent(accountSettingQuestBean);
    RetrofitManager.getServer(PersonApi.class)
           .getUserInfo(accountSettingQuestBean)
           .compose(ResponseHande.rxResponseHelper())
           .compose(NetObservableTransformer.threadChange())
           .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
           .subscribe(new NetObserver<UserInfoBean>(mActivity) {
             @Override
             public void onNext(UserInfoBean accountSettingBean) {
               // Only this callback guards against a null profile; a null reply leaves the view
               // untouched.
               if(accountSettingBean!=null){
                 accountSettingView.getUserInfo(accountSettingBean);
               }

             }
           });
  }

  @Override
  public void unBindWechatAndEmail(int bindType,int opereateType) {
    UnBindWechatQuestBean unBindWechatQuestBean = null;
    // An opereateType of 0 is left out of the request: (bindType 1, opereateType 0) builds
    // UnBindWechatQuestBean(1), while (1, 2) builds UnBindWechatQuestBean(1, 2).
    if(opereateType==0){
      unBindWechatQuestBean = new UnBindWechatQuestBean(bindType);
    }else{
      unBindWechatQuestBean = new UnBindWechatQuestBean(bindType,opereateType);
    }

    BaseObject.getInstance().setContent(unBindWechatQuestBean);
    RetrofitManager.getServer(PersonApi.class)
            .unbundlingByCustomer(unBindWechatQuestBean)
            .compose(ResponseHande.rxResponseHelper())
            .compose(NetObservableTransformer.threadChange())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new NetObserver<UnBindWechatBean>() {
              @Override
              public void onNext(UnBindWechatBean unBindWechatBean) {
                // The reply body is ignored; any emitted value counts as a successful unbind.
                accountSettingView.unBindSuccess();
              }
            });
  }

  @Override
  public void bindWechat(String Credentials,String accounttype,String accountsubtype,String nickname,String headerimg,String unionid,String province,String city,String country) {
    // Each argument is copied one-to-one into the bean, with no checks for null or empty values.
    BindRequestBean bindRequestBean = new BindRequestBean();
    bindRequestBean.setCredentials(Credentials);
    bindRequestBean.setAccounttype(accounttype);
    bindRequestBean.setAccountsubtype(accountsubtype);
    bindRequestBean.setNickname(nickname);
    bindRequestBean.setHeaderimg(headerimg);
    bindRequestBean.setUnionid(unionid);
    bindRequestBean.setProvince(province);
    bindRequestBean.setCity(city);
    bindRequestBean.setCountry(country);

    BaseObject.getInstance().setContent(bindRequestBean);
    RetrofitManager.getServer(PersonApi.class)
            .wechatBinding(bindRequestBean)
            .compose(ResponseHande.rxResponseHelper())
            .compose(NetObservableTransformer.threadChange())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new NetObserver<BindWechatBean>(mActivity) {
              @Override
              public void onNext(BindWechatBean bindWechatBean) {
                // As with unbinding, the returned bean is not read; the view is told only that
                // binding succeeded.
                accountSettingView.bindSuccess();
              }
            });
  }
}
