package com.zalrivan.gart.android.ui.home.worksremark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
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
import com.zalrivan.gart.android.utils.WechatPayUtil;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.OssPolicy;

/** Job 15: works review, from the teacher list to the review order, its payment and pay success. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppointmentActivityTest {

    /** The signing certificate of WeChat's app, which the WeChat SDK checks before it hands a payment over. */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
        System.setProperty("zalrivan.oss.url", OssPolicy.start());
    }

    @Before
    public void setUp() throws Exception {
        AppHost.installProviders();
        AppHost.signIn("13800000001");
        EventBus.getDefault().post(new InitEvent());
        AppHost.waitFor("the upload manager", 10, () -> ZalriVanApp.getInstance().uploadManager != null);
    }

    /** A picked picture is uploaded to the bucket, the pay screen opens for the review, and its order holds the work. */
    @Test
    public void uploadedWorkOpensThePayScreen() throws Exception {
        File bucket = folder.newFolder("bucket");
        System.setProperty("qiniu.bucket", bucket.getPath());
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
        Method result = AppointmentActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(activity, 188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        ((EditText) activity.findViewById(R.id.et_content)).setText("Please review my drawing");
        assertTrue(activity.findViewById(R.id.btn_commit).isEnabled());
        activity.findViewById(R.id.btn_commit).performClick();

        Intent pay = AppHost.nextStarted(activity, 15);
        assertEquals(RemarkPayActivity.class.getName(), pay.getComponent().getClassName());
        File[] stored = bucket.listFiles((d, n) -> n.startsWith("MI-") && n.endsWith(".png"));
        assertEquals(1, stored.length);
        RemarkPayActivity payActivity = Robolectric.buildActivity(RemarkPayActivity.class, pay).setup().get();
        TextView coupon = payActivity.findViewById(R.id.tv_coupon_desc);
        AppHost.waitFor("the review's coupon", 10, () -> coupon.getText().toString().startsWith("-¥"));
        payActivity.findViewById(R.id.cb_wechat).performClick();
        payActivity.findViewById(R.id.tvNext).performClick();
        AppHost.nextStarted(payActivity, 10);
        JsonArray works = AppHost.backend().table("customerworks");
        JsonObject order = works.get(works.size() - 1).getAsJsonObject();
        assertEquals(stored[0].getName(), order.getAsJsonArray("sources").get(0).getAsJsonObject().get("resourceurl").getAsString());
        assertEquals(84.15, order.get("totalactualprice").getAsDouble(), 0.001);
    }

    /** The laid-out row of the adapter's item at the position. */
    static View row(RecyclerView list, int position) {
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount()).itemView;
    }

    /** In the time dialog the screen shows, taps the first free time of the earliest day that has one, and confirms. */
    public static void pickFirstFreeTime(FragmentActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        TimeSelectDialogFragment dialog = (TimeSelectDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("android");
        for (int day = 0; day < dialog.list.size(); day++) {
            dialog.vp.setCurrentItem(day);
            TimeSelectFragment page = (TimeSelectFragment) dialog.list.get(day);
            AppHost.waitFor("the times of day " + day, 10, () -> page.adapter != null && !page.adapter.getData().isEmpty());
            for (int slot = 0; slot < page.data.size(); slot++) {
                if ("Y".equals(page.data.get(slot).getSelected())) {
                    row(page.rvTimeList, slot).performClick();
                    AppHost.screen("time choice", dialog.getDialog().getWindow().getDecorView());
                    dialog.commit.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no free time in the bookable days");
    }

    /** A video call booked from the teacher list: its earliest time, a chosen time, the order with a coupon, paid by WeChat. */
    @Test
    public void videoCallIsBookedFromTheTeacherListAndPaid() throws Exception {
        RemarkMainActivity main = Robolectric.buildActivity(RemarkMainActivity.class).setup().get();
        AppHost.waitFor("the tabs", 10, () -> main.fragments.size() == 5 && main.fragments.get(0).getView() != null);
        RecyclerView teachers = main.fragments.get(0).getView().findViewById(R.id.teacher_list);
        AppHost.waitFor("the teachers", 10, () -> ((BaseQuickAdapter<?, ?>) teachers.getAdapter()).getData().size() == 1);
        AppHost.screen("15 review teachers", teachers);
        row(teachers, 0).performClick();

        TeacherInfoActivity teacher = Robolectric.buildActivity(TeacherInfoActivity.class, AppHost.nextStarted(main, 5)).setup().get();
        AppHost.waitFor("the teacher's services", 10, () -> teacher.findViewById(R.id.teacher_rv) != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) teacher.findViewById(R.id.teacher_rv)).getAdapter()).getData().size() == 2);
        RecyclerView services = teacher.findViewById(R.id.teacher_rv);
        int videoCall = ((TeacherInfoBean.SchedulingpricesBean) ((BaseQuickAdapter<?, ?>) services.getAdapter()).getItem(0)).getSchedulingtype() == 2001 ? 0 : 1;
        row(services, videoCall).performClick();

        AppointmentActivity booking = Robolectric.buildActivity(AppointmentActivity.class, AppHost.nextStarted(teacher, 5)).setup().get();
        TextView earliest = booking.findViewById(R.id.tv_tips);
        AppHost.waitFor("the earliest time", 10, () -> earliest.getText().toString().startsWith("最早"));
        assertTrue(earliest.getText().toString(), earliest.getText().toString().matches("最早(今天|\\d\\d月\\d\\d日)\\d\\d:\\d\\d-\\d\\d:\\d\\d可约"));
        AppHost.waitFor("the days", 10, () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        booking.findViewById(R.id.ll_time_select).performClick();
        pickFirstFreeTime(booking);
        String time = ((TextView) booking.findViewById(R.id.tv_time)).getText().toString();
        ((EditText) booking.findViewById(R.id.et_content)).setText("想请老师看看我的素描构图");
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.screen("15 video call appointment", (View) earliest.getParent());
        booking.findViewById(R.id.btn_commit).performClick();

        Intent toPay = AppHost.nextStarted(booking, 5);
        TeacherReMarkCreateOrderQuestBean asked = (TeacherReMarkCreateOrderQuestBean) toPay.getSerializableExtra("questBean");
        assertTrue(time, time.endsWith(" " + asked.getAppointmenttime()));
        RemarkPayActivity pay = Robolectric.buildActivity(RemarkPayActivity.class, toPay).setup().get();
        TextView coupon = pay.findViewById(R.id.tv_coupon_desc);
        AppHost.waitFor("the first coupon", 10, () -> coupon.getText().toString().equals("-¥20.0"));
        assertEquals("179.00", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
        AppHost.screen("15 review pay", pay.getWindow().getDecorView());
        // a phone with WeChat: its package, signed as the WeChat SDK checks, naming its pay entry
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        pay.findViewById(R.id.cb_wechat).performClick();
        pay.findViewById(R.id.tvNext).performClick();

        assertEquals("com.tencent.mm", AppHost.nextStarted(pay, 10).getComponent().getPackageName());
        JsonArray works = AppHost.backend().table("customerworks");
        JsonObject work = works.get(works.size() - 1).getAsJsonObject();
        assertEquals(asked.getAppointmenttime(), work.get("appointmenttime").getAsString());
        assertEquals(2000, work.get("status").getAsInt());
        assertEquals(179, work.get("totalactualprice").getAsDouble(), 0.001);
        // WeChat's answer, which nothing in the tree receives: paid
        WechatPayUtil.getInstance().onPayWechatSuccess();
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, AppHost.nextStarted(pay, 5)).setup().get();
        RecyclerView courses = done.findViewById(R.id.rv_course);
        AppHost.waitFor("the recommended courses", 10, () -> ((BaseQuickAdapter<?, ?>) courses.getAdapter()).getData().size() == 2);
        assertEquals("¥199.00", ((TextView) done.findViewById(R.id.tv_price)).getText().toString());
        AppHost.screen("15 pay success", done.getWindow().getDecorView());
    }
}
