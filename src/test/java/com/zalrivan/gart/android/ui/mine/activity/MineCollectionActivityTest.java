/*
 * Checks that the collection and follow screens opened from the mine tab list the signed-in
 * account's own items. The mine tab is reached through MineFragmentTest.mineTab; each entry row is
 * clicked, and the screen it started is built by hand. The package-visible helpers shows and open
 * are reused by the evaluations test. A face-to-face course is opened from its row and then
 * removed, and the removal is verified in the backend's collections table.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;

import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.activity.OfflineCourseDetailsActivity;
import com.zalrivan.gart.android.ui.mine.fragment.MineFragmentTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 21: collections (online and face-to-face) and follows (teachers and teams), from the mine tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineCollectionActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        AppHost.installProviders();
    }

    /**
     * Searches the view tree depth-first for a TextView whose whole text equals the string. A
     * partial match does not count: a view showing "abc def" does not match "abc".
     */
    private static boolean has(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (has(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits for the texts one after another, each with its own 10-second limit, so the first text
     * not found is the one reported.
     */
    static void shows(Activity screen, String... texts) {
        for (String text : texts) {
            AppHost.waitFor(text, 10, () -> has(screen.getWindow().getDecorView(), text));
        }
    }

    static Activity open(MainActivity main, int line, Class<? extends Activity> screen) {
        // A wait labelled for the click debounce runs before the entry row is clicked.
        AppHost.waitFor("the click debounce", 1, () -> true);
        main.findViewById(line).performClick();
        // MineFragmentTest.next supplies the intent that main started for the given screen class,
        // and the screen is set up from it.
        return Robolectric.buildActivity(screen, MineFragmentTest.next(main, screen)).setup().get();
    }

    @Test
    public void collectionsAndFollowsListTheUsersOwn() throws Exception {
        MainActivity main = MineFragmentTest.mineTab("13800000001", "艺术爱好者");
        // The collection count on the mine tab must parse as an integer of at least 2, for the two
        // collected courses checked next.
        assertTrue(Integer.parseInt(((TextView) main.findViewById(R.id.mine_collection)).getText().toString()) >= 2);
        assertEquals("3张可用", ((TextView) main.findViewById(R.id.mine_coupon)).getText().toString());
        Activity collections = open(main, R.id.mine_collection_line, MineCollectionActivity.class);
        shows(collections, "楷书入门十讲", "陈音｜古筝一对一", "20次课/¥2400.00");
        AppHost.screen("21 collections", collections.getWindow().getDecorView());

        // a face-to-face course is taken out of the collection from its row
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) collections.findViewById(R.id.viewpager)).getAdapter();
        // The second tab holds the face-to-face collections. Its list is laid out 1080 wide and up
        // to 4000 tall so that the first row has a view holder to click.
        RecyclerView faces = tabs.getItem(1).getView().findViewById(R.id.smart_rv);
        faces.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        faces.layout(0, 0, 1080, faces.getMeasuredHeight());
        faces.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        // Clicking the row body opens the course details with the course id as an extra. The
        // delete button is a separate view on the same row.
        assertEquals("a4002", AppHost.nextStarted(collections, 5).getStringExtra(OfflineCourseDetailsActivity.COURSEID));
        AppHost.waitFor("the click debounce", 1, () -> true);
        faces.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        // The removal is checked in the backend's collections table rather than on screen: no
        // entry may still mention the course id.
        JsonArray collected = AppHost.backend().table("collections");
        AppHost.waitFor("the face course taken out", 10, () -> !collected.toString().contains("a4002"));
        // The follows screen must show names from the account's follows, one per kind named in the
        // class description.
        shows(open(main, R.id.mine_follow_line, MineFollowActivity.class), "王羲", "杭州市文化馆");
    }
}
