/*
 * Drives the organization screens end to end under Robolectric, against a backend that AppHost
 * starts once for the class. A signed-in user opens the centre list and taps the first centre. The
 * test then checks the centre's details, teachers, courses and comment count, follows the centre,
 * and reopens the details to see the follow kept. From the details it opens the all-teachers,
 * comment and navigation screens. Each screen is built from the Intent the previous click fired,
 * through open, which first asserts that the Intent targets the expected class. data and row read
 * adapter counts and laid-out rows out of RecyclerViews.
 */
package com.zalrivan.gart.android.ui.home.organization;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrganizationActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void setUp() {
        AppHost.installProviders();
    }

    @Test
    public void listsCentresAndOpensDetailsTeachersAndComments() throws Exception {
        AppHost.signIn("13800000002");
        // HomeFragment's entrance opens the list with this Intent
        OrganizationActivity list = open(OrganizationActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrganizationActivity.class));
        // The list loads asynchronously, so the test waits until all four centres are in the
        // adapter before it reads the first name.
        AppHost.waitFor("the Hangzhou centres", 20, () -> list.adapter.getData().size() == 4);
        assertEquals("杭州市文化馆", list.adapter.getData().get(0).getName());

        row(list.orList, 0).performClick();
        OrganizationDetailsActivity details = open(OrganizationDetailsActivity.class, AppHost.nextStarted(list, 5));
        // A single wait covers every async part of the details screen; data returns -1 while a
        // placeholder adapter is shown, so the list checks fail until real adapters arrive.
        AppHost.waitFor("details, teachers, courses and comments", 20, () -> "杭州市文化馆".contentEquals(details.tvTitle.getText())
                && data(details.rvTeacherList) == 1 && data(details.rvCourseList) == 2
                && "3".contentEquals(details.tvCommentCount.getText()));
        assertEquals("0571-85100001", details.tvPhone.getText().toString());
        assertEquals("3条评价", details.commentCount.getText().toString());
        assertEquals("1", details.tvTeacherCount.getText().toString());
        assertEquals("杭州市文化馆 · 中国书法家协会会员", ((TextView) row(details.rvTeacherList, 0).findViewById(R.id.tv_og_name)).getText().toString());

        assertEquals("N", details.detailsBean.getSubscribe());
        AppHost.waitFor("the click debounce", 1, () -> true);
        details.like.performClick();
        // The condition serialises this same array on each check, so it can only pass if the
        // backend adds the follow to this array object and does not replace it.
        JsonArray follows = AppHost.backend().table("subscribes");
        // The expected customerid is the one this test relies on for the account signed in above.
        AppHost.waitFor("the centre followed", 10, () -> follows.toString().contains("{\"customerid\":\"10002\",\"businessid\":\"o1001\""));
        // A fresh details screen built from the same Intent loads again from the backend, so its
        // subscribe flag shows whether the follow was stored.
        OrganizationDetailsActivity again = open(OrganizationDetailsActivity.class, details.getIntent());
        AppHost.waitFor("the followed centre", 10, () -> again.detailsBean != null);
        assertEquals("Y", again.detailsBean.getSubscribe());
        AppHost.screen("14 followed centre", again.getWindow().getDecorView());

        details.findViewById(R.id.tv_teacher_more).performClick();
        AllTeacherActivity teachers = open(AllTeacherActivity.class, AppHost.nextStarted(details, 5));
        AppHost.waitFor("the teacher tabs", 20, () -> teachers.titleList != null);
        assertEquals("书法", teachers.titleList[1]);
        // rebuilt by the system (a rotation): the restored pages keep their centre and class
        ActivityController<AllTeacherActivity> shown = Robolectric.buildActivity(AllTeacherActivity.class, teachers.getIntent()).setup();
        AppHost.waitFor("the teacher pages", 20, () -> shown.get().fragments.size() == 2 && shown.get().fragments.get(1).getView() != null);
        AllTeacherActivity rebuilt = shown.recreate().get();
        AppHost.waitFor("the calligraphy teacher", 20, () -> {
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
            // this finds page 1 of the recreated pager, the tab whose title was checked above.
            Fragment page = rebuilt.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":1");
            return page != null && data(page.getView().findViewById(R.id.rv_teacher_list)) == 1;
        });

        details.findViewById(R.id.tv_comment_more).performClick();
        CommentListActivity comments = open(CommentListActivity.class, AppHost.nextStarted(details, 5));
        RecyclerView rows = comments.findViewById(R.id.rv_comment_list);
        AppHost.waitFor("the centre's comments", 20, () -> data(rows) == 3);

        details.findViewById(R.id.ll_address).performClick();
        // Only the Intent for the address row is checked; the navigation screen itself is never
        // built.
        Intent route = AppHost.nextStarted(details, 5);
        assertEquals(NavigationActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("杭州市拱墅区上塘路256号", route.getStringExtra("address"));
    }

    /**
     * The assertion runs before building, so a click that starts the wrong screen fails here and
     * no other activity is set up; setup then drives create, start and resume.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * For example, while the skeleton shows, this returns -1, so a check such as data(list) == 1
     * stays false until the real adapter is set.
     */
    private static int data(RecyclerView list) {
        // the skeleton's placeholder adapter stands in until the data arrives
        return list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : -1;
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only after layout, so the list is measured 1080 wide
        // and up to 8000 high first; a position that still has no laid-out row would make the
        // itemView lookup throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
