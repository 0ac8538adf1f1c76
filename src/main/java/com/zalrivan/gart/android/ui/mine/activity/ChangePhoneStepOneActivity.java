/*
 * First step of a phone-number change. It reads the stored user info, shows the current number
 * without its country code, and lets the user request an SMS code for it and submit the code for
 * checking. Clicks go to the presenter. Its getLoginVCode callback refreshes the masked tip and
 * starts a 60-second resend countdown. Its checkSmsCode callback opens ChangePhoneActivity and
 * closes this screen. The submit button is enabled only while the code field holds text.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.CheckVcodeBean;
import com.zalrivan.gart.android.ui.mine.contract.ChangePhoneStepOneContract;
import com.zalrivan.gart.android.ui.mine.presenter.ChangePhoneStepOnePresenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ChangePhoneStepOneActivity extends BaseActivity<ChangePhoneStepOneContract.Presenter> implements ChangePhoneStepOneContract.View{
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.et_vocde)
    AppCompatEditText etVocde;
    @BindView(R.id.tv_sendvcode)
    AppCompatTextView tvSendCode;
    @BindView(R.id.tv_oldphone)
    AppCompatTextView tvOldphone;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Country code from the stored user info. It is sent with phoneNumber when requesting a code
     * and is shown in the tip.
     */
    private String country;
    String phoneNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_changephonestepone;
    }

    @Override
    protected void initView() {
        tvToolbartitle.setText("");
        // getUserInfo must return a user here; a null fails on the next line.
        UserInfoBean userInfoBean = AppDataManager.getUserInfo();
        country = userInfoBean.getCountrycode();
        // Removes every occurrence of the country code, e.g. +86 and +8613812345678 give
        // 13812345678.
        phoneNumber = userInfoBean.getMobilenumber().replace(userInfoBean.getCountrycode(), "");
        tvOldphone.setText(phoneNumber);
        // Masks characters 3 to 6, so 13812345678 shows as 138****5678. phoneNumber needs at least
        // 7 characters or substring throws.
        tvTips.setText("已发送6位验证码至 " + country + " " + phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length()));
        mPresenter = new ChangePhoneStepOnePresenter(this);
        setListenner();
    }

    private void setListenner() {
        etVocde.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtils.isEmpty(editable.toString())) {
                    loginBtnEnable(true);
                } else {
                    loginBtnEnable(false);
                }
            }
        });
    }

    /**
     * Disabling only changes the enabled state; the text color set when the button was last
     * enabled stays.
     */
    private void loginBtnEnable(boolean enable) {
        if (enable) {
            tvSubmit.setTextColor(getResourceColor(R.color.white));
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setEnabled(false);
        }
    }

    @OnClick({R.id.tv_sendvcode, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sendvcode:
                // Requests a code for the current stored number without any local format check.
                mPresenter.sendVCode(country, phoneNumber);
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(etVocde.getText())) {
                    toast("验证码不能为空");
                } else {
                    // Verification uses the full stored mobile number, country code included, not
                    // the stripped phoneNumber shown on screen.
                    mPresenter.checkSmsCode(AppDataManager.getUserInfo().getMobilenumber(), etVocde.getText().toString(), AppDataManager.getUserInfo().getCountrycode());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 验证码发送后开始倒计时
     */
    private void sendVCode() {
        toast("验证码已发送");
        // Refreshes the tip, then counts down. take(61) keeps interval ticks 0 to 60, which are
        // mapped to 60 down to 0, one per second. The label returns to its send text in
        // onComplete, and AutoDispose stops the stream on ON_DESTROY.
        tvTips.setText("已发送6位验证码至 " + country + " " + phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length()));
        //RxJava 倒计时
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(60 + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .compose(NetObservableTransformer.threadChange())
                .doOnSubscribe(new Consumer<Disposable>() {//告诉被观察者，在执行前要先执行
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription, so the button is disabled before the first
                        // one-second tick.
                        tvSendCode.setEnabled(false);
                        tvSendCode.setTextColor(getResourceColor(R.color.all_99));
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Long>(this) {
                    @Override
                    public void onNext(Long time) {
                        tvSendCode.setText(time + "s后可重新获取");
                    }

                    @Override
                    public void onComplete() {
                        tvSendCode.setEnabled(true);
                        tvSendCode.setTextColor(getResourceColor(R.color.red));
                        tvSendCode.setText("获取验证码");
                    }
                });
    }

    @Override
    public void getLoginVCode() {
        // Presenter callback once the code has been sent.
        sendVCode();
    }

    @Override
    public void checkSmsCode(CheckVcodeBean checkVcodeBean) {
        // The check result is not read; reaching this callback is enough to open the next step,
        // and finish removes this screen from the back stack.
        ActivityUtils.startActivity(this, ChangePhoneActivity.class);
        finish();
    }
}
