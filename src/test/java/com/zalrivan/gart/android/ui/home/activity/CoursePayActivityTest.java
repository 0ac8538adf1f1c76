/*
 * Buys product pc3002 at the checkout for user 10001 and checks in the backend's orders table what
 * each payment answer leaves behind. checkout opens CoursePayActivity and waits for the price
 * after the first coupon; each test then picks a pay mode or coupon, taps the next button and
 * follows the activity started next, the order details or the pay-success page. Only the WeChat
 * answer the test passes back through WXPayEntryActivity leads to the success page; a Huawei
 * result with a failing signature and an Alipay attempt both leave the order in status 3000.
 */
package com.zalrivan.gart.android.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.petalpaysdk.api.Pay;
import com.huawei.petalpaysdk.entity.pay.PayResult;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.event.InitEvent;
import com.zalrivan.gart.android.ui.home.worksremark.PaySuccessActivity;
import com.zalrivan.gart.android.ui.mine.order.OrderDetailsActivity;
import com.zalrivan.gart.android.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 7: buying a course at the checkout; only WeChat's answer, which the test gives, confirms a payment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoursePayActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() throws Exception {
        // The backend is restarted with an empty block before each test, since tests here edit the
        // coupons table in place and add orders; sign-in and the InitEvent follow on the restarted
        // backend.
        AppHost.restartBackend(() -> { });
        AppHost.installProviders();
        AppHost.signIn("13800000001");
        EventBus.getDefault().post(new InitEvent());
    }

    private static CoursePayActivity checkout(String productid, String firstCouponPrice) {
        CoursePayActivity.startActivity(RuntimeEnvironment.getApplication(), productid, 0, 1000);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CoursePayActivity pay = Robolectric.buildActivity(CoursePayActivity.class, intent).setup().get();
        // The awaited price is the one after the first listed coupon is applied: for pc3002,
        // 179.00 with the fixed coupon and 169.15 with the percent one.
        AppHost.waitFor("the price with the first coupon", 10,
                () -> text(pay, R.id.tv_rice_pay).equals(firstCouponPrice));
        return pay;
    }

    /** A tap; ButterKnife takes one click per turn of the main looper. */
    private static void click(CoursePayActivity pay, int id) {
        pay.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(CoursePayActivity pay, int id) {
        return ((TextView) pay.findViewById(id)).getText().toString();
    }

    static JsonObject order(String orderid) throws Exception {
        for (JsonElement row : AppHost.backend().table("orders")) {
            if (row.getAsJsonObject().get("orderid").getAsString().equals(orderid)) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + orderid);
    }

    @Test
    public void wechatWithoutTheAppLeavesTheOrderUnpaidAndShowsIt() throws Exception {
        CoursePayActivity pay = checkout("pc3002", "179.00");
        assertEquals("少儿素描启蒙", text(pay, R.id.tv_title));
        assertEquals("-¥20.00", text(pay, R.id.mine_coupon));
        AppHost.screen("7 course pay", pay.getWindow().getDecorView());

        // Without WeChat installed, the tap goes straight to the order details, whose extra gives
        // the order id to look up.
        pay.findViewById(R.id.tvNext).performClick();
        Intent details = AppHost.nextStarted(pay, 10);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        JsonObject order = order(details.getStringExtra(OrderDetailsActivity.ORDER_ID));
        assertEquals(3000, order.get("businessstatus").getAsInt());
        // 179 is 199, the price before the coupon, less the 20.00 coupon shown above.
        assertEquals(179, order.get("totalactualprice").getAsDouble(), 0.001);
        assertEquals(1003, order.getAsJsonObject("payment").get("subpaymode").getAsInt());
    }

    @Test
    public void wechatPaidAnswerShowsPaySuccess() throws Exception {
        AppHost.installWechat();
        CoursePayActivity pay = checkout("pc3002", "179.00");
        pay.findViewById(R.id.tvNext).performClick();
        PayResp answer = new PayResp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        PayReq request = new PayReq();
        // wechatAnswers hands the answer to WXPayEntryActivity and returns the intent the app sent
        // to WeChat; reading its request back shows the prepay id is the order id prefixed with
        // wx.
        request.fromBundle(AppHost.wechatAnswers(pay, WXPayEntryActivity.class, answer).getExtras());
        Intent success = AppHost.nextStarted(pay, 10);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("wx" + success.getStringExtra(PaySuccessActivity.ORDERID), request.prepayId);
        assertEquals("支付成功", AppHost.toastText());
        PaySuccessActivity paid = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        RecyclerView recommended = paid.findViewById(R.id.rv_course);
        AppHost.waitFor("the recommended courses", 10, () -> !AppHost.data(recommended).isEmpty());
        AppHost.screen("7 wechat paid", paid.getWindow().getDecorView());
    }

    @Test
    public void huaweiPaidAnswerWithoutHuaweisSignatureIsRefused() throws Exception {
        // The Huawei SDK is made to return a success whose signature the app cannot verify; the
        // finally block clears it so later tests get the normal result.
        Pay.setResultForTests(new PayResult("0", "success", "{\"transOrderRst\":\"{}\",\"sign\":\"MEUCIQ==\"}"));
        try {
            CoursePayActivity pay = checkout("pc3002", "179.00");
            click(pay, R.id.iv_huawei);
            pay.findViewById(R.id.tvNext).performClick();
            Intent details = AppHost.nextStarted(pay, 10);
            assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
            // The app verifies the signature itself: the failure shows as a toast and the order
            // keeps status 3000, with pay mode 1011 instead of the 1003 of the WeChat test.
            assertEquals("验签失败", ShadowToast.getTextOfLatestToast());
            JsonObject order = order(details.getStringExtra(OrderDetailsActivity.ORDER_ID));
            assertEquals(3000, order.get("businessstatus").getAsInt());
            assertEquals(1011, order.getAsJsonObject("payment").get("subpaymode").getAsInt());
        } finally {
            Pay.setResultForTests(null);
        }
    }

    @Test
    public void percentCouponFirstInTheListIsAppliedAsAPercentage() throws Exception {
        for (JsonElement row : AppHost.backend().table("coupons")) {
            if (row.getAsJsonObject().get("couponid").getAsString().equals("cp6101")) {
                // Setting coupon cp6101's status to 1001 in place changes which coupon the
                // checkout lists first; the order below shows cp6102 taking its place.
                row.getAsJsonObject().addProperty("status", 1001);
            }
        }
        AppHost.installWechat();
        CoursePayActivity pay = checkout("pc3002", "169.15");
        // Worked through: 199 less 15 percent is 169.15, and 29.85 is 15 percent of 199, so the
        // coupon is applied as a share of the price, not a fixed sum.
        assertEquals("-¥29.85", text(pay, R.id.mine_coupon));
        AppHost.screen("7 course pay percent coupon", pay.getWindow().getDecorView());

        pay.findViewById(R.id.tvNext).performClick();
        PayResp answer = new PayResp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        AppHost.wechatAnswers(pay, WXPayEntryActivity.class, answer);
        Intent success = AppHost.nextStarted(pay, 10);
        JsonObject order = order(success.getStringExtra(PaySuccessActivity.ORDERID));
        assertEquals("cp6102", order.get("customercouponid").getAsString());
        assertEquals(169.15, order.get("totalactualprice").getAsDouble(), 0.001);
        // the pay result tells the same discount as the checkout
        PaySuccessActivity paid = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        assertEquals("已优惠抵扣¥29.85", ((TextView) paid.findViewById(R.id.tv_pro_price)).getText().toString());
        RecyclerView recommended = paid.findViewById(R.id.rv_course);
        AppHost.waitFor("the recommended courses", 10, () -> !AppHost.data(recommended).isEmpty());
    }

    @Test
    public void percentCouponChosenInTheDialogIsTheOneOrdered() throws Exception {
        CoursePayActivity pay = checkout("pc3002", "179.00");
        click(pay, R.id.mine_coupon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView usable = dialog.findViewById(R.id.rv1);
        // The usable list holds two coupons; the second, at child index 1 once laid out, is the
        // percent coupon that brings the price to 169.15.
        assertEquals(2, usable.getAdapter().getItemCount());
        usable.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        usable.layout(0, 0, 1080, 1920);
        // the unusable coupons come in their own answer, beside the usable ones
        AppHost.waitFor("the unusable coupons", 10, () -> "不可用 (1)".equals(((TextView) dialog.findViewById(R.id.tv_count2)).getText().toString()));
        usable.getChildAt(1).findViewById(R.id.tv_btn).performClick();
        assertEquals("169.15", text(pay, R.id.tv_rice_pay));

        click(pay, R.id.ll_alipay);
        // The toast count and order count are noted before the tap, so the new order and Alipay's
        // answer can be told apart from earlier ones.
        int toasts = ShadowToast.shownToastCount();
        JsonArray orders = AppHost.backend().table("orders");
        int seeded = orders.size();
        pay.findViewById(R.id.tvNext).performClick();
        // orders is the backend's live table, so it grows when the order is placed and the new row
        // sits at the old size as its index.
        AppHost.waitFor("the order", 10, () -> orders.size() > seeded);
        JsonObject order = orders.get(seeded).getAsJsonObject();
        assertEquals("cp6102", order.get("customercouponid").getAsString());
        assertEquals(169.15, order.get("totalactualprice").getAsDouble(), 0.001);
        AppHost.waitFor("Alipay's answer", 20, () -> ShadowToast.shownToastCount() > toasts);
        assertFalse(pay.isFinishing());
        // After Alipay's answer the checkout stays open and the order keeps status 3000, so that
        // answer does not confirm the payment.
        assertEquals(3000, order.get("businessstatus").getAsInt());
    }
}
