/*
 * Tests the order screens under Robolectric against a backend that is restarted with an empty hook
 * before every test, so each test starts from the same orders for the same signed-in user.
 * OrderActivity's public fragments list gives direct access to each tab's page. list() waits until
 * a tab's RecyclerView holds a given number of rows, as counted by AppHost.data, and then lays it
 * out so that rows can be read with getChildAt. Each test clicks through to the screen that the
 * click starts and builds it from the captured Intent. It then checks the new order state in the
 * backend's orders table with order(), and some screens are also saved as screenshots.
 */
package com.zalrivan.gart.android.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.activity.ApplyRefundDialogActivity;
import com.zalrivan.gart.android.ui.mine.activity.NoTeacherOffLineDetailsActivity;
import com.zalrivan.gart.android.ui.mine.activity.OffLineDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 23: the order lists, an order's details, cancel, refund and comment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() throws Exception {
        AppHost.restartBackend(() -> { });
        AppHost.installProviders();
        AppHost.signIn("13800000001");
    }

    private static OrderActivity orders() {
        // Builds and fully sets up a new OrderActivity for each call.
        return Robolectric.buildActivity(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)).setup().get();
    }

    /** The order list of a tab once it holds the given number of rows, laid out. */
    private static RecyclerView list(OrderActivity orders, int tab, int rows) {
        // The tab's fragment must already have its view; an uncreated tab would throw
        // NullPointerException here.
        RecyclerView list = orders.fragments.get(tab).getView().findViewById(R.id.rv_order_list);
        // Waits for an exact count, so it also serves to wait for a list to shrink, for example to
        // 0 after a cancel.
        AppHost.waitFor(rows + " orders in tab " + tab, 10, () -> AppHost.data(list).size() == rows);
        layout(list);
        return list;
    }

    private static void layout(View view) {
        // An unlaid view reports width 0, so 1080 is used. The exact 1920 height gives the
        // RecyclerView room to create its visible rows.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + 1920);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static JsonObject order(String orderid) throws Exception {
        // A linear scan by orderid that fails with AssertionError when the order is absent.
        for (JsonElement row : AppHost.backend().table("orders")) {
            if (row.getAsJsonObject().get("orderid").getAsString().equals(orderid)) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + orderid);
    }

    /** A booking's details waiting for its teacher: the 48 hours from its payment count down. */
    private static void acceptanceCountsDown(Activity details) {
        // The details screen loads asynchronously, so the test waits for the status 待接单 first.
        AppHost.waitFor("the booking waiting for its teacher", 10, () -> "待接单".equals(text(details.getWindow().getDecorView(), R.id.tv_status)));
        String before = text(details.getWindow().getDecorView(), R.id.tv_end_time);
        // The remaining time must be between 47:40:00 and 47:59:59, for example "47:52:10",
        // meaning well under 20 minutes of the 48 hours have passed.
        assertTrue(before, before.matches("47:[45]\\d:\\d\\d"));
        // Advancing the main looper's clock by 2 seconds lets the countdown tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // All values share the fixed hh:mm:ss width, so string order matches time order; for
        // example, "47:52:08" sorts before "47:52:10".
        assertTrue(text(details.getWindow().getDecorView(), R.id.tv_end_time).compareTo(before) < 0);
        AppHost.screen("23 waiting for the teacher " + details.getClass().getSimpleName(), details.getWindow().getDecorView());
    }

    @Test
    public void onlineOrdersFilterByStateAndAnUnpaidOrderIsCancelled() throws Exception {
        OrderActivity orders = orders();
        // The first tab shows three orders, ordered as unpaid, awaiting comment and cancelled.
        RecyclerView list = list(orders, 0, 3);
        assertEquals("待支付", text(list.getChildAt(0), R.id.tv_order_status));
        // an unpaid order offers both cancel and pay
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_pay).getVisibility());
        assertEquals("待评价", text(list.getChildAt(1), R.id.tv_order_status));
        assertEquals("已取消", text(list.getChildAt(2), R.id.tv_order_status));
        AppHost.screen("23 orders", orders.getWindow().getDecorView());

        // The rv_type row filters the tab by state. It has to be laid out before its second chip
        // (child 1) exists to be clicked.
        RecyclerView states = orders.fragments.get(0).getView().findViewById(R.id.rv_type);
        layout(states);
        states.getChildAt(1).performClick();
        // After filtering, only order 000000000000100002 remains.
        list = list(orders, 0, 1);
        assertEquals("订单编号：000000000000100002", text(list.getChildAt(0), R.id.tv_order_id));
        list.getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        // The cancel asks for confirmation in a common dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_confirm).performClick();
        // The cancelled order drops out of the filtered list, leaving 0 rows.
        list(orders, 0, 0);
        // The backend records the cancel as businessstatus 3010.
        assertEquals(3010, order("000000000000100002").get("businessstatus").getAsInt());
    }

    /** Rebuilt by the system (a rotation): the pager shows the restored tabs, each with its own orders. */
    @Test
    public void recreatedScreenKeepsEachTabsOrders() throws Exception {
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)).setup();
        ((androidx.viewpager.widget.ViewPager) controller.get().findViewById(R.id.vp)).setCurrentItem(1, false);
        list(controller.get(), 1, 1);
        // recreate() rebuilds the activity as a rotation would.
        OrderActivity orders = controller.recreate().get();
        // The restored page is looked up by the tag that FragmentPagerAdapter gives it,
        // "android:switcher:<pager id>:1". It still has to reload its own order.
        RecyclerView list = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":1")
                .getView().findViewById(R.id.rv_order_list);
        AppHost.waitFor("the face-to-face course order", 10, () -> AppHost.data(list).size() == 1);
        layout(list);
        assertEquals("订单编号：000000000000100004", text(list.getChildAt(0), R.id.tv_order_id));
        AppHost.screen("23 orders recreated", orders.getWindow().getDecorView());
    }

    @Test
    public void faceToFaceCourseOrderDetailsApplyForRefund() throws Exception {
        OrderActivity orders = orders();
        // Tab 1 holds the single face-to-face course order, 000000000000100004.
        RecyclerView list = list(orders, 1, 1);
        list.getChildAt(0).performClick();
        Intent intent = AppHost.nextStarted(orders, 5);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        TextView status = details.findViewById(R.id.tv_status);
        // The details load asynchronously; 待上课 shows they have arrived.
        AppHost.waitFor("the order's details", 10, () -> status.getText().toString().equals("待上课"));
        assertEquals("杭州市拱墅区上塘路256号", ((TextView) details.findViewById(R.id.tv_course_address)).getText().toString());

        details.findViewById(R.id.tv_to_refund).performClick();
        Intent apply = AppHost.nextStarted(details, 5);
        ApplyRefundDialogActivity refund = Robolectric.buildActivity(ApplyRefundDialogActivity.class, apply).setup().get();
        // The refund screen shows its form as a dialog, and the test waits until it has the reason
        // row.
        AppHost.waitFor("the refund dialog", 10, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_refund_reason_line) != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_refund_reason_line).performClick();
        // The reasons open in a popup window, and its list is laid out so that both reason rows
        // exist.
        View reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rv = reasons.findViewById(R.id.pop_refund_rv);
        layout(rv);
        assertEquals(2, rv.getChildCount());
        rv.getChildAt(0).performClick();
        ((TextView) dialog.findViewById(R.id.dialog_refund_content)).setText("下周出差");
        // The first reason and a typed note are submitted, and the refund screen finishes once the
        // backend accepts them.
        dialog.findViewById(R.id.confirm).performClick();
        AppHost.waitFor("the refund applied", 10, refund::isFinishing);
        // The backend marks the order as businessstatus 3011.
        assertEquals(3011, order("000000000000100004").get("businessstatus").getAsInt());

        // The result is handed back to the details screen with RESULT_OK and no data, which makes
        // it reload and show 退款中.
        shadowOf(details).receiveResult(apply, android.app.Activity.RESULT_OK, null);
        AppHost.waitFor("the refunding state", 10, () -> status.getText().toString().equals("退款中"));
    }

    @Test
    public void finishedOrderIsCommentedWithStars() throws Exception {
        OrderActivity orders = orders();
        RecyclerView list = list(orders, 0, 3);
        // Row 1 is the order awaiting a comment, 000000000000100001, and it offers the comment
        // button.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_comment).getVisibility());
        list.getChildAt(1).findViewById(R.id.tv_comment).performClick();
        Intent intent = AppHost.nextStarted(orders, 5);
        CreateOrderCommentActivity comment = Robolectric.buildActivity(CreateOrderCommentActivity.class, intent).setup().get();
        ((TextView) comment.findViewById(R.id.evaluate_et)).setText("老师讲得很清楚");
        comment.findViewById(R.id.evaluate_confirm).performClick();
        // Submitting without stars only shows the toast 请选择评分 and keeps the screen open.
        AppHost.waitFor("the rating prompt", 5, () -> ShadowToast.getLatestToast() != null && "请选择评分".equals(
                text(ShadowToast.getLatestToast().getView(), android.R.id.message)));
        assertFalse(comment.isFinishing());
        // the stars keep their last taps across screens: a tap on another star first makes 4 whole
        comment.findViewById(R.id.iv_btn_3).performClick();
        comment.findViewById(R.id.iv_btn_4).performClick();
        comment.findViewById(R.id.evaluate_confirm).performClick();
        AppHost.waitFor("the comment sent", 10, comment::isFinishing);
        assertEquals(3008, order("000000000000100001").get("businessstatus").getAsInt());
        // The first stored comment must carry 4 stars and the typed text.
        JsonObject stored = AppHost.backend().table("ordercomments").get(0).getAsJsonObject();
        assertEquals(4.0, stored.get("star").getAsDouble(), 0.001);
        assertEquals("老师讲得很清楚", stored.get("content").getAsString());
        // The list reloads after the comment, so it is laid out again on each poll before row 1 is
        // read.
        AppHost.waitFor("the list reloaded", 10, () -> {
            layout(list);
            return text(list.getChildAt(1), R.id.tv_order_status).equals("已完成");
        });
    }

    @Test
    public void faceToFaceTabShowsBothKindsAndABookingWithoutTeacherIsCancelled() throws Exception {
        OrderActivity orders = orders();
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.vp)).setCurrentItem(3, false);
        // The fourth page may not have its view yet, so the null checks stay inside the polled
        // condition. The wait passes when both lists hold 2 rows.
        AppHost.waitFor("both booking lists", 10, () -> {
            View tab = orders.fragments.get(3).getView();
            RecyclerView withTeacher = tab == null ? null : tab.findViewById(R.id.rv_list2);
            RecyclerView withoutTeacher = tab == null ? null : tab.findViewById(R.id.rv_list1);
            return withTeacher != null && withoutTeacher != null
                    && AppHost.data(withTeacher).size() == 2 && AppHost.data(withoutTeacher).size() == 2;
        });
        AppHost.screen("23 face orders", orders.getWindow().getDecorView());
        RecyclerView withTeacher = orders.fragments.get(3).getView().findViewById(R.id.rv_list2);
        layout(withTeacher);
        // The second booking with a teacher offers the service button, which opens its details.
        assertEquals(View.VISIBLE, withTeacher.getChildAt(1).findViewById(R.id.tv_service).getVisibility());
        withTeacher.getChildAt(1).findViewById(R.id.tv_service).performClick();
        // Those details must show a running 48-hour countdown.
        acceptanceCountsDown(Robolectric.buildActivity(OffLineDetailsActivity.class, AppHost.nextStarted(orders, 5)).setup().get());

        // ll_more1 opens the full list of bookings without a teacher, which holds 4 rows.
        orders.fragments.get(3).getView().findViewById(R.id.ll_more1).performClick();
        NoTeacherOrderActivity all = Robolectric.buildActivity(NoTeacherOrderActivity.class,
                AppHost.nextStarted(orders, 5)).setup().get();
        RecyclerView list = all.findViewById(R.id.rv_order_list);
        AppHost.waitFor("all bookings", 10, () -> AppHost.data(list).size() == 4);
        layout(list);
        // Row 1 is a paid booking; its details must show the same countdown.
        list.getChildAt(1).performClick();
        acceptanceCountsDown(Robolectric.buildActivity(NoTeacherOffLineDetailsActivity.class, AppHost.nextStarted(all, 5)).setup().get());
        // Row 0 is unpaid and can be cancelled after a confirmation.
        assertEquals("待支付", text(list.getChildAt(0), R.id.tv_order_status));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_cancel).getVisibility());
        list.getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_confirm).performClick();
        // The list reloads after the cancel, so it is laid out again on each poll.
        AppHost.waitFor("the cancelled booking", 10, () -> {
            layout(list);
            return text(list.getChildAt(0), R.id.tv_order_status).equals("已取消");
        });
        // the cancelled booking is deleted from its details screen
        list.getChildAt(0).performClick();
        // Row 0, now cancelled, opens its details, where the status is awaited before deleting.
        NoTeacherOffLineDetailsActivity details = Robolectric.buildActivity(NoTeacherOffLineDetailsActivity.class,
                AppHost.nextStarted(all, 5)).setup().get();
        AppHost.waitFor("the cancelled booking's details", 10, () -> "已取消".equals(text(details.getWindow().getDecorView(), R.id.tv_status)));
        // The menu opens a dialog whose first button asks to delete, and a common confirmation
        // dialog follows.
        details.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_confirm).performClick();
        AppHost.waitFor("the booking deleted", 10, details::isFinishing);
        // Deleting finishes the details screen and the list shrinks from 4 to 3 rows.
        AppHost.waitFor("the list without it", 10, () -> AppHost.data(list).size() == 3);

        // back from the last tab to the first: its page is shown again, not built a second time
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.vp)).setCurrentItem(0, false);
        // Page 0 is read through the same fragments entry as before and must still hold its three
        // orders.
        list(orders, 0, 3);
    }
}
