/*
 * Tests the search screen reached from the home tab: history and hot-word tags, mixed results, the
 * per-kind result tabs, clearing history, and the blank and no-match cases for a signed-out user.
 * Before each test, host clears shared preferences and keeps a deep copy of the backend's
 * searchwords table in words. restoreHistory empties the table and refills it from that copy,
 * because the first test deletes the history. Row counting and screenshots use helpers from
 * HomeFragmentTest.
 */
package com.zalrivan.gart.android.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.fragment.HomeFragmentTest;
import com.zalrivan.gart.android.ui.home.fragment.SearchCourseFragment;
import com.zalrivan.gart.android.ui.home.fragment.SearchTeamFragment;

import com.google.android.flexbox.FlexboxLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 4: search from the home tab, with history, hot words and the result tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchActivityTest {
    /**
     * Must be a copy: restoreHistory empties the table in place, which would also empty words if
     * both were the same object.
     */
    private JsonArray words;

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() throws Exception {
        AppHost.installProviders();
        // Each test starts with empty local preferences.
        SPUtils.getInstance().clear(true);
        words = AppHost.backend().table("searchwords").deepCopy();
    }

    /** Other tests read the seed's search history. */
    @After
    public void restoreHistory() throws Exception {
        JsonArray table = AppHost.backend().table("searchwords");
        // Edits in place the same array that table returns instead of replacing it, so the backend
        // keeps reading this object.
        while (table.size() > 0) {
            table.remove(0);
        }
        table.addAll(words);
    }

    /** The rows of a result tab's list, without its header. */
    private static int rows(SearchActivity search, Class<? extends Fragment> type) {
        // Searches the fragments the manager holds for one of the requested class. When none
        // matches, it throws with the class name, so a missing tab fails the test by name.
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return ((BaseQuickAdapter<?, ?>) ((RecyclerView) fragment.getView().findViewById(R.id.smart_rv)).getAdapter()).getData().size();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static String tag(FlexboxLayout box, int index) {
        return ((TextView) box.getChildAt(index)).getText().toString();
    }

    @Test
    public void historyHotWordsAndResultTabs() throws Exception {
        AppHost.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.home_search).performClick();
        Intent next = AppHost.nextStarted(main, 10);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        FlexboxLayout history = search.findViewById(R.id.historyflexbox);
        FlexboxLayout hot = search.findViewById(R.id.hotflexbox);
        // The seed gives two history tags for the signed-in user and four hot words.
        AppHost.waitFor("history and hot words", 10, () -> history.getChildCount() == 2 && hot.getChildCount() == 4);
        assertEquals("书法", tag(history, 0));
        assertEquals("古筝", tag(hot, 1));
        AppHost.waitFor("hot content", 10, () -> HomeFragmentTest.items(search.getWindow().getDecorView(), R.id.hot_course) == 3);
        HomeFragmentTest.shot("4 search start", search);

        EditText input = search.findViewById(R.id.et_search);
        input.setText("古筝");
        // Sends the IME search action, as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Root of the window holding the results, used by the HomeFragmentTest lookups.
        View all = search.findViewById(R.id.rv_course).getRootView();
        AppHost.waitFor("the results of all kinds", 10, () -> search.findViewById(R.id.title_line_1).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.ll_searchempty).getVisibility());
        assertEquals("古筝基础指法", HomeFragmentTest.text(HomeFragmentTest.row(all, R.id.rv_course, 0), R.id.course_title));
        assertEquals(1, HomeFragmentTest.items(all, R.id.rv_face));
        HomeFragmentTest.shot("4 search all", search);

        // The first section's more link must move the pager to page 1, the course tab.
        search.findViewById(R.id.search_more_0).performClick();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.viewpager)).getCurrentItem());
        // The course and team tabs must each load one row for the same query; the team tab is
        // never selected first.
        AppHost.waitFor("the course tab", 10, () -> rows(search, SearchCourseFragment.class) == 1);
        AppHost.waitFor("the team tab", 10, () -> rows(search, SearchTeamFragment.class) == 1);

        // Clearing is checked on the backend: no text of 10001 may remain in the table. The
        // history block then hides while hot words stay visible.
        JsonArray table = AppHost.backend().table("searchwords");
        search.findViewById(R.id.iv_deletehistory).performClick();
        AppHost.waitFor("the history cleared", 10, () -> !table.toString().contains("10001"));
        assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());
        assertTrue(search.findViewById(R.id.ll_hot).getVisibility() == View.VISIBLE);
    }

    @Test
    public void signedOutEmptyAndUnmatchedSearches() {
        // No signIn here, so the history block stays hidden.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        AppHost.waitFor("hot words", 10, () -> ((FlexboxLayout) search.findViewById(R.id.hotflexbox)).getChildCount() == 4);
        assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());
        EditText input = search.findViewById(R.id.et_search);
        // A query of only spaces counts as empty: the empty-input hint is checked at once, with no
        // wait.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_searchempty).getVisibility());

        // An unmatched query shows the no-result block and hides both the result titles and the
        // empty-input hint.
        input.setText("不存在的词");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.waitFor("the empty result", 10, () -> search.findViewById(R.id.ll_null).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.title_line_1).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_searchempty).getVisibility());
    }
}
