/*
 * Exercises the settings screens reached from the mine tab, with each test signed in as a
 * different seeded account. The account test unbinds and rebinds WeChat using a faked auth answer,
 * then changes the phone after a wrong code is refused. The second test covers push switches, the
 * about page, the cache and sign-out. The third deletes an account using its SMS code. Codes are
 * read from the backend's SMS record, and effects are checked in its customers table.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ZalriVanApp;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.event.InitEvent;
import com.zalrivan.gart.android.ui.mine.fragment.MineFragmentTest;
import com.zalrivan.gart.android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 20: settings - account (WeChat, phone in two steps, deletion), push settings, about, cache, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        AppHost.installProviders();
    }

    /**
     * Waits for the click debounce, clicks a button on one screen, and builds the screen that
     * click started. Each step down the settings chain uses it.
     */
    private static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        AppHost.waitFor("the click debounce", 1, () -> true);
        from.findViewById(button).performClick();
        return Robolectric.buildActivity(screen, MineFragmentTest.next(from, screen)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Polls the backend until a code is recorded for the number, then reads it again. Inside the
     * lambda, a failing lookup is turned into an AssertionError, because the lambda cannot throw a
     * checked exception.
     */
    private static String sms(String mobile) throws Exception {
        AppHost.waitFor("the SMS to " + mobile, 10, () -> {
            try {
                return AppHost.backend().smsCode(mobile) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return AppHost.backend().smsCode(mobile);
    }

    /** Lets the app's calls answer (a refused one shows only a toast). */
    private static void settle() {
        // Waits a fixed 1.5 seconds within the 5-second limit. A refused call changes nothing but
        // a toast, so there is no screen state to wait for.
        long until = System.currentTimeMillis() + 1500;
        AppHost.waitFor("the answer", 5, () -> System.currentTimeMillis() > until);
    }

    @Test
    public void accountUnbindsAndBindsWechatAndChangesPhoneInTwoSteps() throws Exception {
        MainActivity main = MineFragmentTest.mineTab("13800000004", "舞者");
        SettingActivity setting = open(main, R.id.mine_set, SettingActivity.class);
        AccountSettingActivity account = open(setting, R.id.rl_accountsetting, AccountSettingActivity.class);
        // Waits until the account screen shows the nickname of the WeChat account bound in the
        // seed data.
        AppHost.waitFor("the bound WeChat", 10, () -> "舞者的微信".equals(text(account, R.id.tv_account_wechat)));

        // Clicking the row while it is bound unbinds it: the label changes to the unbound text and
        // the customer's unionid is gone from the backend.
        account.findViewById(R.id.rl_account_wechat).performClick();
        AppHost.waitFor("the unbinding", 10, () -> "未绑定".equals(text(account, R.id.tv_account_wechat)));
        assertNull(MineFragmentTest.customer("10004").get("unionid"));
        // Posting InitEvent is followed by a wait for the app's WeChat API object, before
        // AppHost.installWechat and the bind click.
        EventBus.getDefault().post(new InitEvent());
        AppHost.waitFor("the SDKs started", 5, () -> ZalriVanApp.getInstance().iwxapi != null);
        AppHost.installWechat();
        account.findViewById(R.id.rl_account_wechat).performClick();
        // The auth answer carries a code the backend issues for o-4 and is delivered through
        // WXEntryActivity. The account must then show the new nickname, with unionid wx-new-4
        // stored.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = AppHost.backend().wechatCode("o-4");
        AppHost.wechatAnswers(account, WXEntryActivity.class, answer);
        AppHost.waitFor("the binding", 10, () -> "新微信".equals(text(account, R.id.tv_account_wechat)));
        assertEquals("wx-new-4", MineFragmentTest.customer("10004").get("unionid").getAsString());

        ChangePhoneStepOneActivity one = open(account, R.id.rl_account_phone, ChangePhoneStepOneActivity.class);
        assertEquals("13800000004", text(one, R.id.tv_oldphone));
        one.findViewById(R.id.tv_sendvcode).performClick();
        String code = sms("13800000004");
        ((EditText) one.findViewById(R.id.et_vocde)).setText("000000".equals(code) ? "111111" : "000000");
        one.findViewById(R.id.tv_submit).performClick();
        // After the refused code, the first step must still be open.
        settle();
        assertFalse(one.isFinishing());
        ((EditText) one.findViewById(R.id.et_vocde)).setText(code);
        // open clicks submit again, now with the right code, and builds the second step. The first
        // step must be finishing after that.
        ChangePhoneActivity two = open(one, R.id.tv_submit, ChangePhoneActivity.class);
        assertTrue(one.isFinishing());

        ((EditText) two.findViewById(R.id.et_phone)).setText("13900000004");
        two.findViewById(R.id.tv_getvcode).performClick();
        ((EditText) two.findViewById(R.id.et_vcode)).setText(sms("13900000004"));
        AppHost.waitFor("the click debounce", 1, () -> true);
        two.findViewById(R.id.tv_next).performClick();
        AppHost.waitFor("the phone changed", 10, two::isFinishing);
        // The phone change is checked as the customer's mobilenumber in the backend.
        assertEquals("13900000004", MineFragmentTest.customer("10004").get("mobilenumber").getAsString());
    }

    @Test
    public void pushSwitchesAboutCacheAndSignOut() throws Exception {
        MainActivity main = MineFragmentTest.mineTab("13800000001", "艺术爱好者");
        SettingActivity setting = open(main, R.id.mine_set, SettingActivity.class);
        PushSetActivity push = open(setting, R.id.rl_pushsetting, PushSetActivity.class);
        ImageView coupons = push.findViewById(R.id.iv_couponnotify);
        // Each switch's state is kept in its ImageView tag, 1000 before the click and 1001 after
        // it.
        AppHost.waitFor("the push settings", 10, () -> Integer.valueOf(1000).equals(coupons.getTag()));
        coupons.performClick();
        AppHost.waitFor("the coupon push closed", 10, () -> Integer.valueOf(1001).equals(coupons.getTag()));
        // A second screen built from the same intent reads the settings back. The coupon switch
        // must return 1001, while the system switch keeps 1000.
        PushSetActivity again = Robolectric.buildActivity(PushSetActivity.class, push.getIntent()).setup().get();
        AppHost.waitFor("the closed switch read back", 10,
                () -> Integer.valueOf(1001).equals(((ImageView) again.findViewById(R.id.iv_couponnotify)).getTag()));
        assertEquals(1000, (int) (Integer) again.findViewById(R.id.iv_systemnotify).getTag());

        // The about line is clicked on the main screen, which is still alive under the settings
        // screen.
        main.findViewById(R.id.mine_about_line).performClick();
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, MineFragmentTest.next(main, AboutUsActivity.class)).setup().get();
        AppHost.waitFor("the introduction", 10, () -> text(about, R.id.tv_about_content).startsWith("艺术学习平台"));

        // The cache row asks for confirmation in a popup. After confirming, its size text must
        // start with 0.
        setting.findViewById(R.id.rl_account).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_single_confirm).performClick();
        assertTrue(text(setting, R.id.tv_account).startsWith("0"));

        AppHost.waitFor("the click debounce", 1, () -> true);
        // Signing out finishes the settings screen at once and clears the login. The mine tab
        // behind it must then show the signed-out name text.
        setting.findViewById(R.id.tv_loginout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_confirm).performClick();
        assertTrue(setting.isFinishing());
        assertFalse(AppManager.isLogin());
        AppHost.waitFor("the mine tab signed out", 5, () -> "立即登录".equals(text(main, R.id.mine_name)));
    }

    @Test
    public void deletingTheAccountNeedsTheCodeSentToItsPhone() throws Exception {
        MainActivity main = MineFragmentTest.mineTab("13800000005", "画友");
        SettingActivity setting = open(main, R.id.mine_set, SettingActivity.class);
        AccountSettingActivity account = open(setting, R.id.rl_accountsetting, AccountSettingActivity.class);
        DeleteUserActivity delete = open(account, R.id.rl_account_delete, DeleteUserActivity.class);
        DeleteUserVerifyActivity verify = open(delete, R.id.tv_next, DeleteUserVerifyActivity.class);
        // The phone is shown masked, with only the first three and the last four digits kept.
        assertEquals("138 **** 0005", text(verify, R.id.tv_phonenumber));
        String code = sms("13800000005");
        EditText digits = verify.findViewById(R.id.zedit_vcode);
        // The wrong code is chosen as in the phone test, and the customer row must still be there
        // afterwards.
        digits.setText("000000".equals(code) ? "111111" : "000000");
        settle();
        assertEquals("10005", MineFragmentTest.customer("10005").get("customerid").getAsString());
        digits.setText("");
        // The right code is set after clearing the field, with no button click.
        // MineFragmentTest.next then expects the main screen to have been started.
        digits.setText(code);
        MineFragmentTest.next(verify, MainActivity.class);
        assertFalse(AppManager.isLogin());
        // The scan keeps any row with the deleted id, so a row that remains fails the null check.
        JsonObject gone = null;
        for (com.google.gson.JsonElement row : AppHost.backend().table("customers")) {
            if ("10005".equals(row.getAsJsonObject().get("customerid").getAsString())) {
                gone = row.getAsJsonObject();
            }
        }
        assertNull(gone);
    }
}
