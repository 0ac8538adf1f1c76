package com.zalrivan.gart.android.ui.home.worksremark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ZalriVanApp;
import com.zalrivan.gart.android.event.InitEvent;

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

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.OssPolicy;

@RunWith(RobolectricTestRunner.class)
public class AppointmentActivityTest {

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

    /** A picked picture is uploaded to the bucket and the pay screen opens for the review. */
    @Test
    public void uploadedWorkOpensThePayScreen() throws Exception {
        File bucket = folder.newFolder("bucket");
        System.setProperty("qiniu.bucket", bucket.getPath());
        File work = folder.newFile("work.png");
        Files.write(work.toPath(), new byte[]{1, 2, 3, 4});
        // the Intent TeacherInfoActivity builds for a works-review price
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class)
                .putExtra("teacherId", "20001").putExtra("url", "").putExtra("teacherName", "Teacher")
                .putExtra("price", 99.0).putExtra("productId", "30001").putExtra("type", 2000);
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
        assertEquals("99.00", ((TextView) payActivity.findViewById(R.id.tvPrice)).getText().toString());
    }
}
