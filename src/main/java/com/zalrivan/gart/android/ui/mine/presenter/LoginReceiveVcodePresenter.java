/*
 * Drives a verification-code login screen for an activity that is also its view: requesting a
 * code, logging in, and checking whether a third-party account is bound. Each request fills a
 * bean, stores it on BaseObject, and goes through SignApi with the thread transformer and an
 * AutoDispose scope ending at the activity's ON_DESTROY. sendVCode composes
 * ResponseHande.rxResponseHelper and receives a VcodeBean. userLogin and isBind take the raw
 * Retrofit Response and test its codes themselves, which lets them read the Authorization header.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.SignApi;
import com.zalrivan.gart.android.net.exception.ResponeThrowable;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.net.response.HttpResponse;
import com.zalrivan.gart.android.ui.mine.bean.LoginBean;
import com.zalrivan.gart.android.ui.mine.bean.LoginRuestBean;
import com.zalrivan.gart.android.ui.mine.bean.VcodeBean;
import com.zalrivan.gart.android.ui.mine.bean.VcodeRequestBean;
import com.zalrivan.gart.android.ui.mine.contract.LoginReceiveVcodeContract;
import com.zalrivan.gart.android.ui.other.bean.BindBean;
import com.zalrivan.gart.android.ui.other.bean.BindRequestBean;
import com.zalrivan.gart.android.utils.StringUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import retrofit2.Response;

public class LoginReceiveVcodePresenter implements LoginReceiveVcodeContract.Presenter {


    /**
     * Same BindBean return codes as in LoginByVcodeV2Presenter: 60001 means bound and 60002 not
     * bound.
     */
    public static final int BIND = 60001;
    public static final int UNBIND = 60002;
    private Activity mActivity;
    private LoginReceiveVcodeContract.View view;

    /**
     * The activity must implement both LoginReceiveVcodeContract.View and LifecycleOwner, or a
     * cast throws ClassCastException.
     */
    public LoginReceiveVcodePresenter(Activity mActivity) {
        this.mActivity = mActivity;
        view = (LoginReceiveVcodeContract.View) mActivity;
    }

    //获取验证码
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
                        // Code 30104 shows rtnmsg in a toast centred on screen and stops there;
                        // every other code goes to view.sendVCode.
                        if (vcodeBean.getRtncode()==30104){
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(vcodeBean.getRtnmsg());
                        }else {
                            view.sendVCode(vcodeBean);
                        }
                    }
                });
    }

    //获取验证码登录
    @Override
    public void userLogin(int accountType, String credentials, String password, String captcha, String openid, String openidtype, String customercode, String countrycode) {
        LoginRuestBean loginRuestBean = new LoginRuestBean();
        loginRuestBean.setCredentials(credentials);
        // A null password is sent as an empty string; any other value, an empty one included, is
        // passed through StringUtils.backMD5 first.
        loginRuestBean.setPassword(password==null?"":StringUtils.backMD5(password));
        loginRuestBean.setAccounttype(accountType);
        loginRuestBean.setCaptcha(captcha);
        loginRuestBean.setOpenid(openid);
        loginRuestBean.setOpenidtype(openidtype);
        loginRuestBean.setCustomercode(customercode);
        loginRuestBean.setCountrycode(countrycode);
        BaseObject.getInstance().setContent(loginRuestBean);
        RetrofitManager.getServer(SignApi.class).userLogin(loginRuestBean)
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Response<HttpResponse<LoginBean>>>(mActivity) {
                    @Override
                    public void onNext(@NonNull Response<HttpResponse<LoginBean>> response) {
                        // Success needs two checks in turn: the wrapper code must be 1, then the
                        // data's rtncode must be 1. Only then does view.login receive the
                        // Authorization header.
                        if (response.body() != null && response.body().getCode() == 1) {
                            if (response.body().getData().getRtncode() == 1) {
                                view.login(response.headers().get("Authorization"));
                            } else {
                               // Server-side refusal: a wrapper code of 1 with rtncode 30105, for
                               // example, becomes ResponeThrowable(999, 30105, rtnmsg), passed to
                               // this observer's own onError so it takes the same path as a failed
                               // request.
                               onError(new ResponeThrowable(999, response.body().getData().getRtncode(), response.body().getData().getRtnmsg()));
                            }
                        } else {
                            // Null body or a wrapper code other than 1: the HTTP status and
                            // message are used instead, so a 500 reply with no body gives
                            // ResponeThrowable(999, 500, its message).
                            onError(new ResponeThrowable(999, response.code(), response.message()));
                        }
                    }
                });
    }

    //是否绑定微信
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
                        // without any view callback, unlike userLogin, which reports its failures
                        // through onError.
                        if (response.body() == null) {
                            return;
                        }
                        BindBean bindBean = response.body().getData();
                        if (bindBean != null) {
                            if (bindBean.getRtncode()==BIND){
                                view.isBind(true, response.headers().get("Authorization"));
                            }else if (bindBean.getRtncode()==UNBIND){
                                view.isBind(false, null);
                            }
                        }
                    }
                });
    }
}
