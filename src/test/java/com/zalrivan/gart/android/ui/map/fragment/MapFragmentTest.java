/*
 * Tests the map tab under Robolectric. A signed-in user opens the main activity and switches to
 * the map tab, then waits for the venue count. The test picks the district whose name starts with
 * 西湖 and its first sub-district, and checks the title and distance labels. Next it opens search,
 * picks the first history entry, searches for a new word, and expects one venue. Finally it checks
 * that the backend stored the word. row lays out a list on a fixed 1080 by 1920 area so its rows
 * have view holders that can be read or clicked.
 */
package com.zalrivan.gart.android.ui.map.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 16: the map tab's venues, districts and search with history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        AppHost.installProviders();
    }

    static View row(View root, int recycler, int position) {
        RecyclerView rv = root.findViewById(recycler);
        // The height is exact at 1920, so only rows that fit get view holders; a position beyond
        // them makes the itemView lookup throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void venuesDistrictsAndSearchWithHistory() throws Exception {
        AppHost.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_cell).performClick();
        View map = main.getSupportFragmentManager().findFragmentByTag(MapFragment.class.getName()).getView();
        TextView size = map.findViewById(R.id.tv_size);
        AppHost.waitFor("venues near Hangzhou", 10, () -> size.getText().toString().endsWith("个机构"));

        map.findViewById(R.id.ll_list).performClick();
        AppHost.waitFor("districts", 10, () -> ((RecyclerView) map.findViewById(R.id.rv_firstlevel)).getAdapter().getItemCount() > 3);
        RecyclerView first = map.findViewById(R.id.rv_firstlevel);
        // Stays -1 when no district starts with 西湖, so the click below then fails; when several
        // match, the loop keeps the last one.
        int xihu = -1;
        for (int i = 0; i < first.getAdapter().getItemCount(); i++) {
            if (((TextView) row(map, R.id.rv_firstlevel, i).findViewById(R.id.tv_name)).getText().toString().startsWith("西湖")) {
                xihu = i;
            }
        }
        row(map, R.id.rv_firstlevel, xihu).performClick();
        // Choosing the district fills the second level with three entries; its first entry sets
        // both labels to 西湖区.
        assertEquals(3, ((RecyclerView) map.findViewById(R.id.rv_secondlevel)).getAdapter().getItemCount());
        row(map, R.id.rv_secondlevel, 0).performClick();
        assertEquals("西湖区", ((TextView) map.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals("西湖区", ((TextView) map.findViewById(R.id.tv_title)).getText().toString());

        map.findViewById(R.id.ll_search_btn).performClick();
        AppHost.waitFor("search history", 10, () -> map.findViewById(R.id.ll_history).getVisibility() == View.VISIBLE);
        // The search panel lists two history entries, and the first one fills the field with 书法.
        assertEquals(2, ((RecyclerView) map.findViewById(R.id.rv_history_search)).getAdapter().getItemCount());
        row(map, R.id.rv_history_search, 0).performClick();
        EditText search = map.findViewById(R.id.et_search);
        assertEquals("书法", search.getText().toString());
        search.setText("乐团");
        map.findViewById(R.id.tv_search).performClick();
        // The count must read exactly one venue for the new word, and the backend's searchwords
        // table must now hold that word.
        AppHost.waitFor("search result", 10, () -> size.getText().toString().equals("1个机构"));
        AppHost.screen("16 map search", map);
        assertTrue(AppHost.backend().table("searchwords").toString().contains("乐团"));
    }
}
