/*
 * Covers the my-courses screens. The face-to-face tests check today's lessons with their sign-in
 * code, a leave request, an order's refund and its withdrawal, and a booking that is paid and
 * later commented. A second test covers the online course tabs. Before each test, three seeded
 * lessons are moved onto today and set to state 1000, so that today's list holds those three.
 * Screens started by clicks are built by hand from the recorded intents, and results are checked
 * on screen, in QR images decoded with ZXing, and in the backend's tables.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.ui.mine.bean.OnlineCoursesBean;
import com.zalrivan.gart.android.ui.mine.order.CreateOrderCommentActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 24: my courses - face-to-face lessons of the month, sign-in QR code, leave, order details with refund and payment; online courses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineListActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() throws Exception {
        AppHost.installProviders();
        AppHost.signIn("13800000001");
        // The seed's lessons move to today, so that the calendar's current day holds them.
        int hour = 9;
        // Hours 9, 13 and 17 are given in turn, four apart. Minutes are zeroed, while seconds and
        // milliseconds keep the current time's values.
        for (String id : new String[]{"cd9101", "cd9102", "cd9103"}) {
            // A fresh Calendar per lesson starts from now in the default time zone, so only the
            // time of day is changed and the date stays today.
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, hour);
            today.set(Calendar.MINUTE, 0);
            hour += 4;
            lesson(id).addProperty("schooltime", today.getTimeInMillis());
            lesson(id).addProperty("state", 1000);
        }
    }

    /**
     * The three lookups each scan one backend table for the row whose id field matches. They
     * return that row's JsonObject, which the setup and the booking step modify in place. An id
     * that is not found fails the test.
     */
    private static JsonObject lesson(String id) throws Exception {
        for (com.google.gson.JsonElement row : AppHost.backend().table("adjcoursedetails")) {
            if (row.getAsJsonObject().get("custadjcoursedetailsid").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    private static JsonObject order(String id) throws Exception {
        for (com.google.gson.JsonElement row : AppHost.backend().table("orders")) {
            if (row.getAsJsonObject().get("orderid").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    private static JsonObject booking(String id) throws Exception {
        for (com.google.gson.JsonElement row : AppHost.backend().table("prebookorders")) {
            if (row.getAsJsonObject().get("prebookorderid").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Lays the list out at 1080 by up to 6000 before reading the holder. A position outside the
     * laid-out rows would give a null holder.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Copies the ImageView's bitmap into ARGB pixels and decodes them with ZXing's QR reader. The
     * drawable must be a BitmapDrawable, and a picture with no readable code makes decode throw,
     * which fails the test.
     */
    private static String qr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void todaysLessonsSignInWithQrCodeAndAskLeave() throws Exception {
        OfflineListActivity list = open(OfflineListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OfflineListActivity.class));
        RecyclerView lessons = list.findViewById(R.id.rv_offline_course);
        // Exactly three rows are expected: the lessons moved to today in the setup.
        AppHost.waitFor("today's lessons", 10, () -> ((BaseQuickAdapter<?, ?>) lessons.getAdapter()).getData().size() == 3);
        AppHost.screen("24 offline lessons", list.getWindow().getDecorView());
        assertEquals("楷书面授小班", ((TextView) row(lessons, 0).findViewById(R.id.tv_course_name)).getText().toString());

        // The sign-in screen shows the code both as text and as a QR image, and both must carry
        // the same six digits.
        row(lessons, 0).findViewById(R.id.tv_sign_in).performClick();
        CourseSignInActivity signIn = open(CourseSignInActivity.class, AppHost.nextStarted(list, 5));
        assertEquals("482913", text(signIn, R.id.tv_qrcode));
        assertEquals("482913", qr(signIn.findViewById(R.id.iv_qrcode)));
        AppHost.screen("24 sign-in code", signIn.getWindow().getDecorView());

        row(lessons, 0).findViewById(R.id.tv_leave).performClick();
        LeaveActivity leave = open(LeaveActivity.class, AppHost.nextStarted(list, 5));
        // The lesson time must end with its start and end. Its 09:00 start is the hour the setup
        // gave the first lesson.
        assertTrue(text(leave, R.id.tv_course_time).endsWith("09:00-15:30"));
        ((TextView) leave.findViewById(R.id.edit)).setText("  出差一周  ");
        // The counter counts the trimmed text. The 8-character input has 2 spaces on each side,
        // which leaves 4 characters out of 50.
        assertEquals("4/50", text(leave, R.id.tv_et_count));
        leave.findViewById(R.id.tv_commit).performClick();
        // The leave screen finishing marks the request as sent. The first lesson's state must then
        // be 1002, with the trimmed reason stored in its remarks.
        AppHost.waitFor("the leave sent", 10, leave::isFinishing);
        assertEquals(1002, lesson("cd9101").get("state").getAsInt());
        assertEquals("出差一周", lesson("cd9101").get("remarks").getAsString());

        row(lessons, 0).findViewById(R.id.tv_leave).performClick();
        LeaveActivity again = open(LeaveActivity.class, AppHost.nextStarted(list, 5));
        ((TextView) again.findViewById(R.id.edit)).setText("再请一次");
        // The toast count is taken before the click, so only a toast shown by this second request
        // ends the wait.
        int toasts = ShadowToast.shownToastCount();
        again.findViewById(R.id.tv_commit).performClick();
        AppHost.waitFor("the refusal", 10, () -> ShadowToast.shownToastCount() > toasts);
        // The refused request keeps the screen open and leaves the stored remarks holding the
        // first reason.
        assertFalse(again.isFinishing());
        assertEquals("出差一周", lesson("cd9101").get("remarks").getAsString());

        // The second row opens OffLineDetailsActivity, while the third row opens
        // NoTeacherOffLineDetailsActivity.
        row(lessons, 1).performClick();
        OffLineDetailsActivity details = open(OffLineDetailsActivity.class, AppHost.nextStarted(list, 5));
        AppHost.waitFor("the order", 10, () -> "待授课".equals(text(details, R.id.tv_status)));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_qr_code).getVisibility());
        // The order's QR code holds JSON text. Only the captcha field with its value is checked,
        // not the whole content.
        assertTrue(qr(details.findViewById(R.id.iv_code)).contains("\"captcha\":\"735108\""));
        AppHost.screen("24 face order", details.getWindow().getDecorView());

        // a refund asked from the order's menu, then taken back
        details.findViewById(R.id.iv_more).performClick();
        // The menu dialog's second button starts the refund screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_2).performClick();
        Intent apply = AppHost.nextStarted(details, 5);
        ApplyRefundDialogActivity refund = open(ApplyRefundDialogActivity.class, apply);
        // Waits until the latest dialog is the refund form, recognised by its reason line.
        AppHost.waitFor("the refund form", 10, () -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_refund_reason_line) != null);
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.dialog_refund_reason_line).performClick();
        // Choosing a reason opens a popup, and the first row of its list is picked with the same
        // row helper.
        row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_refund_rv), 0).performClick();
        form.findViewById(R.id.confirm).performClick();
        AppHost.waitFor("the refund asked", 10, refund::isFinishing);
        // The refund screen's OK result is delivered by hand for the intent that started it. The
        // details screen must then show the refunding label.
        shadowOf(details).receiveResult(apply, Activity.RESULT_OK, null);
        AppHost.waitFor("the refunding order", 10, () -> "退款中".equals(text(details, R.id.tv_status)));
        AppHost.screen("24 face order refunding", details.getWindow().getDecorView());
        // Taking the refund back needs confirmation in a dialog. Afterwards the status label
        // returns, and the backend's order must hold businessstatus 3004.
        details.findViewById(R.id.tv_cancel_refund).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_confirm).performClick();
        AppHost.waitFor("the refund taken back", 10, () -> "待授课".equals(text(details, R.id.tv_status)));
        assertEquals(3004, order("fo9201").get("businessstatus").getAsInt());

        row(lessons, 2).performClick();
        NoTeacherOffLineDetailsActivity booked = open(NoTeacherOffLineDetailsActivity.class, AppHost.nextStarted(list, 5));
        AppHost.waitFor("the booking", 10, () -> "待授课".equals(text(booked, R.id.tv_status)));
        // The booking's QR JSON must carry its order id.
        assertTrue(qr(booked.findViewById(R.id.iv_code)).contains("\"orderid\":\"pb9301\""));
        booked.findViewById(R.id.iv_more).performClick();
        // This time the menu's first button leads to payment, and the payment dialog must show a
        // price of 150.00.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_1).performClick();
        AppHost.waitFor("the payment", 10, () -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_price_4) != null);
        assertEquals("¥150.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_price_4)).getText().toString());

        // once the teacher has given the lesson, the booking is commented from its details
        booking("pb9301").addProperty("state", 1006);
        // The details screen is opened again from the row so that it reads the changed state.
        row(lessons, 2).performClick();
        NoTeacherOffLineDetailsActivity taught = open(NoTeacherOffLineDetailsActivity.class, AppHost.nextStarted(list, 5));
        AppHost.waitFor("the taught booking", 10, () -> "待评价".equals(text(taught, R.id.tv_status)));
        taught.findViewById(R.id.tv_comment).performClick();
        CreateOrderCommentActivity comment = open(CreateOrderCommentActivity.class, AppHost.nextStarted(taught, 5));
        ((TextView) comment.findViewById(R.id.evaluate_et)).setText("讲解耐心");
        // The fourth star is chosen before confirming.
        comment.findViewById(R.id.iv_btn_4).performClick();
        comment.findViewById(R.id.evaluate_confirm).performClick();
        // The comment screen closing, then the booking screen showing the commented label, precede
        // the check that the text is stored in the booking's customercomment.
        AppHost.waitFor("the comment sent", 10, comment::isFinishing);
        AppHost.waitFor("the commented booking", 10, () -> "已评价".equals(text(taught, R.id.tv_status)));
        assertEquals("讲解耐心", booking("pb9301").getAsJsonObject("customercomment").get("content").getAsString());
        AppHost.screen("24 booking commented", taught.getWindow().getDecorView());
    }
    @Test
    @SuppressWarnings("unchecked")
    public void onlineCoursesTabsFilterByStudyStateAndExpiredOnesOpenToBuyAgain() {
        OnlineCoursesActivity online = open(OnlineCoursesActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnlineCoursesActivity.class));
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) online.findViewById(R.id.viewpager)).getAdapter();
        // Waits for the second tab's view to exist, because its list is read next along with the
        // first tab's.
        AppHost.waitFor("the tabs", 5, () -> tabs.getItem(1).getView() != null);
        RecyclerView all = tabs.getItem(0).getView().findViewById(R.id.rv);
        RecyclerView learning = tabs.getItem(1).getView().findViewById(R.id.rv);
        // One wait covers both conditions: at least three courses in the all tab and at least one
        // in the learning tab.
        AppHost.waitFor("the courses", 10, () -> AppHost.data(all).size() >= 3 && !AppHost.data(learning).isEmpty());
        List<OnlineCoursesBean.RowsBean> rows = ((BaseQuickAdapter<OnlineCoursesBean.RowsBean, ?>) all.getAdapter()).getData();
        List<OnlineCoursesBean.RowsBean> studying = ((BaseQuickAdapter<OnlineCoursesBean.RowsBean, ?>) learning.getAdapter()).getData();
        AppHost.screen("24 online courses", online.getWindow().getDecorView());
        // Every course in the learning tab must have performance 1001.
        for (OnlineCoursesBean.RowsBean course : studying) {
            assertEquals(1001, course.getPerformance());
        }
        // Finds the index of the expired course. If that course is absent, rows.get runs past the
        // end and throws IndexOutOfBoundsException.
        int expired = 0;
        while (!"c3003".equals(rows.get(expired).getCourseid())) {
            expired++;
        }
        assertEquals("已过期", ((TextView) row(all, expired).findViewById(R.id.tv_teach_time)).getText().toString());
        assertEquals("重新购买", ((TextView) row(all, expired).findViewById(R.id.tv_studystatus)).getText().toString());
        // Clicking the expired course must open its course details with TYPE 1. A missing TYPE
        // extra would read as the default 0 and fail the check.
        row(all, expired).performClick();
        Intent buyAgain = AppHost.nextStarted(online, 5);
        assertEquals(CourseDetailsActivity.class.getName(), buyAgain.getComponent().getClassName());
        assertEquals("c3003", buyAgain.getStringExtra(CourseDetailsActivity.COURSEID));
        assertEquals(1, buyAgain.getIntExtra(CourseDetailsActivity.TYPE, 0));
    }
}
