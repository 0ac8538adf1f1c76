/*
 * Sends the user-profile requests: changing profile fields, loading the profile, unbinding an
 * account link and binding a WeChat account, each reporting success to the activity, which is also
 * the view. Every method stores its request bean on the shared BaseObject instance before building
 * the PersonApi call. It then applies the response helper, threadChange and the progress-bar
 * transformer in that order and disposes the subscription at ON_DESTROY. Only onNext is overridden
 * in each observer, so only successful results reach the view.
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
import com.zalrivan.gart.android.net.progress.ProgressHandler;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestNewBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.BindWechatBean;
import com.zalrivan.gart.android.ui.mine.bean.ModifyUserinfoBean;
import com.zalrivan.gart.android.ui.mine.bean.UnBindWechatBean;
import com.zalrivan.gart.android.ui.mine.bean.UnBindWechatQuestBean;
import com.zalrivan.gart.android.ui.mine.contract.UserInfomationConstract;
import com.zalrivan.gart.android.ui.other.bean.BindRequestBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

//用户资料
public class UserInfomationPresenter implements UserInfomationConstract.UserInfomationPresenter {
    private UserInfomationConstract.UserInfomationView userInfomationView;
    private Activity mActivity;

    public UserInfomationPresenter(Activity mActivity) {
        this.mActivity=mActivity;
        // The cast runs at construction, so an activity that does not implement UserInfomationView
        // fails right away rather than on the first response.
        userInfomationView=(UserInfomationConstract.UserInfomationView)mActivity;
    }

    @Override
    public void changeUserInfo(ModifyUserinfoBean bean) {
        // The caller's bean is sent as given, and this method adds nothing to it.
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(PersonApi.class)
                .modifyUserInfo(bean)
                .compose(ResponseHande.<UserInfoBean>rxResponseHelper())
                .compose(NetObservableTransformer.<UserInfoBean>threadChange())
                .compose(ProgressHandler.<UserInfoBean>applyProgressBar(mActivity,true))
                .as(AutoDispose.<UserInfoBean>autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserInfoBean>(mActivity) {
                    @Override
                    public void onNext(UserInfoBean basBean) {
                        // The view receives the UserInfoBean from the response, not the submitted
                        // ModifyUserinfoBean.
                        userInfomationView.changeUserInfo(basBean);
                    }
                });

    }

    @Override
    public void getUserInfo() {
        EmptyQuestNewBean bean=new EmptyQuestNewBean();
        // An empty request bean is sent, registered on BaseObject the same way as in the other
        // calls.
        BaseObject.getInstance().setContent(bean);

        RetrofitManager.getServer(PersonApi.class)
                .getUserInfo(bean)
                .compose(ResponseHande.<UserInfoBean>rxResponseHelper())
                .compose(NetObservableTransformer.<UserInfoBean>threadChange())
                .compose(ProgressHandler.<UserInfoBean>applyProgressBar(mActivity,true))
                .as(AutoDispose.<UserInfoBean>autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserInfoBean>(mActivity) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // A null response is dropped without notice, so the view is not called at
                        // all in that case.
                        if (userInfoBean!=null){
                            userInfomationView.getUserInfo(userInfoBean);

                        }

                    }
                });
    }

    @Override
    public void unBindWechatAndEmail(int customerid, int unbindtype) {
        UnBindWechatQuestBean bean;
        // unbindtype 0 builds the bean from customerid alone, while any other value, negatives
        // included, also passes unbindtype; for example (42, 1) builds the bean from 42 and 1.
        if (unbindtype==0){//解绑微信
            bean=new UnBindWechatQuestBean(customerid);
        }else {
            bean=new UnBindWechatQuestBean(customerid,unbindtype);
        }
        BaseObject.getInstance().setContent(bean);

        RetrofitManager.getServer(PersonApi.class)
                .unbundlingByCustomer(bean)
                .compose(ResponseHande.<UnBindWechatBean>rxResponseHelper())
                .compose(NetObservableTransformer.<UnBindWechatBean>threadChange())
                .compose(ProgressHandler.<UnBindWechatBean>applyProgressBar(mActivity,true))
                .as(AutoDispose.<UnBindWechatBean>autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UnBindWechatBean>() {
                    @Override
                    public void onNext(UnBindWechatBean bean) {
                        // Unlike the other calls here, this observer is created without the
                        // activity, and the response content is not read before unBindSuccess is
                        // called.
                        userInfomationView.unBindSuccess();

                    }
                });
    }

    @Override
    public void bindWechat(String credentials, String accounttype, String accountsubtype, String nickname,
                           String headerimg, String unionid, String province, String city, String country) {
        // Each of the nine strings is copied onto the bean unchanged, with no null or empty check
        // here.
        BindRequestBean bean=new BindRequestBean();
        bean.setCredentials(credentials);
        bean.setAccounttype(accounttype);
        bean.setAccountsubtype(accountsubtype);
        bean.setNickname(nickname);
        bean.setHeaderimg(headerimg);
        bean.setUnionid(unionid);
        bean.setProvince(province);
        bean.setCity(city);
        bean.setCountry(country);
        BaseObject.getInstance().setContent(bean);

        RetrofitManager.getServer(PersonApi.class)
                .wechatBinding(bean)
                .compose(ResponseHande.<BindWechatBean>rxResponseHelper())
                .compose(NetObservableTransformer.<BindWechatBean>threadChange())
                .compose(ProgressHandler.<BindWechatBean>applyProgressBar(mActivity,true))
                .as(AutoDispose.<BindWechatBean>autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BindWechatBean>(mActivity) {
                    @Override
                    public void onNext(BindWechatBean bean) {
                        // Only success is reported, and the BindWechatBean returned is not read.
                        userInfomationView.bindSuccess();

                    }
                });

    }
}
