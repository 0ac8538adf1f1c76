/*
 * Drives the screen that sets a new phone number: sendVCode asks the server to text a verification
 * code, and modifyPhone then submits the country, number and that code. The view, which is the
 * hosting activity, is told when a code was sent and when the change went through, so it is
 * expected to call the two methods in that order. Both calls add ProgressHandler's progress-bar
 * transformer and are disposed when the activity is destroyed.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.PersonApi;
import com.zalrivan.gart.android.net.api.SignApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.mine.bean.ModifyPhoneBean;
import com.zalrivan.gart.android.ui.mine.bean.ModifyPhoneQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.VcodeBean;
import com.zalrivan.gart.android.ui.mine.bean.VcodeRequestBean;
import com.zalrivan.gart.android.ui.mine.contract.ChangePhoneContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class ChangePhonePresenter implements ChangePhoneContract.Presenter{

    private Activity mActivity;
    private ChangePhoneContract.View changePhoneView;

    /**
     * Casting here ties the presenter to an activity that implements ChangePhoneContract.View; the
     * LifecycleOwner cast happens later, once per request.
     */
    public ChangePhonePresenter(Activity activity){
      this.mActivity = activity;
      changePhoneView = (ChangePhoneContract.View)mActivity;
    }


  @Override
  public void sendVCode(String country,String mobilenumber) {
    VcodeRequestBean vcodeRequestBean = new VcodeRequestBean();
    vcodeRequestBean.setCountry(country);
    vcodeRequestBean.setMobilenumber(mobilenumber);
    BaseObject.getInstance().setContent(vcodeRequestBean);
    RetrofitManager.getServer(SignApi.class)
            .sendVCode(vcodeRequestBean)
            .compose(ResponseHande.rxResponseHelper())
            .compose(NetObservableTransformer.threadChange())
            .compose(ProgressHandler.applyProgressBar(mActivity, true))
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                    .from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new NetObserver<VcodeBean>(mActivity) {
              @Override
              public void onNext(VcodeBean vCodeLoginBean) {
                // A 30104 reply comes through onNext as an ordinary value, so the code has to be
                // checked here; only other return codes tell the view a code was sent.
                if (vCodeLoginBean.getRtncode() == 30104){//return code 30104: show the server's message instead
                  ToastUtils.showShort(vCodeLoginBean.getRtnmsg());
                }else{
                  changePhoneView.getLoginVCode();
                }
              }
            });
  }

  @Override
  public void modifyPhone(String country,String mobilenumber,String vcode) {
    // The code typed by the user is sent as given together with country and number; nothing is
    // checked locally.
    ModifyPhoneQuestBean modifyPhoneQuestBean = new ModifyPhoneQuestBean(country,mobilenumber,vcode);
    BaseObject.getInstance().setContent(modifyPhoneQuestBean);
    RetrofitManager.getServer(PersonApi.class)
            .modifyByCustomerPhone(modifyPhoneQuestBean)
            .compose(ResponseHande.rxResponseHelper())
            .compose(NetObservableTransformer.threadChange())
            .compose(ProgressHandler.applyProgressBar(mActivity, true))
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new NetObserver<ModifyPhoneBean>() {
              @Override
              public void onNext(ModifyPhoneBean modifyPhoneBean) {
                // The reply body is not read; any emitted value is treated as a completed change.
                changePhoneView.modifyPhone();
              }
            });
  }
}
