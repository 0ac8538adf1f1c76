/*
 * Verifies the user's phone before deleting the account: sendVCode asks the server to text a code,
 * and cancelByCustomer submits the country, number and code to PersonApi to cancel the account.
 * Results go to the hosting activity as the view, each request adds a progress bar, and
 * subscriptions are disposed when the activity is destroyed.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrivan.gart.android.base.bean.BaseBean;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.PersonApi;
import com.zalrivan.gart.android.net.api.SignApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.mine.bean.DeleteUserQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.VcodeBean;
import com.zalrivan.gart.android.ui.mine.bean.VcodeRequestBean;
import com.zalrivan.gart.android.ui.mine.contract.DeleteUserVerifyContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class DeleteUserVerifyPresenter implements DeleteUserVerifyContract.Presenter {

    private Activity mActivity;
    /**
     * Holds the account-deletion view, cast from the activity, whatever the field's name suggests.
     */
    private DeleteUserVerifyContract.View changePhoneView;

    /**
     * Construction fails with ClassCastException if the activity does not implement
     * DeleteUserVerifyContract.View.
     */
    public DeleteUserVerifyPresenter(Activity activity){
      this.mActivity = activity;
      changePhoneView = (DeleteUserVerifyContract.View)mActivity;
    }

    @Override
    public void sendVCode(String country, String mobilenumber) {
      // The code request is built as in the phone-change presenters, from country and number as
      // given.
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
                      // A 30104 reply reaches onNext as a regular value, so it is caught here;
                      // only other codes make the view treat the code as sent.
                      if (vCodeLoginBean.getRtncode() == 30104) {//return code 30104: show the server's message instead
                          ToastUtils.showShort(vCodeLoginBean.getRtnmsg());
                      } else {
                            changePhoneView.getLoginVCode();
                      }
                  }
              });
    }

    @Override
    public void cancelByCustomer(String country, String mobilenumber, String vcode) {
        // The code typed by the user is sent unchecked together with country and number.
        DeleteUserQuestBean deleteUserQuestBean = new DeleteUserQuestBean(country, mobilenumber, vcode);
      BaseObject.getInstance().setContent(deleteUserQuestBean);
      RetrofitManager.getServer(PersonApi.class)
              .cancelByCustomer(deleteUserQuestBean)
              .compose(ResponseHande.rxResponseHelper())
              .compose(NetObservableTransformer.threadChange())
              .compose(ProgressHandler.applyProgressBar(mActivity, true))
              .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
              .subscribe(new NetObserver<BaseBean>() {
                @Override
                public void onNext(BaseBean baseBean) {
                  // Any emitted reply is taken as a completed cancellation; the BaseBean's
                  // contents are not read.
                  changePhoneView.cancelByCustomer();
                }
              });
    }
}
