/*
 * Covers the activity list with its online and offline tabs, the sort row inside the offline tab,
 * the detail screen and its sign-up button. tab finds a ShakyListFragment by its index argument.
 * names reads the names bound in that tab's list and returns null until the list and its adapter
 * exist. details builds the detail screen from the intent its startActivity recorded and waits for
 * the confirm button. The list is laid out before each click on a row, since view holders exist
 * only after layout.
 */
package com.zalrivan.gart.android.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.SearchShakyBean;
import com.zalrivan.gart.android.ui.home.fragment.ShakyListFragment;
import com.zalrivan.gart.android.ui.other.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 10: activities by state, their details and the sign-up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShakyListActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        AppHost.installProviders();
    }

    /** The tab showing activities of this kind (1001 online, 1000 offline). */
    private static Fragment tab(ShakyListActivity activity, int kind) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Bundle.getInt gives 0 for a missing index, so such a fragment matches neither 1001
            // nor 1000.
            if (fragment instanceof ShakyListFragment && fragment.getArguments().getInt("index") == kind) {
                return fragment;
            }
        }
        return null;
    }

    /** The names in the tab's list; null before it shows one. */
    private static List<String> names(ShakyListActivity activity, int kind) {
        Fragment tab = tab(activity, kind);
        // Null while no tab matches or its list is not inflated yet.
        RecyclerView rv = tab == null ? null : tab.getView().findViewById(R.id.smart_rv);
        if (rv == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            // Every row is cast to SearchShakyBean.RowsBean; any other row type would throw
            // ClassCastException.
            names.add(((SearchShakyBean.RowsBean) row).getName());
        }
        return names;
    }

    private static ShakyInfoActivity details(String activityId) {
        ShakyInfoActivity.startActivity(RuntimeEnvironment.getApplication(), activityId);
        ShakyInfoActivity info = Robolectric.buildActivity(ShakyInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The confirm button turning visible marks the details as loaded.
        AppHost.waitFor("the details", 10, () -> info.findViewById(R.id.tv_confirm).getVisibility() == View.VISIBLE);
        return info;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void offlineActivitiesByHeatOpenTheDetailsAndTheSignUpPage() {
        ShakyListActivity list = Robolectric.buildActivity(ShakyListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShakyListActivity.class)).setup().get();
        LiveListActivityTest.laidOut(list);
        AppHost.waitFor("the online activities", 10, () -> names(list, 1001) != null && names(list, 1001).size() == 1);
        assertEquals("云端书法打卡", names(list, 1001).get(0));

        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Three offline activities for the city, in the default nearest-first order.
        AppHost.waitFor("the city's offline activities, nearest first", 10, () -> names(list, 1000) != null && names(list, 1000).size() == 3);
        RecyclerView sorts = tab(list, 1000).getView().findViewById(R.id.type_rv);
        // Lays out again after the page change so the sort row from the new tab has view holders;
        // position 1 is the sort that puts the hottest first.
        LiveListActivityTest.laidOut(list);
        sorts.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.waitFor("the hottest first", 10, () -> names(list, 1000).get(0).equals("民乐新年音乐会"));
        // After sorting, the third row is the class that the next step opens through details.
        assertEquals("少儿书法公益课堂", names(list, 1000).get(2));
        AppHost.screen("10 activities", list.getWindow().getDecorView());

        ShakyInfoActivity info = details("ac5001");
        assertEquals("少儿书法公益课堂", text(info, R.id.tv_title));
        AppHost.waitFor("the venue", 10, () -> text(info, R.id.tv_title_venue).equals("杭州市文化馆"));
        assertEquals("立即报名", text(info, R.id.tv_confirm));
        AppHost.screen("10 activity details", info.getWindow().getDecorView());
        // Sign-up hands over to WebActivity with a url extra that carries the activity id as a
        // query parameter.
        info.findViewById(R.id.tv_confirm).performClick();
        Intent web = AppHost.nextStarted(info, 5);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/#/activity/sign?activityid=ac5001", web.getStringExtra("url"));
    }

    @Test
    public void anEndedActivityOffersNoSignUp() {
        // For an ended activity, the confirm button shows the ended label.
        ShakyInfoActivity info = details("ac5002");
        assertEquals("已结束", text(info, R.id.tv_confirm));
        info.findViewById(R.id.tv_confirm).performClick();
        // The condition is true at once. The call stands between the click and the check so the
        // click is handled before asserting that nothing was started.
        AppHost.waitFor("the click handled", 1, () -> true);
        assertNull(shadowOf(info).getNextStartedActivity());
    }
}
