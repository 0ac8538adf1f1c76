/*
 * Tests the works-review and video-call booking flows under Robolectric, against a backend and an
 * upload-token server that are started once for the class. Before each test the user is signed in,
 * an InitEvent is posted, and the test waits for the upload manager. reviewWithPicture builds a
 * works-review screen that already has a picked picture and written text. The tests follow the
 * upload to the pay screen and a cancelled WeChat payment. They check failure paths with the
 * backend restarting and the token server unreachable, and a recreation while the time dialog
 * shows. The last test books and pays a video call started from the teacher list. row and
 * pickFirstFreeTime are static helpers that tap rows of laid-out lists and choose a time in the
 * dialog.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ZalriVanApp;
import com.zalrivan.gart.android.event.InitEvent;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.TeacherReMarkCreateOrderQuestBean;
import com.zalrivan.gart.android.ui.mine.activity.MarkMineInfoActivity;
import com.zalrivan.gart.android.ui.mine.order.OrderDetailsActivity;
import com.zalrivan.gart.android.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import backend.OssPolicy;

/** Job 15: works review, from the teacher list to the review order, its payment and pay success. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppointmentActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
        // The token server's URL goes into a system property; failedRequestsLeaveTheScreenUsable
        // swaps it for a dead port and puts it back afterwards.
        System.setProperty("zalrivan.oss.url", OssPolicy.start());
    }

    @Before
    public void setUp() throws Exception {
        AppHost.installProviders();
        AppHost.signIn("13800000001");
        // Posting InitEvent leads to the upload manager being set, and the wait that follows keeps
        // any upload from starting before the manager exists.
        EventBus.getDefault().post(new InitEvent());
        AppHost.waitFor("the upload manager", 10, () -> ZalriVanApp.getInstance().uploadManager != null);
    }

    /** The works-review screen as TeacherInfoActivity opens it, with a picture picked and the request written. */
    private AppointmentActivity reviewWithPicture() throws Exception {
        // Only a file to upload is needed, so four bytes will do; the uploaded copy is later found
        // in the bucket by its MI- prefix and .png suffix.
        File work = folder.newFile("work.png");
        Files.write(work.toPath(), new byte[]{1, 2, 3, 4});
        // the Intent TeacherInfoActivity builds for a works-review price
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class)
                .putExtra("teacherId", "t2002").putExtra("url", "").putExtra("teacherName", "李清")
                .putExtra("price", 99.0).putExtra("productId", "pd8001").putExtra("priceId", "sp8001").putExtra("type", 2000);
        AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        LocalMedia media = new LocalMedia();
        media.setRealPath(work.getPath());
        media.setPath(work.getPath());
        // onActivityResult cannot be called directly from here, so it is invoked by reflection,
        // with request code 188 and a PictureSelector result holding the one local file.
        Method result = AppointmentActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(activity, 188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        ((EditText) activity.findViewById(R.id.et_content)).setText("Please review my drawing");
        // The helper returns only once the commit button is enabled with the picture and text in
        // place, so callers can click it at once.
        assertTrue(activity.findViewById(R.id.btn_commit).isEnabled());
        return activity;
    }

    /** A picked picture is uploaded to the bucket, the pay screen opens for the review, and its order holds the work. */
    @Test
    public void uploadedWorkOpensThePayScreen() throws Exception {
        File bucket = folder.newFolder("bucket");
        // Pointing this property at the temporary folder makes uploaded files land where the test
        // can list them.
        System.setProperty("qiniu.bucket", bucket.getPath());
        AppointmentActivity activity = reviewWithPicture();
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.screen("15 works review appointment", (View) activity.findViewById(R.id.tv_tips2).getParent());
        activity.findViewById(R.id.btn_commit).performClick();

        Intent pay = AppHost.nextStarted(activity, 15);
        assertEquals(RemarkPayActivity.class.getName(), pay.getComponent().getClassName());
        // Exactly one stored file must match, which shows the picked picture was uploaded once.
        File[] stored = bucket.listFiles((d, n) -> n.startsWith("MI-") && n.endsWith(".png"));
        assertEquals(1, stored.length);
        RemarkPayActivity payActivity = Robolectric.buildActivity(RemarkPayActivity.class, pay).setup().get();
        TextView coupon = payActivity.findViewById(R.id.tv_coupon_desc);
        AppHost.waitFor("the review's coupon", 10, () -> coupon.getText().toString().startsWith("-¥"));
        // With the 99.0 price from the Intent, the shown 84.15 means the coupon took 14.85 off.
        assertEquals("84.15", ((TextView) payActivity.findViewById(R.id.tvPrice)).getText().toString());
        AppHost.installWechat();
        payActivity.findViewById(R.id.cb_wechat).performClick();
        payActivity.findViewById(R.id.tvNext).performClick();
        // WeChat's answer: cancelled; the order's page opens
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The cancelled answer goes to the pay screen, which then starts the order details that
        // the next line builds.
        AppHost.wechatAnswers(payActivity, WXPayEntryActivity.class, cancelled);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, AppHost.nextStarted(payActivity, 10)).setup().get();
        AppHost.waitFor("the review's order", 10, () -> "作品点评".equals(((TextView) details.findViewById(R.id.tv_title)).getText().toString()));
        AppHost.screen("15 unpaid review order", details.getWindow().getDecorView());
        JsonArray works = AppHost.backend().table("customerworks");
        JsonObject order = works.get(works.size() - 1).getAsJsonObject();
        // The order's first source must be the backend base URL plus "bucket/" plus the stored
        // file's name, tying the order to the file that was uploaded.
        assertEquals(AppHost.backend().getBaseUrl() + "bucket/" + stored[0].getName(), order.getAsJsonArray("sources").get(0).getAsJsonObject().get("resourceurl").getAsString());
        // The stored order total matches the discounted price on the pay screen, within 0.001.
        assertEquals(84.15, order.get("totalactualprice").getAsDouble(), 0.001);
    }

    /** Failed requests leave the screen usable: without the days no time dialog opens, and a refused upload token closes the progress. */
    @Test
    public void failedRequestsLeaveTheScreenUsable() throws Exception {
        Intent videoCall = new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class)
                .putExtra("teacherId", "t2002").putExtra("url", "").putExtra("teacherName", "李清")
                .putExtra("price", 199.0).putExtra("productId", "pd8002").putExtra("priceId", "sp8002").putExtra("type", 2001);
        // The block runs while the backend restarts, so loading the days fails; the time click
        // must then add no dialog under the "android" tag.
        AppHost.restartBackend(() -> {
            AppointmentActivity booking = Robolectric.buildActivity(AppointmentActivity.class, videoCall).setup().get();
            booking.findViewById(R.id.ll_time_select).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(booking.getSupportFragmentManager().findFragmentByTag("android"));
        });

        String tokenServer = System.getProperty("zalrivan.oss.url");
        // Binding port 0 takes a free port, and closing the socket at the end of the try leaves
        // that port with no listener, so the token request is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("zalrivan.oss.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            AppointmentActivity review = reviewWithPicture();
            review.findViewById(R.id.btn_commit).performClick();
            // The latest popup is the progress that the commit opens; it must be showing first and
            // then close once the token request fails.
            PopupWindow progress = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(progress.isShowing());
            AppHost.waitFor("the progress closed", 10, () -> !progress.isShowing());
        } finally {
            // System properties live for the whole JVM, so the real token server is restored even
            // if the checks above fail.
            System.setProperty("zalrivan.oss.url", tokenServer);
        }
    }

    /** The laid-out row of the adapter's item at the position. */
    static View row(RecyclerView list, int position) {
        // A list that has not been laid out yet has width 0, so 1080 is used instead.
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, list.getMeasuredHeight());
        // Adapter positions count header views before the data, so with one header the item at
        // position 0 sits at adapter position 1.
        return list.findViewHolderForAdapterPosition(position + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount()).itemView;
    }

    /** In the time dialog the screen shows, taps the first free time of the earliest day that has one, and confirms. */
    public static void pickFirstFreeTime(FragmentActivity screen) {
        // Running the looper lets the dialog fragment's transaction commit, so the "android" tag
        // lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        TimeSelectDialogFragment dialog = (TimeSelectDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("android");
        for (int day = 0; day < dialog.list.size(); day++) {
            // Paging to the day creates and shows its page, and the wait below then holds until
            // that day's times have loaded.
            dialog.vp.setCurrentItem(day);
            TimeSelectFragment page = (TimeSelectFragment) dialog.list.get(day);
            AppHost.waitFor("the times of day " + day, 10, () -> page.adapter != null && !page.adapter.getData().isEmpty());
            for (int slot = 0; slot < page.data.size(); slot++) {
                // A slot whose selected flag is "Y" is the one taken here; the first such slot of
                // the earliest day wins and the method returns after confirming.
                if ("Y".equals(page.data.get(slot).getSelected())) {
                    row(page.rvTimeList, slot).performClick();
                    AppHost.screen("time choice", dialog.getDialog().getWindow().getDecorView());
                    dialog.commit.performClick();
                    return;
                }
            }
        }
        // Reached only when every day's page was checked and none had a "Y" slot.
        throw new AssertionError("no free time in the bookable days");
    }

    /** Rebuilt by the system (a rotation) while the time dialog shows: the screen comes back and a time is still picked. */
    @Test
    public void recreatedWhileChoosingATimeStillTakesATime() throws Exception {
        // the Intent TeacherInfoActivity builds for a video-call price
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class)
                .putExtra("teacherId", "t2002").putExtra("url", "").putExtra("teacherName", "李清")
                .putExtra("price", 199.0).putExtra("productId", "pd8002").putExtra("priceId", "sp8002").putExtra("type", 2001);
        ActivityController<AppointmentActivity> controller = Robolectric.buildActivity(AppointmentActivity.class, intent).setup();
        // The test proceeds only once no dialog is showing, meaning the loading dialog has closed
        // after the days arrived.
        AppHost.waitFor("the days", 10, () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        controller.get().findViewById(R.id.ll_time_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first day's times must be loaded so that the recreation below happens while a time
        // is actually being chosen.
        AppHost.waitFor("the times", 10, () -> !((TimeSelectFragment) ((TimeSelectDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("android")).list.get(0)).data.isEmpty());
        AppointmentActivity booking = controller.recreate().get();
        TextView earliest = booking.findViewById(R.id.tv_tips);
        // After recreation the earliest-time text reloads, and exactly one dialog shows: the
        // restored time dialog.
        AppHost.waitFor("the days again", 10, () -> earliest.getText().toString().startsWith("最早")
                && ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count() == 1);
        // the dialog comes back without its days; closed, the screen opens a new one
        TimeSelectDialogFragment restored = (TimeSelectDialogFragment) booking.getSupportFragmentManager().findFragmentByTag("android");
        AppHost.screen("15 time dialog recreated", restored.getDialog().getWindow().getDecorView());
        restored.close.performClick();
        // The restored dialog must be removed before the screen is clicked again, so the "android"
        // tag lookup in pickFirstFreeTime finds the new dialog.
        AppHost.waitFor("the dialog closed", 10, () -> !restored.isAdded());
        booking.findViewById(R.id.ll_time_select).performClick();
        pickFirstFreeTime(booking);
        // The shown time must be a four-digit year with 年, a two-digit month with 月 and a
        // two-digit day, then a space and the chosen slot.
        assertTrue(((TextView) booking.findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}年\\d\\d月\\d\\d .+"));
        AppHost.screen("15 booking recreated", booking.getWindow().getDecorView());
    }

    /** A video call booked from the teacher list: its earliest time, a chosen time, the order with a coupon, paid by WeChat. */
    @Test
    public void videoCallIsBookedFromTheTeacherListAndPaid() throws Exception {
        RemarkMainActivity main = Robolectric.buildActivity(RemarkMainActivity.class).setup().get();
        // The first of the five tab pages holds the teacher list, so its view must exist before
        // the list is read.
        AppHost.waitFor("the tabs", 10, () -> main.fragments.size() == 5 && main.fragments.get(0).getView() != null);
        RecyclerView teachers = main.fragments.get(0).getView().findViewById(R.id.teacher_list);
        AppHost.waitFor("the teachers", 10, () -> AppHost.data(teachers).size() == 1);
        AppHost.screen("15 review teachers", teachers);
        row(teachers, 0).performClick();

        TeacherInfoActivity teacher = Robolectric.buildActivity(TeacherInfoActivity.class, AppHost.nextStarted(main, 5)).setup().get();
        AppHost.waitFor("the teacher's services", 10, () -> teacher.findViewById(R.id.teacher_rv) != null
                && AppHost.data(teacher.findViewById(R.id.teacher_rv)).size() == 2);
        RecyclerView services = teacher.findViewById(R.id.teacher_rv);
        // The teacher has two services, and whichever has scheduling type 2001, the type the
        // video-call Intents here use, is tapped; if item 0 is not that type, item 1 is taken.
        int videoCall = ((TeacherInfoBean.SchedulingpricesBean) ((BaseQuickAdapter<?, ?>) services.getAdapter()).getItem(0)).getSchedulingtype() == 2001 ? 0 : 1;
        row(services, videoCall).performClick();

        AppointmentActivity booking = Robolectric.buildActivity(AppointmentActivity.class, AppHost.nextStarted(teacher, 5)).setup().get();
        TextView earliest = booking.findViewById(R.id.tv_tips);
        AppHost.waitFor("the earliest time", 10, () -> earliest.getText().toString().startsWith("最早"));
        // Either "今天" or a MM月DD日 date, then a start-end time range, then 可约; the message is the
        // actual text, so a failure shows it.
        assertTrue(earliest.getText().toString(), earliest.getText().toString().matches("最早(今天|\\d\\d月\\d\\d日)\\d\\d:\\d\\d-\\d\\d:\\d\\d可约"));
        AppHost.waitFor("the days", 10, () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        booking.findViewById(R.id.ll_time_select).performClick();
        pickFirstFreeTime(booking);
        String time = ((TextView) booking.findViewById(R.id.tv_time)).getText().toString();
        ((EditText) booking.findViewById(R.id.et_content)).setText("想请老师看看我的素描构图");
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.screen("15 video call appointment", (View) booking.findViewById(R.id.tv_tips2).getParent());
        booking.findViewById(R.id.btn_commit).performClick();

        Intent toPay = AppHost.nextStarted(booking, 5);
        TeacherReMarkCreateOrderQuestBean asked = (TeacherReMarkCreateOrderQuestBean) toPay.getSerializableExtra("questBean");
        // The shown time must end with a space plus the appointment time carried in questBean, so
        // the chosen time reaches the order request.
        assertTrue(time, time.endsWith(" " + asked.getAppointmenttime()));
        RemarkPayActivity pay = Robolectric.buildActivity(RemarkPayActivity.class, toPay).setup().get();
        TextView coupon = pay.findViewById(R.id.tv_coupon_desc);
        // The wait holds until the first coupon shows as -¥20.0; with the 199 price this gives the
        // 179.00 total asserted next.
        AppHost.waitFor("the first coupon", 10, () -> coupon.getText().toString().equals("-¥20.0"));
        assertEquals("179.00", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("", ((TextView) pay.findViewById(R.id.tv_desc)).getText().toString());
        AppHost.screen("15 review pay", pay.getWindow().getDecorView());
        AppHost.installWechat();
        pay.findViewById(R.id.cb_wechat).performClick();
        pay.findViewById(R.id.tvNext).performClick();

        // WeChat's answer: paid
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        AppHost.wechatAnswers(pay, WXPayEntryActivity.class, paid);
        JsonArray works = AppHost.backend().table("customerworks");
        JsonObject work = works.get(works.size() - 1).getAsJsonObject();
        assertEquals(asked.getAppointmenttime(), work.get("appointmenttime").getAsString());
        // After the paid answer the stored order must have status 2000 and the discounted total of
        // 179.
        assertEquals(2000, work.get("status").getAsInt());
        assertEquals(179, work.get("totalactualprice").getAsDouble(), 0.001);
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, AppHost.nextStarted(pay, 5)).setup().get();
        RecyclerView courses = done.findViewById(R.id.rv_course);
        AppHost.waitFor("the recommended courses", 10, () -> AppHost.data(courses).size() == 2);
        // The success page shows the service price of 199, not the 179 actually paid.
        assertEquals("¥199.00", ((TextView) done.findViewById(R.id.tv_price)).getText().toString());
        AppHost.screen("15 pay success", done.getWindow().getDecorView());
        done.findViewById(R.id.tv_confirm_2).performClick();
        MarkMineInfoActivity review = Robolectric.buildActivity(MarkMineInfoActivity.class, AppHost.nextStarted(done, 5)).setup().get();
        AppHost.waitFor("the review of the order", 10, () -> "待支付".equals(((TextView) review.findViewById(R.id.tv_type)).getText().toString()));
        // the time left to pay, from the platform's 30 minutes, counts down
        TextView payTime = review.findViewById(R.id.mark_info_time_2);
        // A fresh order allows from 00:20:00 to 00:29:59, or exactly 00:30:00 if no second has
        // passed yet.
        assertTrue(payTime.getText().toString(), payTime.getText().toString().matches("剩余支付时间 00:(2\\d:\\d\\d|30:00)"));
        String before = payTime.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The fields are fixed-width digits, so a text comparison orders them like times; for
        // example "00:29:58" sorts before "00:30:00" after two seconds of looper time.
        assertTrue(payTime.getText().toString(), payTime.getText().toString().compareTo(before) < 0);
        AppHost.screen("15 review of the order", review.getWindow().getDecorView());
    }
}
