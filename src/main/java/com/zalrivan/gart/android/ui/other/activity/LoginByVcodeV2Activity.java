/*
 * Drives a phone-number login and binding screen. The text watcher enables the next button, a
 * click validates the number and asks the presenter to send a code, and the presenter answers
 * through getVcode, which opens the code-entry screen. WeChat authorisation also goes to the
 * presenter, whose isBind answer either logs the user in or reopens this screen in type 1 with the
 * openid, so a phone number gets bound to that account. The area-code picker result swaps the
 * phone pattern. Fields such as openid, areaCode and phone carry state between these callbacks.
 */
package com.zalrivan.gart.android.ui.other.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.ActivityTaskManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.event.WebReloadEvent;
import com.zalrivan.gart.android.ui.mine.activity.AreaCodeChoseActivity;
import com.zalrivan.gart.android.ui.mine.activity.LoginReceiveVcodeActivity;
import com.zalrivan.gart.android.ui.mine.bean.VcodeBean;
import com.zalrivan.gart.android.ui.mine.contract.LoginByVcodeV2Constract;
import com.zalrivan.gart.android.ui.mine.presenter.LoginByVcodeV2Presenter;
import com.zalrivan.gart.android.ui.other.bean.WechatUserInfoBean;
import com.zalrivan.gart.android.utils.LiveDataBus;
import com.zalrivan.gart.android.utils.LoginUtil;
import com.zalrivan.gart.android.utils.PhoneNumberAuthUtils;
import com.zalrivan.gart.android.utils.WechatLoginListenner;
import com.zalrivan.gart.android.utils.WechatUtil;
import com.zalrivan.gart.android.weigets.KeyboardStateObserver;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginByVcodeV2Activity extends BaseActivity<LoginByVcodeV2Constract.LoginByVcodeV2Presenter> implements LoginByVcodeV2Constract.LoginByVcodeV2View, KeyboardStateObserver.OnKeyboardVisibilityListener {

    @BindView(R.id.et_phoneemail)
    AppCompatEditText etPhoneemail;
    @BindView(R.id.tv_arecode)
    AppCompatTextView tvArecode;
    @BindView(R.id.ll_bottom)
    LinearLayoutCompat llBottom;
    @BindView(R.id.tv_next)
    AppCompatTextView tvNext;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_tips)
    AppCompatTextView tvTips;
    @BindView(R.id.cb_agree)
    AppCompatCheckBox cbAgree;

    /**
     * Matches 11 digits that start with 1 and whose second digit is 3 to 9: "13900000000" passes,
     * while "12900000000" fails on its second digit.
     */
    private static final Pattern REX_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Replaced in onActivityResult whenever a new area code is picked, so the check on the next
     * click always matches the selected region.
     */
    private Pattern rex_phone = REX_PHONE;

    private String openid;

    // 手机号所在关区号,默认中国
    private String areaCode = "+86";
    private static final String CHINA = "+86";

    /**
     * Holds the area-code text read from tvArecode at click time; it is the value sent with the
     * code request.
     */
    private String areCode;
    /**
     * Trimmed number saved on click so that getVcode can forward it after the presenter replies.
     */
    private String phone;

    /**
     * Extra "type" from the Intent: 1 means bind mode (different title and tips, bottom bar
     * hidden, agreement box not required), any other value means plain login.
     */
    int type;
    private String openidType;

    private KeyboardStateObserver keyboardChangeListener;

    /**
     * The context is only used to build the Intent; the start itself goes through ActivityUtils.
     */
    public static void startActivity(Context context, String openid, int type) {
        Intent intent = new Intent(context, LoginByVcodeV2Activity.class);
        intent.putExtra("openid", openid);
        intent.putExtra("type", type);
        Log.e("LoginByVcodeV2Activity","=======================startActivity=======================");
        ActivityUtils.startActivity(intent);
    }

    /**
     * 选择国家和地区请求码
     */
    private static final int QUEST_CODE = 1;

    @Override
    // 布局名称
    protected int setLayout() {
        return R.layout.activity_loginbyvcode;
    }

    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected void initView() {
        softKeyboardAdaptive();

        // The presenter gets this activity as its view, so sendVCode and isBind report back
        // through getVcode and isBind below.
        mPresenter = new LoginByVcodeV2Presenter(this);
        type = getIntentInt("type");
        if (type == 1) {
            tvTitle.setText("绑定手机号");
            llBottom.setVisibility(View.GONE);
            tvTips.setText("绑定后可使用手机快捷登录，还可提升账号安全性");
            // The openid is read only in bind mode, because in login mode it comes later from
            // WeChat authorisation.
            openid = getIntentString("openid");
        }

        // Registering under the class name lets closeAllActivity in loginSuccess close this screen
        // together with the rest of the login flow.
        ActivityTaskManager.getInstance().putActivity(getClass().getName(), this);

        Log.e("LoginByVcodeV2Activity","=======================initView=======================");
        keyboardChangeListener = KeyboardStateObserver.getKeyboardStateObserver(this);

        setListenner();
    }

    private void setListenner() {

        etPhoneemail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Only emptiness is checked here; the format is checked against rex_phone when the
                // button is clicked.
                loginBtnEnable(!StringUtils.isEmpty(content));
            }
        });

        // Replaces the WechatUtil listener that was in place, so the WeChat result reaches the
        // screen set up most recently.
        WechatUtil.getInstance().setWechatLoginListenner(new WechatLoginListenner() {
            @Override
            public void success(WechatUserInfoBean wechatUserInfoBean) {
                // The same "1001" value goes both in openidType and as the third argument of
                // isBind.
                openidType = "1001";
                openid = wechatUserInfoBean.getOpenid();
                mPresenter.isBind(openid, openidType, "1001", wechatUserInfoBean.getNickname(), wechatUserInfoBean.getHeadimgurl(), wechatUserInfoBean.getUnionid(), wechatUserInfoBean.getProvince(), wechatUserInfoBean.getCity(), wechatUserInfoBean.getCountry());
            }

            @Override
            public void erro(Throwable ex) {
                ToastUtils.showShort(ex.getMessage());
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("取消授权");
            }

            @Override
            public void reject() {
                ToastUtils.showShort("拒绝授权");
            }
        });

    }

    /**
     * Toggles the look and the enabled state together, so a disabled button never shows the active
     * red background.
     */
    private void loginBtnEnable(boolean enable) {
        if (enable) {
            tvNext.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_red_bg));
            tvNext.setTextColor(getResourceColor(R.color.white));
            tvNext.setEnabled(true);
        } else {
            tvNext.setBackgroundDrawable(getResouceDrawable(R.drawable.theme_gra_5_bg));
            tvNext.setTextColor(getResourceColor(R.color.all_66));
            tvNext.setEnabled(false);
        }
    }

    @OnClick({R.id.tv_next, R.id.iv_loginbywechat, R.id.iv_loginbyweibo, R.id.ll_areacode, R.id.tv_privacyagreement, R.id.tv_useragreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_loginbywechat:
                // WeChat login is always gated on the agreement box, even in bind mode, unlike the
                // next button.
                if (!cbAgree.isChecked()) {
                    toast("请勾选同意用户条款");
                    return;
                }
                LoginUtil.getInstance().loginByWechat();
                break;
            case R.id.iv_loginbyweibo:
                break;
            case R.id.ll_areacode:
                Intent intent = new Intent(this, AreaCodeChoseActivity.class);

                ActivityUtils.startActivityForResult(this, intent, QUEST_CODE);
                break;
            case R.id.tv_privacyagreement:
                openH5WebView("/common/protocol/privacy");
                break;
            case R.id.tv_useragreement:
                openH5WebView("/common/protocol/service");
                break;
            // Checks run in order (empty, then format, then agreement), and the first one that
            // fails shows its toast and stops the send.
            case R.id.tv_next:

                if (TextUtils.isEmpty(etPhoneemail.getText())) {
                    toast("手机号码不能为空");
                    return;
                }
                if (!checkRegex(rex_phone, etPhoneemail.getText().toString().trim())) {
                    toast("请输入正确手机号码");
                    return;
                }

                // In bind mode (type 1) the agreement box is hidden with llBottom, so it is not
                // required.
                if (type != 1 && !cbAgree.isChecked()) {
                    toast("请勾选同意用户条款");
                    return;
                }

                areCode = tvArecode.getText().toString();
                phone = etPhoneemail.getText().toString().trim();
                mPresenter.sendVCode(areCode, phone);

                break;
            default:
        }
    }

    /**
     * Order: store the token, close the tracked login screens, quit the phone-auth page, then
     * notify the web pages and other listeners through EventBus and LiveDataBus before this screen
     * finishes.
     */
    public void loginSuccess(String token) {
        AppManager.userLogin(token);
        ActivityTaskManager.getInstance().closeAllActivity();
        PhoneNumberAuthUtils.getInstance().quitPage();
        EventBus.getDefault().post(new WebReloadEvent());
        EventBus.getDefault().post(new UserLoginEvent());
        LiveDataBus.get().with("userlogin").setValue("");
        toast("登录成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Extras are read only for RESULT_OK, so a cancelled picker keeps the current code and
        // pattern.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                areaCode = bundle.getString("areacode");
                tvArecode.setText(areaCode);
                // "+86" brings back the strict mainland pattern, and any other code falls back to
                // Android's general Patterns.PHONE.
                if (CHINA.equals(areaCode)) {
                    rex_phone = REX_PHONE;
                } else {
                    rex_phone = Patterns.PHONE;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void onKeyboardShow() {
    }

    @Override
    public void onKeyboardHide() {
    }

    @Override
    public void getVcode(VcodeBean vcodeBean) {
        if (vcodeBean != null) {
            // A return code of 1 opens the code-entry screen with the saved openid, areaCode and
            // phone. The server message is shown in either case.
            if (vcodeBean.getRtncode() == 1) {
                // It passes the areaCode field (the default "+86" or the picked code) rather than
                // areCode, which was read from the label.
                LoginReceiveVcodeActivity.startActivity(this, openid, areaCode, phone);
            }

            toast(vcodeBean.getRtnmsg());
        }
    }

    @Override
    public void isBind(boolean isBind, String userToken) {
        if (isBind) {
            loginSuccess(userToken);
        } else {
            // An unbound openid reopens this screen in bind mode (type 1) with the openid carried
            // over. This instance finishes, so only the bind screen stays.
            startActivity(new Intent(this, LoginByVcodeV2Activity.class).putExtra("openid", openid).putExtra("type", 1));
            finish();
        }
    }

}
