/*
 * Walks the free-course list into a course's details and through its actions for signed-in user
 * 10001, checking each action both on screen and in the backend tables. Tab fragments are found by
 * type with fragment, labels are read with text, and mine counts the user's rows in a table to
 * show an action was stored exactly once. The steps run in order on one details screen: collect,
 * follow the teacher, share, then join, after which the evaluate entry appears.
 */
package com.zalrivan.gart.android.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.fragment.CourseDetailsIntroductionFragment;
import com.zalrivan.gart.android.ui.home.fragment.CourseDetailsRecommendFragment;
import com.zalrivan.gart.android.ui.home.fragment.CourseDetailslistFragment;
import com.zalrivan.gart.android.ui.home.fragment.CourseListFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import org.robolectric.shadows.ShadowDialog;

/** Job 5: course list and course details - intro, catalogue, evaluations, collect, follow, share, join. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseListActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() throws Exception {
        AppHost.installProviders();
        AppHost.signIn("13800000001");
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type, so a second one of the same type is
        // never reached; with none the test fails naming the type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int mine(String table, String businessid) throws Exception {
        int n = 0;
        for (JsonElement row : AppHost.backend().table(table)) {
            JsonObject o = row.getAsJsonObject();
            // A row counts when it belongs to customer 10001 and its courseid, or its businessid
            // where the row has no courseid, matches; a collections row for c3005 adds 1, so a
            // second identical row would make 2 and fail an assertEquals of 1.
            n += "10001".equals(o.get("customerid").getAsString()) && businessid.equals(o.get(o.has("courseid") ? "courseid" : "businessid").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void freeCoursesOpenDetailsThenCollectFollowShareJoinAndEvaluate() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class).putExtra(CourseListActivity.TYPE, CourseListActivity.courseOne);
        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class, intent).setup().get();
        // The fragment is awaited first because fragment throws if it is not attached yet.
        AppHost.waitFor("the category tabs", 10, () -> list.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CourseListFragment));
        RecyclerView rows = fragment(list, CourseListFragment.class).getView().findViewById(R.id.smart_rv);
        AppHost.waitFor("the free courses", 10, () -> AppHost.data(rows).size() == 2);
        AppHost.screen("5 free course list", list.getWindow().getDecorView());
        // Measuring and laying out the list creates its view holders, without which
        // findViewHolderForAdapterPosition finds none.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Adapter positions include the quick adapter's headers, so the second course sits at
        // header count plus 1; with no header that is position 1, course c3005.
        rows.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount() + 1).itemView.performClick();
        Intent next = AppHost.nextStarted(list, 5);
        assertEquals("c3005", next.getStringExtra(CourseDetailsActivity.COURSEID));

        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, next).setup().get();
        // The bottom bar showing is taken as the sign that the details have loaded.
        AppHost.waitFor("the course details", 10, () -> details.findViewById(R.id.detail_bottom).getVisibility() == View.VISIBLE);
        assertEquals("民族舞形体训练", text(details.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("加入学习", text(details.getWindow().getDecorView(), R.id.tv_buy));
        View intro = fragment(details, CourseDetailsIntroductionFragment.class).getView();
        assertEquals("赵舞", text(intro, R.id.tv_title));
        ExpandableListView catalogue = fragment(details, CourseDetailslistFragment.class).getView().findViewById(R.id.expandList);
        assertEquals(1, catalogue.getExpandableListAdapter().getGroupCount());
        View evaluations = fragment(details, CourseDetailsRecommendFragment.class).getView();
        // The evaluation count loads on its own, so it has its own wait.
        AppHost.waitFor("the evaluations", 10, () -> "1".equals(text(evaluations, R.id.tv_num)));
        AppHost.screen("5 course details", details.getWindow().getDecorView());

        details.findViewById(R.id.ll_collect).performClick();
        AppHost.waitFor("collected", 10, () -> "已收藏".equals(text(details.getWindow().getDecorView(), R.id.tv_collection)));
        // Each action is checked twice: the label on screen, then exactly one row for this user in
        // the matching table.
        assertEquals(1, mine("collections", "c3005"));
        intro.findViewById(R.id.tv_follow).performClick();
        AppHost.waitFor("followed", 10, () -> "已关注".equals(text(intro, R.id.tv_follow)));
        // Following is stored against the course's teacher, t2004, not against the course.
        assertEquals(1, mine("subscribes", "t2004"));
        details.findViewById(R.id.iv_share).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The share popup is only checked for showing, then closed and the looper idled before the
        // join tap.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        details.findViewById(R.id.tv_buy_ll).performClick();
        AppHost.waitFor("joined", 10, () -> "开始学习".equals(text(details.getWindow().getDecorView(), R.id.tv_buy)));
        // Joining adds one studycourses row, after which the evaluate entry becomes visible.
        assertEquals(1, mine("studycourses", "c3005"));
        AppHost.waitFor("the evaluate entry", 10, () -> evaluations.findViewById(R.id.ll_evaluate).getVisibility() == View.VISIBLE);
    }
}
