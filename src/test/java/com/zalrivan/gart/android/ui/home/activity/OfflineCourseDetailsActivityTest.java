/*
 * Checks an offline course's detail screen and the two-step sign-up that follows it, starting each
 * screen with LiveListActivityTest.shown while the backend is held. host signs in before every
 * test. details starts the screen through its own startActivity, builds it from the recorded
 * intent and waits for the title. Form steps go through tap, which idles the main looper after
 * every click.
 */
package com.zalrivan.gart.android.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.event.OfflineCourseSignInfoEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 12: an offline course's details and catalogue, and the sign-up with a class and personal data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineCourseDetailsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() throws Exception {
        AppHost.installProviders();
        AppHost.signIn("13800000001");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static OfflineCourseDetailsActivity details(String courseId, String name) throws Exception {
        OfflineCourseDetailsActivity.startActivity(RuntimeEnvironment.getApplication(), courseId);
        // startActivity only records the intent under Robolectric; the screen is built from that
        // intent.
        OfflineCourseDetailsActivity details = LiveListActivityTest.shown(OfflineCourseDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        AppHost.waitFor("the course", 10, () -> text(details, R.id.tv_title).equals(name));
        return details;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper turned: ButterKnife takes the next tap only after that. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signUpChoosesAFreeClassAndChecksTheIdNumberBeforePaying() throws Exception {
        OfflineCourseDetailsActivity details = details("a4001", "楷书面授小班");
        // The header joins the lesson count and the number already booked; the booking button
        // shows the price.
        assertEquals("12次课 / 11人已预约", text(details, R.id.tv_content));
        assertEquals(3, ((RecyclerView) details.findViewById(R.id.rv_catalogue_list)).getAdapter().getItemCount());
        assertEquals("立即预约 ¥1280.00", text(details, R.id.llTrysee));
        AppHost.screen("12 offline course", details.getWindow().getDecorView());

        tap(details, R.id.llTrysee);
        Intent intent = AppHost.nextStarted(details, 5);
        assertEquals("a4001", intent.getStringExtra(OfflineCourseSignActivity.COURSE_ID));
        OfflineCourseSignActivity sign = LiveListActivityTest.shown(OfflineCourseSignActivity.class, intent).get();
        // Next becomes enabled only once the class list has arrived and a class with places left
        // is picked.
        AppHost.waitFor("the first class with places chosen", 10, () -> sign.findViewById(R.id.tv_next).isEnabled());
        AppHost.screen("12 offline sign class", sign.getWindow().getDecorView());

        // Step two. Name, ID number and phone are typed and a gender box is ticked; commit stays
        // disabled until the form is complete.
        tap(sign, R.id.tv_next);
        type(sign, R.id.et_name, "张三");
        type(sign, R.id.et_idcard, "110105194912310021");
        type(sign, R.id.et_phone, "13800000001");
        tap(sign, R.id.cb_man);
        AppHost.waitFor("the form complete", 5, () -> sign.findViewById(R.id.tv_commit).isEnabled());
        tap(sign, R.id.tv_commit);
        // Commit with the first ID number starts no screen and leaves the form open.
        assertNull("a wrong ID number keeps the form open", shadowOf(sign).getNextStartedActivity());
        assertFalse(sign.isFinishing());

        // Only the ID number changes, its last character now x. Commit then goes through, so the
        // earlier refusal came from the ID check alone.
        type(sign, R.id.et_idcard, "11010519491231002x");
        AppHost.screen("12 offline sign data", sign.getWindow().getDecorView());
        tap(sign, R.id.tv_commit);
        Intent pay = AppHost.nextStarted(sign, 5);
        // Commit hands the filled form to CoursePayActivity as the serializable extra questBean,
        // together with a product id, and finishes the sign screen.
        assertEquals(CoursePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("p7002", pay.getStringExtra(CoursePayActivity.PRODUCTID));
        assertEquals("张三", ((OfflineCourseSignInfoEvent) pay.getSerializableExtra("questBean")).getName());
        assertTrue(sign.isFinishing());
    }

    @Test
    public void aCourseWhoseSignUpEndedCannotBeBooked() throws Exception {
        // The booking button of a course whose sign-up has closed shows the closed label and is
        // disabled.
        OfflineCourseDetailsActivity details = details("a4002", "古筝一对一");
        assertEquals("报名截止", text(details, R.id.llTrysee));
        assertFalse(details.findViewById(R.id.llTrysee).isEnabled());
    }
}
