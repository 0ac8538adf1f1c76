/*
 * Second step of a phone-number change. It collects a new number and an SMS code, checks the
 * number against a pattern picked by the chosen area code, and hands requests to the presenter.
 * Two text watchers share the isPhone and isVcode flags, so the next button is enabled only while
 * both fields hold text. The presenter calls back getLoginVCode after a code is sent, which starts
 * a 60-second resend countdown. It calls back modifyPhone after the change succeeds, which
 * broadcasts the number held in phone2 and closes the screen. The area-code picker returns through
 * onActivityResult, which swaps both areaCode and the pattern used by later clicks.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.ActivityTaskManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.ModifyUserInfoEvent;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.mine.contract.ChangePhoneContract;
import com.zalrivan.gart.android.ui.mine.presenter.ChangePhonePresenter;
import com.zalrivan.gart.android.ui.other.activity.LoginByVcodeV2Activity;
import com.zalrivan.gart.android.utils.LiveDataBus;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ChangePhoneActivity extends BaseActivity<ChangePhoneContract.Presenter> implements ChangePhoneContract.View{
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;

    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_vcode)
    AppCompatEditText etVcode;
    @BindView(R.id.tv_getvcode)
    AppCompatTextView tvGetvcode;
    @BindView(R.id.tv_next)
    AppCompatTextView tvNext;
    @BindView(R.id.tv_arecode)
    AppCompatTextView tvArecode;
    /**
     * Set by the two text watchers. Each watcher re-reads the other's flag, so the button state
     * reflects both fields after any edit.
     */
    private boolean isPhone;
    private boolean isVcode;

    /**
     * Default area code. While areaCode equals it, the number is checked with REX_PHONE and sent
     * without a prefix.
     */
    private static final String CHINA = "+86";
    private String areaCode = CHINA;
    /**
     * Pattern used by both click checks. It starts as REX_PHONE and is replaced in
     * onActivityResult when another area code is picked.
     */
    private Pattern rex_phone = REX_PHONE;
    private static final  int QUEST_CODE = 1;
    /**
     * Matches only an 11-digit string with no + or area code: a 1 followed by one of the listed
     * two-digit prefixes and eight more digits. For example 13812345678 matches, while 12812345678
     * does not because 2 is not an allowed second digit.
     */
    private static final Pattern REX_PHONE =  Pattern.compile("^1(" +"[38][0-9]|4[5-9]|5[0-35-9]|66|7[0-8]|9[89])[0-9]{8}$");

    /**
     * Launches LoginByVcodeV2Activity, not this screen, passing the given openid and a type of 1
     * as extras.
     */
    public static void startActivity(Context context,String openid){
        Intent intent = new Intent(context, LoginByVcodeV2Activity.class);
        intent.putExtra("openid",openid);
        intent.putExtra("type",1);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance with the shared ActivityTaskManager under its class name.
        ActivityTaskManager.getInstance().putActivity(getClass().getName(),this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_changephone;
    }

    @Override
    protected void initView() {
        tvToolbartitle.setText("更换手机");
        // The presenter is created here, so every click handler and callback below assumes
        // initView has already run.
        mPresenter = new ChangePhonePresenter(this);
        setListenner();
    }

    private void setListenner() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only emptiness is checked while typing; the number's format is validated later,
                // on click.
                if (StringUtils.isEmpty(editable.toString())) {
                    isPhone = false;

                } else {
                    isPhone = true;
                }
                if (isPhone && isVcode) {
                    loginBtnEnable(true);
                } else {
                    loginBtnEnable(false);
                }
            }
        });
        etVcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtils.isEmpty(editable.toString())) {
                    isVcode = false;
                } else {
                    isVcode = true;
                }
                if (isPhone && isVcode) {
                    loginBtnEnable(true);
                } else {
                    loginBtnEnable(false);
                }
            }
        });
    }

    /**
     * Switches the next button between a red active style and a grey disabled style; the enabled
     * state and the styling always change together.
     */
    private void loginBtnEnable(boolean enable) {
        if (enable) {
            tvNext.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_red_bg));
            tvNext.setTextColor(getResourceColor(R.color.white));
            tvNext.setEnabled(true);
        } else {
            tvNext.setBackgroundDrawable(getResouceDrawable(R.drawable.round4_r4_ed));
            tvNext.setTextColor(getResourceColor(R.color.all_99));
            tvNext.setEnabled(false);
        }
    }
    /**
     * Kept as a field because modifyPhone publishes it after the presenter's reply. It holds the
     * last number submitted.
     */
    private String phone2;
    @OnClick({R.id.ll_areacode,R.id.iv_toolbarback, R.id.tv_getvcode, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbarback:
                finish();
                break;
            case R.id.ll_areacode:
                // Request code 1; the chosen area code comes back through onActivityResult.
                ActivityUtils.startActivityForResult(this,new Intent(this, AreaCodeChoseActivity.class),1);
                break;
            case R.id.tv_getvcode:
                // Emptiness is reported separately, before the pattern check, which runs on the
                // trimmed text.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    toast("手机号码不能为空");
                } else if (!checkRegex(rex_phone, etPhone.getText().toString().trim())) {
                    toast("请输入正确手机号码");
                } else {
                    String phone = etPhone.getText().toString().trim();
                    mPresenter.sendVCode( areaCode,phone) ;
                }
                break;
            case R.id.tv_next:

                // Same checks as for sending a code, plus a non-empty code field. The change is
                // requested only when all of them pass.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    toast("手机号码不能为空");
                } else if (!checkRegex(rex_phone, etPhone.getText().toString().trim())) {
                    toast("请输入正确手机号码");
                } else if (TextUtils.isEmpty(etVcode.getText())) {
                    toast("验证码不能为空");
                } else {
                    // A +86 number is sent bare and any other gets the area code prepended, e.g.
                    // +44 and 7700900123 give +447700900123. The area code is also passed on its
                    // own.
                    if(CHINA.equals(areaCode)){
                        phone2 = etPhone.getText().toString().trim();
                    }else {
                        phone2 = String.format("%s%s",areaCode,etPhone.getText().toString().trim());
                    }
                    String vcode = etVcode.getText().toString().trim();
                    mPresenter.modifyPhone(phone2,vcode,areaCode);
                }
                break;
            default:
              break;
        }
    }

    @Override
    public void getLoginVCode() {
        // Presenter callback after the code is sent; starts the countdown.
        sendVCode();
    }

    @Override
    public void modifyPhone() {
        toast("手机号修改成功");
        // The event and the changephonenumber channel both receive phone2 before the result is set
        // and the screen closes; -1 is the value of RESULT_OK.
        EventBus.getDefault().post(new ModifyUserInfoEvent());
        LiveDataBus.get().with("changephonenumber").setValue(phone2);
        setResult(-1);
        finish();
    }

    /**
     * 验证码发送后开始倒计时
     */
    private void sendVCode() {
        // Shows a toast, then runs the countdown. interval emits 0, 1, 2 and so on one second
        // apart, take(61) keeps 0 to 60, and map turns them into 60 down to 0. The label therefore
        // reads 60s first and 0s after about 61 seconds, and then onComplete restores the button.
        // AutoDispose ends the stream on ON_DESTROY, so no tick touches the views after the screen
        // is gone.
        toast("验证码已发送");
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
                        // Runs at subscription, before the first tick, so the button is disabled
                        // at once rather than after one second.
                        tvGetvcode.setEnabled(false);
                        tvGetvcode.setTextColor(getResourceColor(R.color.all_99));
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Long>(this) {
                    @Override
                    public void onNext(Long time) {
                        tvGetvcode.setText("重新获取" + " (" + time + "s)");
                    }

                    @Override
                    public void onComplete() {
                        // Re-enables the button only after all 61 ticks have been emitted.
                        tvGetvcode.setEnabled(true);
                        tvGetvcode.setTextColor(getResourceColor(R.color.red));
                        tvGetvcode.setText("获取验证码");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         // Any OK result with extras is read as an area-code choice. If the areacode key is
         // missing, areaCode becomes null and the generic pattern applies.
         if(resultCode == RESULT_OK){
             Bundle bundle = data.getExtras();
             if(bundle!=null){
                 areaCode = bundle.getString("areacode");
                 tvArecode.setText(areaCode);
                 // +86 restores the strict mainland pattern; any other code falls back to
                 // Android's general Patterns.PHONE.
                 if(CHINA.equals(areaCode)){
                     rex_phone = REX_PHONE;
                 }else {
                     rex_phone = Patterns.PHONE;
                 }
             }
         }

    }

}
