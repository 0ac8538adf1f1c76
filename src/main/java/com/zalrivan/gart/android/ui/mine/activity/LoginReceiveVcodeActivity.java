/*
 * Handles the verification-code step of a login tied to a WeChat openid. It reads the openid,
 * country code and phone number from the intent, shows the number masked, and starts a 60-second
 * resend countdown on entry. When the code input reports completion, the code goes to
 * LoginReceiveVcodePresenter.userLogin along with the phone number, openid and WECHATTYPE. Tapping
 * resend calls presenter.sendVCode, and its success callback restarts the countdown. The presenter
 * then answers through isBind or login. A bound account stores the token, closes the activities
 * tracked by ActivityTaskManager and posts login events; an unbound one opens
 * LoginByVcodeV2Activity with the openid.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.ActivityTaskManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.UserLoginEvent;
import com.zalrivan.gart.android.event.WebReloadEvent;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.mine.bean.VcodeBean;
import com.zalrivan.gart.android.ui.mine.contract.LoginReceiveVcodeContract;
import com.zalrivan.gart.android.ui.mine.presenter.LoginReceiveVcodePresenter;
import com.zalrivan.gart.android.ui.other.activity.LoginByVcodeV2Activity;
import com.zalrivan.gart.android.utils.LiveDataBus;
import com.zalrivan.gart.android.utils.PhoneNumberAuthUtils;
import com.zalrivan.gart.android.weigets.ZEditText;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginReceiveVcodeActivity extends BaseActivity<LoginReceiveVcodePresenter> implements LoginReceiveVcodeContract.View {

    /**
     * Type value passed to userLogin for every code submission from this screen.
     */
    public static final String WECHATTYPE = "1001";
    private static final Pattern REX_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final String CHINA = "+86";

    @BindView(R.id.tv_phonenumber)
    AppCompatTextView tvPhonenumber;
    @BindView(R.id.tv_getvcode)
    AppCompatTextView tvGetvcode;

    ZEditText zeditVcode;

    /**
     * Display copy of the number; phoneNumberStr keeps the unmasked value used in requests.
     */
    private StringBuilder phoneNumber = new StringBuilder();

    private String openId;
    private String countryCode;
    private String phoneNumberStr;

    /**
     * The extra keys written here must match the ones initView reads back with getIntentString.
     */
    public static void startActivity(Context context, String openId, String countryCodeStr, String phoneStr) {
        Intent intent = new Intent(context, LoginReceiveVcodeActivity.class);
        intent.putExtra("openid", openId);
        intent.putExtra("countrycode", countryCodeStr);
        intent.putExtra("phonenumber", phoneStr);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initView() {
        zeditVcode = (ZEditText) findViewById(R.id.zedit_vcode);
        // Registering this screen lets closeAllActivity() close it after a successful login.
        ActivityTaskManager.getInstance().putActivity(getClass().getName(), this);
        mPresenter = new LoginReceiveVcodePresenter(this);
        openId = getIntentString("openid");
        countryCode = getIntentString("countrycode");
        phoneNumberStr = getIntentString("phonenumber");
        // Masks 11-digit numbers: "13812345678" becomes "138****5678" by replacing indexes 3 to 6.
        // Numbers of any other length are shown unchanged.
        if (phoneNumberStr.length() == 11)
            phoneNumber.append(phoneNumberStr).replace(3, 7, "****");
        else
            phoneNumber.append(phoneNumberStr);

        tvPhonenumber.setText("已发送6位验证码至：" + countryCode + " " + phoneNumber);
        // Starts the countdown without calling presenter.sendVCode, so this screen makes no code
        // request on entry; only the resend button does.
        sendVCode();
        setListenner();
    }

    private void setListenner() {
        zeditVcode.setOnEditCompleteListener(new ZEditText.OnEditCompleteListener() {
            @Override
            public void onEditComplete(String text) {
                // Fires once ZEditText reports a complete code; the fixed 1005 and the null
                // arguments are passed through unchanged.
                mPresenter.userLogin(1005, phoneNumberStr, null, text, openId, WECHATTYPE, null,countryCode);
            }
        });
    }

    @OnClick({R.id.tv_getvcode})
    public void onViewClicked() {
        // Only requests a new code; the countdown restarts in sendVCode(VcodeBean) once the
        // presenter reports success.
        mPresenter.sendVCode(countryCode, phoneNumberStr);
    }

    private void sendVCode() {
        toast("验证码已发送");
        // interval emits 0, 1, 2… one second apart; take(61) keeps 0..60 and the map turns them
        // into 60..0. The label therefore counts from "重新发送 (60)" down to "(0)" over about 61
        // seconds, and then onComplete restores the button.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(61).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return 60 - aLong;
            }
        })
                .compose(NetObservableTransformer.threadChange())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tvGetvcode.setEnabled(false);
                        tvGetvcode.setTextColor(getResourceColor(R.color.all_99));
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Long>(LoginReceiveVcodeActivity.this) {
                    @Override
                    public void onNext(Long value) {
                        tvGetvcode.setText(String.format("重新发送 (%s)", value));
                    }

                    @Override
                    public void onComplete() {
                        tvGetvcode.setEnabled(true);
                        tvGetvcode.setTextColor(getResourceColor(R.color.red));
                        tvGetvcode.setText("获取验证码");
                    }
                });
    }

    @Override
    public void sendVCode(VcodeBean bean) {
        sendVCode();
    }

    @Override
    public void isBind(boolean isbdoid, String token) {
        if (isbdoid)
            loginSuccess(token);
        else
            startActivity(new Intent(LoginReceiveVcodeActivity.this, LoginByVcodeV2Activity.class)
                    .putExtra("openid", openId).putExtra("type", 1));
    }

    @Override
    public void login(String token) {
        AppManager.userLogin(token);
        ActivityTaskManager.getInstance().closeAllActivity();
        EventBus.getDefault().post(new WebReloadEvent());
        EventBus.getDefault().post(new UserLoginEvent());
        PhoneNumberAuthUtils.getInstance().quitPage();
        toast("登录成功");
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_loginreceivevcode;
    }



    /**
     * Used by isBind. Besides storing the token and posting both events, it sets an empty string
     * on the "userlogin" LiveDataBus channel so observers of that channel are notified.
     */
    public void loginSuccess(String token) {
        AppManager.userLogin(token);
        ActivityTaskManager.getInstance().closeAllActivity();
        PhoneNumberAuthUtils.getInstance().quitPage();
        EventBus.getDefault().post(new WebReloadEvent());
        EventBus.getDefault().post(new UserLoginEvent());
        LiveDataBus.get().with("userlogin").setValue("");
        toast("登录成功");
    }
}
