/*
 * Handles the step of a phone change that verifies a number by text code. sendVCode requests a
 * code for a country and number, and checkSmsCode sends that code back, passing the server's reply
 * to the view. The hosting activity is the view, and both requests add a progress bar and are
 * disposed at ON_DESTROY.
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
import com.zalrivan.gart.android.ui.mine.bean.CheckCodeQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.CheckVcodeBean;
import com.zalrivan.gart.android.ui.mine.bean.VcodeBean;
import com.zalrivan.gart.android.ui.mine.bean.VcodeRequestBean;
import com.zalrivan.gart.android.ui.mine.contract.ChangePhoneStepOneContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class ChangePhoneStepOnePresenter implements ChangePhoneStepOneContract.Presenter{

    private Activity mActivity;
    private ChangePhoneStepOneContract.View changePhoneView;

    /**
     * The activity must implement ChangePhoneStepOneContract.View and LifecycleOwner; the casts
     * throw otherwise.
     */
    public ChangePhoneStepOnePresenter(Activity activity){
      this.mActivity = activity;
      changePhoneView = (ChangePhoneStepOneContract.View)mActivity;
    }

    @Override
    public void sendVCode(String country, String mobilenumber) {
      // The request body is built the same way as in ChangePhonePresenter.sendVCode, with country
      // and number placed in unchecked.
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
                  // Because a 30104 reply arrives as a normal onNext value, it is filtered here;
                  // the view hears about a sent code only for other return codes.
                  if (vCodeLoginBean.getRtncode() == 30104){//return code 30104: show the server's message instead
                    ToastUtils.showShort(vCodeLoginBean.getRtnmsg());
                  } else{
                    changePhoneView.getLoginVCode();
                  }
                }
              });
    }

    @Override
    public void checkSmsCode(String country, String mobilenumber, String vcode) {
      // Checking goes to PersonApi while sending the code went through SignApi; the bean is built
      // from the three arguments as given.
      CheckCodeQuestBean checkCodeQuestBean = new CheckCodeQuestBean(country, mobilenumber, vcode);
      BaseObject.getInstance().setContent(checkCodeQuestBean);
      RetrofitManager.getServer(PersonApi.class)
              .checkSmsCode(checkCodeQuestBean)
              .compose(ResponseHande.rxResponseHelper())
              .compose(NetObservableTransformer.threadChange())
              .compose(ProgressHandler.applyProgressBar(mActivity, true))
              .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
              .subscribe(new NetObserver<CheckVcodeBean>() {
                @Override
                public void onNext(CheckVcodeBean checkVcodeBean) {
                  // Unlike the other callbacks, the whole reply is forwarded, so the view decides
                  // from its contents whether the code passed; no return-code check is made here.
                  changePhoneView.checkSmsCode(checkVcodeBean);
                }
              });
    }
  }
