/*
 * Exercises sign-in through LoginByVcodeV2Activity against the AppHost backend. The cases cover
 * reaching the login screen from a tab that needs an account, picking an area code, entering an
 * SMS code, and signing in or binding a phone number through WeChat. SMS codes and WeChat
 * authorization codes are read back from the backend, so the test can type what a user would
 * receive. Callers tick the terms box before sendAndEnterCode, while wechatSignIn ticks it itself.
 * Each case starts with no stored Authorization value, which leaves the app signed out.
 */
package com.zalrivan.gart.android.ui.other.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.ui.mine.activity.AreaCodeChoseActivity;
import com.zalrivan.gart.android.ui.mine.activity.LoginReceiveVcodeActivity;
import com.zalrivan.gart.android.event.InitEvent;
import com.zalrivan.gart.android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 18: sign-in by SMS code with an area code (one-tap unavailable), WeChat sign-in and binding. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginByVcodeV2ActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        AppHost.installProviders();
        // Dropping the stored token makes AppManager.isLogin false, so each case starts signed
        // out.
        SPUtils.getInstance().remove("Authorization");
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types the number, sends the code and enters it on the next screen; returns that screen. */
    private static LoginReceiveVcodeActivity sendAndEnterCode(LoginByVcodeV2Activity login, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.et_phoneemail)).setText(phone);
        // Tapping next asks the backend for a code and then starts the code-entry screen.
        login.findViewById(R.id.tv_next).performClick();
        Intent next = AppHost.nextStarted(login, 10);
        // Intents with no component are skipped until the one naming an activity arrives.
        while (next.getComponent() == null) { // a permission request of the screen
            next = AppHost.nextStarted(login, 10);
        }
        assertEquals(LoginReceiveVcodeActivity.class.getName(), next.getComponent().getClassName());
        LoginReceiveVcodeActivity receive = Robolectric.buildActivity(LoginReceiveVcodeActivity.class, next).setup().get();
        ((EditText) receive.findViewById(R.id.zedit_vcode)).setText(AppHost.backend().smsCode(phone));
        // No submit button is tapped: setting the code alone leads to the sign-in, which this wait
        // observes.
        AppHost.waitFor("signed in", 10, AppManager::isLogin);
        return receive;
    }

    @Test
    public void signedOutTapFallsBackToSmsCodeWithAreaCode() throws Exception {
        // While signed out, tapping the system messages row on the messages tab opens the login
        // screen instead of the message list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_cursor).performClick();
        main.findViewById(R.id.ll_news_system).performClick();
        Intent open = AppHost.nextStarted(main, 10);
        assertEquals(LoginByVcodeV2Activity.class.getName(), open.getComponent().getClassName());
        LoginByVcodeV2Activity login = Robolectric.buildActivity(LoginByVcodeV2Activity.class, open).setup().get();

        login.findViewById(R.id.ll_areacode).performClick();
        Intent choose = AppHost.nextStarted(login, 10);
        AreaCodeChoseActivity chooser = Robolectric.buildActivity(AreaCodeChoseActivity.class, choose).setup().get();
        RecyclerView groups = chooser.findViewById(R.id.rv_city);
        // The backend's areaCodes groups the codes by initial letter, sorted A to Z by its
        // TreeMap, and the chooser shows one row per group; five groups are expected.
        AppHost.waitFor("area codes", 10, () -> groups.getAdapter().getItemCount() == 5);
        // Each group row holds a nested list. The first entry of the fourth group is expected to
        // give +852, as the assertion below checks.
        row((RecyclerView) row(groups, 3).findViewById(R.id.item_rv), 0).performClick();
        assertTrue(chooser.isFinishing());
        // The chooser finishes with a result, and receiveResult hands its code and intent to login
        // the way the system would.
        shadowOf(login).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("+852", ((TextView) login.findViewById(R.id.tv_arecode)).getText().toString());

        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // An 8-digit local number, which the backend accepts because sendSmsCode only rejects an
        // empty number.
        LoginReceiveVcodeActivity receive = sendAndEnterCode(login, "61234567");
        assertEquals("已发送6位验证码至：+852 61234567", ((TextView) receive.findViewById(R.id.tv_phonenumber)).getText().toString());
        AppHost.screen("18 sms code", receive.getWindow().getDecorView());
        // The new customer row records the number and the chosen area code; login creates a row
        // only when no customer has that number.
        assertTrue(AppHost.backend().table("customers").toString().contains("\"mobilenumber\":\"61234567\",\"countrycode\":\"+852\""));
    }

    /** Taps the WeChat button; WeChat answers the sign-in request. */
    private static void wechatSignIn(LoginByVcodeV2Activity login, int errCode, String code) {
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // A condition that is already true serves only to let the main looper run, so the debounce
        // from an earlier tap has passed.
        AppHost.waitFor("the click debounce", 1, () -> true);
        login.findViewById(R.id.iv_loginbywechat).performClick();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = errCode;
        answer.code = code;
        // Hands the response to the app through WXEntryActivity.
        AppHost.wechatAnswers(login, WXEntryActivity.class, answer);
    }

    @Test
    public void unboundWechatBindsPhoneThenSignsInByWechat() throws Exception {
        // Both the WeChat install and the InitEvent happen before the login screen is built.
        AppHost.installWechat();
        EventBus.getDefault().post(new InitEvent());
        LoginByVcodeV2Activity login = Robolectric.buildActivity(LoginByVcodeV2Activity.class).setup().get();
        // A cancelled authorization only shows a toast.
        wechatSignIn(login, BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("取消授权", AppHost.toastText());
        // A code the backend never issued is refused; the user stays signed out and on this
        // screen.
        wechatSignIn(login, BaseResp.ErrCode.ERR_OK, "a-code-wechat-never-gave");
        AppHost.waitFor("the refused code", 10, () -> "invalid code".equals(AppHost.toastText()));
        assertFalse(AppManager.isLogin());
        assertFalse(login.isFinishing());

        // No customer has bound wx-openid-1 yet. The app reacts by starting the login screen again
        // with type 1, as the next lines check.
        wechatSignIn(login, BaseResp.ErrCode.ERR_OK, AppHost.backend().wechatCode("wx-openid-1"));
        Intent bind = AppHost.nextStarted(login, 10);
        assertEquals(1, bind.getIntExtra("type", 0));
        // The same activity class serves binding; type 1 switches its title, and the sign-in it
        // makes stores the openid as the customer's unionid.
        LoginByVcodeV2Activity binding = Robolectric.buildActivity(LoginByVcodeV2Activity.class, bind).setup().get();
        assertEquals("绑定手机号", ((TextView) binding.findViewById(R.id.tv_title)).getText().toString());
        sendAndEnterCode(binding, "13900000002");
        JsonObject customer = null;
        // Scans every customer and keeps the last one with this number; if none matches, customer
        // stays null and the assertion below throws.
        for (com.google.gson.JsonElement row : AppHost.backend().table("customers")) {
            if ("13900000002".equals(row.getAsJsonObject().get("mobilenumber").getAsString())) {
                customer = row.getAsJsonObject();
            }
        }
        assertEquals("wx-openid-1", customer.get("unionid").getAsString());

        // Removing the token signs out on the app side only, so the binding stays on the backend
        // for the next WeChat sign-in.
        SPUtils.getInstance().remove("Authorization");
        assertFalse(AppManager.isLogin());
        LoginByVcodeV2Activity again = Robolectric.buildActivity(LoginByVcodeV2Activity.class).setup().get();
        // A fresh code for the same openid now finds the bound customer. binding answers 60001 and
        // sets a token, and the screen closes.
        wechatSignIn(again, BaseResp.ErrCode.ERR_OK, AppHost.backend().wechatCode("wx-openid-1"));
        AppHost.waitFor("signed in by WeChat", 10, AppManager::isLogin);
        assertTrue(again.isFinishing());
    }

    /** Taps "next"; ButterKnife's debouncing takes the next tap only after the main looper ran. */
    private static void next(LoginByVcodeV2Activity login) {
        login.findViewById(R.id.tv_next).performClick();
        AppHost.waitFor("the tap", 1, () -> true);
    }

    @Test
    public void refusesBadNumberUntickedTermsAndWrongCode() throws Exception {
        LoginByVcodeV2Activity login = Robolectric.buildActivity(LoginByVcodeV2Activity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_phoneemail);
        // This number is expected to be refused by the screen itself, since no code is recorded
        // for it below.
        phone.setText("12812345678");
        next(login);
        // A well-formed number is still refused while the terms box is unticked.
        phone.setText("13900000003");
        next(login);
        // No recorded code means neither tap reached sendSmsCode.
        assertEquals(null, AppHost.backend().smsCode("12812345678"));
        assertEquals(null, AppHost.backend().smsCode("13900000003"));

        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // Only now, with the box ticked, is a code sent.
        next(login);
        Intent next = AppHost.nextStarted(login, 10);
        while (next.getComponent() == null) {
            next = AppHost.nextStarted(login, 10);
        }
        LoginReceiveVcodeActivity receive = Robolectric.buildActivity(LoginReceiveVcodeActivity.class, next).setup().get();
        // Types a code that cannot match: whichever of 000000 and 111111 differs from the real
        // code.
        String code = AppHost.backend().smsCode("13900000003");
        ((EditText) receive.findViewById(R.id.zedit_vcode)).setText(code.equals("000000") ? "111111" : "000000");
        // Nothing marks the refusal, so the test waits a fixed 1.5 seconds for the backend's reply
        // before checking.
        long end = System.currentTimeMillis() + 1500;
        AppHost.waitFor("the reply to the wrong code", 5, () -> System.currentTimeMillis() > end);
        assertFalse(AppManager.isLogin());
        // The backend removes a code only on a successful login, so after a wrong attempt the same
        // code is still there for a retry.
        assertEquals(code, AppHost.backend().smsCode("13900000003"));
    }
}
