/*
 * Shows the signed-in user's phone number and WeChat binding, and lets the user change the number,
 * bind or unbind WeChat, or open account deletion. Every change ends in mPresenter.getUserInfo,
 * whose result is stored in AppDataManager and redrawn. A phone change reports back through a
 * ModifyUserInfoEvent on EventBus, and binding and unbinding report through bindSuccess and
 * unBindSuccess. The wechatBound flag, set by each user load, decides what a tap on the WeChat row
 * does. EventBus registration and the WeChat listener are set in initView and cleared in
 * onDestroy.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.ModifyUserInfoEvent;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.mine.contract.AccountSettingConstract;
import com.zalrivan.gart.android.ui.mine.presenter.AccountSettingPresenter;
import com.zalrivan.gart.android.ui.other.bean.WechatUserInfoBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.LoginUtil;
import com.zalrivan.gart.android.utils.WechatLoginListenner;
import com.zalrivan.gart.android.utils.WechatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Account settings: the phone number with its change in two steps, WeChat binding and unbinding,
 * and deleting the account.
 */
public class AccountSettingActivity extends BaseActivity<AccountSettingPresenter> implements AccountSettingConstract.AccountSettingView {

    /** Account type of WeChat, as the bind request sends it. */
    private static final int WECHAT = 1001;

    private AppCompatTextView tvPhone;
    private AppCompatTextView tvWechat;
    /**
     * False until the first user load, so a tap before then starts a WeChat login.
     */
    private boolean wechatBound;

    @Override
    protected int setLayout() {
        return R.layout.activity_account_setting;
    }

    @Override
    protected void initView() {
        // Registered first so a ModifyUserInfoEvent is caught for as long as this screen lives;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setToolbar("账号设置");
        // Created before the listeners below, which call it.
        mPresenter = new AccountSettingPresenter(this);
        tvPhone = findViewById(R.id.tv_account_phone);
        tvWechat = findViewById(R.id.tv_account_wechat);
        findViewById(R.id.rl_account_phone).setOnClickListener(v -> ActivityUtils.startActivity(this, ChangePhoneStepOneActivity.class));
        findViewById(R.id.rl_account_delete).setOnClickListener(v -> ActivityUtils.startActivity(this, DeleteUserActivity.class));
        // When WeChat is bound, a tap unbinds it at once. Otherwise it starts a WeChat login whose
        // result comes back through the listener set below.
        findViewById(R.id.rl_account_wechat).setOnClickListener(v -> {
            if (wechatBound) {
                mPresenter.unBindWechatAndEmail(WECHAT, 0);
            } else {
                LoginUtil.getInstance().loginByWechat();
            }
        });
        // Set on the shared WechatUtil instance and set to null in onDestroy, so that instance
        // keeps no reference to this screen after it closes.
        WechatUtil.getInstance().setWechatLoginListenner(new WechatLoginListenner() {
            @Override
            public void success(WechatUserInfoBean bean) {
                // Passes the openid and WeChat profile to bindWechat, with two "1001" strings that
                // have the same digits as WECHAT.
                mPresenter.bindWechat(bean.getOpenid(), "1001", "1001", bean.getNickname(), bean.getHeadimgurl(),
                        bean.getUnionid(), bean.getProvince(), bean.getCity(), bean.getCountry());
            }

            @Override
            public void erro(Throwable throwable) {
                toast(throwable.getMessage());
            }

            @Override
            public void cancel() {
                toast("取消授权");
            }

            @Override
            public void reject() {
                toast("拒绝授权");
            }
        });
        // The first load fills the phone and WeChat rows and sets wechatBound.
        mPresenter.getUserInfo();
    }

    /** A changed phone number reloads the user, so the stored user and this screen show it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyUserInfo(ModifyUserInfoEvent event) {
        // Runs on the main thread, as the subscription asks, so it can start the presenter call
        // directly.
        mPresenter.getUserInfo();
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        // The stored user is replaced on every load, including those after bind, unbind and phone
        // changes.
        AppDataManager.setUserInfo(bean);
        tvPhone.setText(bean.getMobilenumber());
        // wechatBound follows CheckUtil.isNotEmpty on the nickname; the row shows the nickname
        // when bound and 未绑定 otherwise.
        wechatBound = CheckUtil.isNotEmpty(bean.getWechatnickname());
        tvWechat.setText(wechatBound ? bean.getWechatnickname() : "未绑定");
    }

    @Override
    public void bindSuccess() {
        // Reloads the user instead of changing the row locally, so the label and wechatBound come
        // from the fresh user data.
        mPresenter.getUserInfo();
    }

    @Override
    public void unBindSuccess() {
        // Unbinding also reloads, so the nickname check flips wechatBound back and the row shows
        // 未绑定.
        mPresenter.getUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, so no event reaches this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        WechatUtil.getInstance().setWechatLoginListenner(null);
    }
}
