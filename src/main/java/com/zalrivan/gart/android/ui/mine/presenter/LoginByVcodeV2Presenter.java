/*
 * Handles two sign-in steps for an activity that is also its view: asking for a verification code
 * by phone number, and checking whether a third-party account is already bound. Each step fills a
 * request bean, stores it on the shared BaseObject, and sends it through SignApi with the thread
 * transformer and an AutoDispose scope ending at ON_DESTROY. sendVCode also composes
 * ResponseHande.rxResponseHelper and a progress bar. isBind instead receives the whole Retrofit
 * Response, which is how it reads the Authorization header.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.SignApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.mine.bean.VcodeBean;
import com.zalrivan.gart.android.ui.mine.bean.VcodeRequestBean;
import com.zalrivan.gart.android.ui.mine.contract.LoginByVcodeV2Constract;
import com.zalrivan.gart.android.ui.other.bean.BindBean;
import com.zalrivan.gart.android.ui.other.bean.BindRequestBean;
import com.zalrivan.gart.android.utils.LogUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import retrofit2.Response;

public class LoginByVcodeV2Presenter implements LoginByVcodeV2Constract.LoginByVcodeV2Presenter {
    private Activity mActivity;
    /**
     * Return codes in BindBean that isBind maps to the view: 60001 gives true and 60002 gives
     * false.
     */
    public static final int BIND=60001;
    public static final int UNBIND=60002;
    private LoginByVcodeV2Constract.LoginByVcodeV2View loginByVcodeV2View;
    /**
     * The activity must implement LoginByVcodeV2View and LifecycleOwner; otherwise the cast here,
     * or the one in each request, throws ClassCastException.
     */
    public LoginByVcodeV2Presenter(Activity mActivity) {
        this.mActivity=mActivity;
        loginByVcodeV2View = (LoginByVcodeV2Constract.LoginByVcodeV2View) mActivity;
    }

    @Override
    public void sendVCode(String countryCode, String mobileNumber) {
        VcodeRequestBean vcodeRequestBean = new VcodeRequestBean();
        vcodeRequestBean.setCountry(countryCode);
        vcodeRequestBean.setMobilenumber(mobileNumber);
        BaseObject.getInstance().setContent(vcodeRequestBean);
        RetrofitManager.getServer(SignApi.class).sendVCode(vcodeRequestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<VcodeBean>(mActivity) {
                    @Override
                    public void onNext(@NonNull VcodeBean vcodeBean) {
                        // Return code 30104 is only shown as a short toast of rtnmsg and the view
                        // is not told; any other code, success or not, goes to getVcode.
                        if (vcodeBean.getRtncode()==30104){
                            ToastUtils.showShort(vcodeBean.getRtnmsg());
                        }else {
                            loginByVcodeV2View.getVcode(vcodeBean);
                        }
                        // Runs for every reply, whichever branch was taken above.
                        LogUtil.e("测试错误信息"+vcodeBean.getRtnmsg());
                    }
                });

    }

    @Override
    public void isBind(String credentials, String accountType, String accountSubType, String nickName, String portraitUrl, String weichatOpenId, String province, String city, String country) {
        BindRequestBean bindRequestBean = new BindRequestBean();
        bindRequestBean.setCredentials(credentials);
        bindRequestBean.setAccounttype(accountType);
        bindRequestBean.setAccountsubtype(accountSubType);
        bindRequestBean.setNickname(nickName);
        bindRequestBean.setHeaderimg(portraitUrl);
        bindRequestBean.setUnionid(weichatOpenId);
        bindRequestBean.setProvince(province);
        bindRequestBean.setCity(city);
        bindRequestBean.setCountry(country);
        BaseObject.getInstance().setContent(bindRequestBean);
        RetrofitManager.getServer(SignApi.class).isBind(bindRequestBean)
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Response<HttpResponse<BindBean>>>(mActivity) {
                    @Override
                    public void onNext(@NonNull Response<HttpResponse<BindBean>> response) {
                        // A null body, null data or a return code other than 60001 or 60002 ends
                        // the call with no view callback; a code of 60003, for example, leaves the
                        // view without any answer.
                        if (response.body() == null) {
                            return;
                        }
                        BindBean bindBean = response.body().getData();
                        if (bindBean != null) {
                            if (bindBean.getRtncode()==BIND){
                                // Only the bound case forwards the Authorization response header,
                                // which is null if the server did not send it.
                                loginByVcodeV2View.isBind(true, response.headers().get("Authorization"));
                            }else if (bindBean.getRtncode()==UNBIND){
                                loginByVcodeV2View.isBind(false, null );
                            }
                        }

                    }
                });
    }
}
