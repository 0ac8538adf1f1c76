/*
 * Checks the volunteer service screen: its five class tabs, the full list on the first tab, a
 * service-type filter on the second tab, and opening a teacher from a row. The page and teachers
 * helpers look up the fragment whose "status" argument matches each time they are called. They
 * return null until that fragment and its list exist, so the waits poll them.
 * LiveListActivityTest.laidOut runs after each tab change and before row taps and screenshots, so
 * the lists have children to read and click.
 */
package com.zalrivan.gart.android.ui.home.activity;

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
import com.zalrivan.gart.android.ui.home.bean.VoluntaryServiceBean;
import com.zalrivan.gart.android.ui.home.fragment.VoluntaryServiceFragment;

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

/** Job 11: the volunteer services, one tab per class, with the service filters of the class tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoluntaryServiceActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        AppHost.installProviders();
    }

    /**
     * Finds the live fragment for a tab by its "status" argument, not by pager position; null
     * while that tab's fragment is not yet in the manager.
     */
    private static View page(VoluntaryServiceActivity activity, int status) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VoluntaryServiceFragment && fragment.getArguments().getInt("status") == status) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** The teachers the page lists; null before it shows a list. */
    private static List<String> teachers(VoluntaryServiceActivity activity, int status) {
        View page = page(activity, status);
        RecyclerView rv = page == null ? null : page.findViewById(R.id.smart_rv);
        // A missing page, list or quick adapter all give null, which the waits below treat as "not
        // loaded yet".
        if (rv == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            // Every row is read as a RowsBean; only the teacher name is kept, in adapter order.
            names.add(((VoluntaryServiceBean.RowsBean) row).getTeachername());
        }
        return names;
    }

    @Test
    public void classTabsListTheServicesAndFilterThemByServiceType() {
        VoluntaryServiceActivity activity = Robolectric.buildActivity(VoluntaryServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoluntaryServiceActivity.class)).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        AppHost.waitFor("the class tabs", 10, () -> pager.getAdapter() != null);
        // The count is read only after the adapter appears, since the tabs come from an answer and
        // not from the layout.
        assertEquals(5, pager.getAdapter().getCount());
        LiveListActivityTest.laidOut(activity);
        // Status 0 lists every service of the city, and the test expects four of them with the
        // first teacher named 王羲.
        AppHost.waitFor("every service of the city", 10, () -> teachers(activity, 0) != null && teachers(activity, 0).size() == 4);
        assertEquals("王羲", teachers(activity, 0).get(0));
        // On the all-services tab the courses filter line stays hidden.
        assertEquals(View.GONE, page(activity, 0).findViewById(R.id.courses_line).getVisibility());

        pager.setCurrentItem(1);
        LiveListActivityTest.laidOut(activity);
        AppHost.waitFor("the calligraphy services", 10, () -> teachers(activity, 1) != null && teachers(activity, 1).size() == 2);
        View calligraphy = page(activity, 1);
        // On the calligraphy tab, line_2 opens the service-type list, which loads its four entries
        // asynchronously.
        calligraphy.findViewById(R.id.line_2).performClick();
        RecyclerView types = calligraphy.findViewById(R.id.line_rv_1);
        AppHost.waitFor("the service types", 10, () -> types.getAdapter().getItemCount() == 4);
        LiveListActivityTest.laidOut(activity);
        AppHost.screen("11 volunteer service types", activity.getWindow().getDecorView());
        // Position 2 is the third type; picking it narrows the tab from two services to one, and
        // the filter title shows the chosen type.
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppHost.waitFor("the video-call services only", 10, () -> teachers(activity, 1).size() == 1);
        assertEquals("李清", teachers(activity, 1).get(0));
        assertEquals("视频连线", ((TextView) calligraphy.findViewById(R.id.title_2)).getText().toString());
        // Once a type is chosen, line_view is hidden.
        assertEquals(View.GONE, calligraphy.findViewById(R.id.line_view).getVisibility());
        AppHost.screen("11 volunteer services", activity.getWindow().getDecorView());

        RecyclerView rows = calligraphy.findViewById(R.id.smart_rv);
        LiveListActivityTest.laidOut(activity);
        // A tap on the first remaining row starts the teacher's profile; only the target class of
        // the intent is checked.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent teacher = AppHost.nextStarted(activity, 5);
        assertEquals(TeacherInfoActivity.class.getName(), teacher.getComponent().getClassName());
    }
}
