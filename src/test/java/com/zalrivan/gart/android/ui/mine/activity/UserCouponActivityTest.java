/*
 * Drives the coupon screen under Robolectric against the test backend, which AppHost starts once
 * per class and restarts with an empty hook before each test, signing in the same mobile number
 * each time. The one test builds the activity, then uses coupons() to find the pager page whose
 * fragment was created with a given "status" argument. It waits until that page's list holds the
 * expected number of rows and lays the list out so the rows exist as child views. It then checks
 * row texts and saves a screenshot, first for one status and then, after moving the pager to its
 * third page, for another.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** Job 22: the user's coupons, valid, used and expired. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCouponActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() throws Exception {
        AppHost.restartBackend(() -> { });
        AppHost.installProviders();
        AppHost.signIn("13800000001");
    }

    /** The coupon list of the tab whose fragment asks for this status, once it holds the rows. */
    private static RecyclerView coupons(UserCouponActivity activity, int status, int rows) {
        // A one-element array, because the polling lambda cannot assign a local variable but can
        // fill an array slot.
        RecyclerView[] list = new RecyclerView[1];
        AppHost.waitFor(rows + " coupons of status " + status, 10, () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A fragment's view is null until it is created, so such fragments are skipped; if
                // several fragments match, the last one in the manager's list wins.
                if (f.getArguments() != null && f.getArguments().getInt("status") == status && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rv_coupon);
                }
            }
            // This is polled under the limit of 10 given to waitFor, and passes only once the
            // matching list has a BaseQuickAdapter whose data size equals rows.
            return list[0] != null && list[0].getAdapter() instanceof BaseQuickAdapter
                    && ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().size() == rows;
        });
        // An unlaid list reports width 0, so 1080 is used instead. Measuring and laying it out at
        // an exact 1920 height makes the RecyclerView create its visible rows, which getChildAt
        // needs.
        int width = list[0].getWidth() > 0 ? list[0].getWidth() : 1080;
        list[0].measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list[0].layout(list[0].getLeft(), list[0].getTop(), list[0].getLeft() + width, list[0].getTop() + 1920);
        return list[0];
    }

    private static String text(View row, int id) {
        // The cast throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void validCouponsThenExpiredOnes() {
        UserCouponActivity activity = Robolectric.buildActivity(UserCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserCouponActivity.class)).setup().get();
        RecyclerView valid = coupons(activity, 1000, 3);
        assertEquals("满100减20", text(valid.getChildAt(0), R.id.tv_title));
        assertEquals("满100.00可用", text(valid.getChildAt(0), R.id.tv_limit));
        assertEquals("折", text(valid.getChildAt(1), R.id.tv_subtitle));
        AppHost.screen("22 coupons valid", activity.getWindow().getDecorView());

        ((ViewPager) activity.findViewById(R.id.vpage)).setCurrentItem(2);
        // The page at index 2 has to load its own rows, so the wait runs again for status 1002 and
        // 2 rows.
        RecyclerView expired = coupons(activity, 1002, 2);
        assertEquals("春季满200减40", text(expired.getChildAt(1), R.id.tv_title));
        // Children are checked by position: row 0 and row 1 each carry their own title.
        assertEquals("新人专享券", text(expired.getChildAt(0), R.id.tv_title));
        AppHost.screen("22 coupons expired", activity.getWindow().getDecorView());
    }
}
