/*
 * Runs the teacher profile screen under Robolectric against the backend that AppHost starts once
 * for the class, with providers and a sign-in redone before each test. The test opens the profile
 * through its static starter and waits for the header and both preview lists to load. It then
 * toggles follow and checks the subscribes table, and finally opens the all-courses screen and
 * walks its tabs. Helpers read list sizes from the quick adapters and follow rows from the backend
 * table, so the waits poll real state rather than fixed delays.
 */
package com.zalrivan.gart.android.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 9: a teacher's profile with course and evaluation previews, follow, and all courses by kind. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherInfoActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() throws Exception {
        AppHost.installProviders();
        AppHost.signIn("13800000001");
    }

    /**
     * Gives -1 when the list has no quick adapter yet, so a wait such as rows(...) == 3 stays
     * false instead of throwing a cast error.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : -1;
    }

    private static String text(TeacherInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Scans every subscribes row for one joining customer "10001" to this teacher id; true on the
     * first match, false if none matches.
     */
    private static boolean follows(String teacherid) throws Exception {
        for (JsonElement row : AppHost.backend().table("subscribes")) {
            if (row.getAsJsonObject().get("customerid").getAsString().equals("10001") && row.getAsJsonObject().get("businessid").getAsString().equals(teacherid)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void profileShowsCoursesAndEvaluationsFollowsAndListsAllCourses() throws Exception {
        // The starter only records an intent on the application; the test takes that intent back
        // so the activity gets exactly the extras the starter put in.
        TeacherInfoActivity.startActivity(RuntimeEnvironment.getApplication(), "t2001");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TeacherInfoActivity teacher = Robolectric.buildActivity(TeacherInfoActivity.class, intent).setup().get();
        // the loading placeholder stands in for the page, lists included, until the first answer
        AppHost.waitFor("the teacher's page", 10, () -> "王羲".equals(teacher.tvTitle.getText().toString())
                && teacher.findViewById(R.id.course_rv) != null && rows(teacher.findViewById(R.id.course_rv)) == 3
                && rows(teacher.findViewById(R.id.evaluate_rv)) == 3);
        assertEquals("擅长：楷书、行书", teacher.tvContent.getText().toString());
        assertEquals("杭州市文化馆", text(teacher, R.id.tv_ad_title));
        assertEquals("3", text(teacher, R.id.tv_coursecount));
        assertEquals("4", text(teacher, R.id.tv_rv_num_3));
        // The expected label comes from the backend's current rows, so the test holds whichever
        // state the table starts in. For example, with no matching row it expects 关注, and after
        // the tap it expects 已关注 and a new row.
        boolean followed = follows("t2001");
        assertEquals(followed ? "已关注" : "关注", teacher.tvFollow.getText().toString());
        AppHost.screen("9 teacher page", teacher.getWindow().getDecorView());

        teacher.findViewById(R.id.tv_follow).performClick();
        // The click answers asynchronously, so the test waits for the label to flip before
        // checking that the table agrees.
        AppHost.waitFor("the follow turned", 10, () -> (followed ? "关注" : "已关注").equals(teacher.tvFollow.getText().toString()));
        assertEquals(!followed, follows("t2001"));

        teacher.findViewById(R.id.course_more).performClick();
        // The more-courses tap starts the all-courses screen; AppHost.nextStarted hands back that
        // intent so it can be built.
        TeacherAllCourseActivity all = Robolectric.buildActivity(TeacherAllCourseActivity.class, AppHost.nextStarted(teacher, 5)).setup().get();
        ViewPager pager = all.findViewById(R.id.viewpager);
        // Expected row counts per tab: tab 0 holds 3, tab 1 holds 2, tab 2 holds 1.
        int[] expected = {3, 2, 1};
        for (int tab = 0; tab < expected.length; tab++) {
            pager.setCurrentItem(tab);
            int want = expected[tab];
            // The page is fetched from the pager adapter for that tab once, and the wait then
            // polls its list until the count for that tab arrives.
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
            AppHost.waitFor("tab " + tab, 10, () -> rows(page.findViewById(R.id.smart_rv)) == want);
        }
        AppHost.screen("9 teacher all courses", all.getWindow().getDecorView());
    }
}
