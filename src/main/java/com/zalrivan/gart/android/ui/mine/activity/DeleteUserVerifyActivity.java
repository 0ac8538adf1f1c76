/*
 * Second step of account deletion. It shows the user's phone number, requests a verification code
 * as soon as the screen opens, and submits the code once the code input reports that entry is
 * complete. The presenter calls getLoginVCode after a code is sent, which starts a 60-second
 * countdown on the resend button. It calls cancelByCustomer after the deletion, which logs the
 * user out and opens MainActivity. The countdown subscription is bound to ON_DESTROY, so it stops
 * with the activity.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;
import com.zalrivan.gart.android.ui.mine.contract.DeleteUserVerifyContract;
import com.zalrivan.gart.android.ui.mine.presenter.DeleteUserVerifyPresenter;
import com.zalrivan.gart.android.weigets.ZEditText;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class DeleteUserVerifyActivity extends BaseActivity<DeleteUserVerifyPresenter> implements DeleteUserVerifyContract.View {
    @BindView(R.id.tv_phonenumber)
    AppCompatTextView tvPhonenumber;
    @BindView(R.id.zedit_vcode)
    ZEditText zeditVcode;
    @BindView(R.id.tv_getvcode)
    AppCompatTextView tvGetvcode;

    /**
     * Read once in initView; its phone number and country code are reused for every code request
     * and for the cancel request.
     */
    private UserInfoBean userInfo;

    @Override
    protected int setLayout() {
        return R.layout.activity_deleteuserverify;
    }

    @Override
    protected void initView() {
        // The presenter must exist before the sendVCode call below and before any listener fires.
        mPresenter = new DeleteUserVerifyPresenter(this);
        userInfo = AppDataManager.getUserInfo();
        // AppDataManager must return a user with a mobile number here; a null number makes the
        // StringBuilder constructor throw.
        StringBuilder builder = new StringBuilder(userInfo.getMobilenumber());
        if (userInfo.getMobilenumber().length() == 11) {
            // An 11-character number has characters 3 to 6 masked: "12345678901" becomes "123 ****
            // 8901".
            builder.replace(3, 7, " **** ");
            tvPhonenumber.setText(builder);
        } else {
            tvPhonenumber.setText(userInfo.getMobilenumber());
        }
        // The first code is requested automatically, but the countdown starts only when the
        // presenter confirms through getLoginVCode.
        mPresenter.sendVCode(userInfo.getCountrycode(), userInfo.getMobilenumber());
        setListenner();
    }

    private void setListenner() {
        zeditVcode.setOnEditCompleteListener(new ZEditText.OnEditCompleteListener() {
            @Override
            public void onEditComplete(String Text) {
                // Text is the completed code from the input; it is sent with the stored phone and
                // country code to request deletion.
                mPresenter.cancelByCustomer(userInfo.getMobilenumber(), userInfo.getCountrycode(), Text);
            }
        });
    }

    @OnClick(R.id.tv_getvcode)
    public void onViewClicked() {
        // Resends the code. The button is disabled during the countdown, so this runs once the
        // countdown has finished.
        mPresenter.sendVCode(userInfo.getCountrycode(), userInfo.getMobilenumber());
    }

    private void sendVCode() {
        toast("验证码已发送");
        // interval emits 0, 1, 2 and so on once per second. take(61) keeps 0 to 60, and map turns
        // them into 60 down to 0, so the label counts from 60s to 0s. onComplete fires right after
        // the 0, about 61 seconds after subscribing.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(61)//1s轮询，从60倒数到0
                .map(new Function<Long, Long>() {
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
                .subscribe(new NetObserver<Long>(this) {
                    @Override
                    public void onNext(Long aLong) {
                        tvGetvcode.setText(String.format("%ss后可重新发送", aLong));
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
    public void getLoginVCode() {
        sendVCode();
    }

    @Override
    public void cancelByCustomer() {
        toast("账号已注销");
        // Shows the toast and logs out first, then opens MainActivity.
        AppManager.loginOut(this);
        //退出后回到首页
        ActivityUtils.startActivity(this, MainActivity.class);
    }
}
