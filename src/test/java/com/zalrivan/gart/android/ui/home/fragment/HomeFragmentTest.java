/*
 * Drives the home feed inside MainActivity through location, feed lists, entrances, city choice
 * and category tabs. Robolectric only records started services, so each test builds MainActivity
 * and then runs LocationService by hand from the recorded intent. The amap.location property set
 * before each test gives it a position; clearing it exercises the fallback city. List helpers
 * measure and lay out at 1080×1920 before fetching view holders. A chosen city travels back up the
 * screen chain through returnResult, child first.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.service.LocationService;
import com.zalrivan.gart.android.ui.home.activity.CourseListActivity;
import com.zalrivan.gart.android.ui.home.activity.SelectCityActivity;
import com.zalrivan.gart.android.ui.home.activity.SelectCitySearchActivity;
import com.zalrivan.gart.android.ui.home.bean.HomeCityInfoBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 3: the home feed with banners, entrances, tabs, lists, located city and city choice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        AppHost.installProviders();
        // Clears stored preferences synchronously, so a city saved by one test, as in the
        // saved-city test, does not leak into the next.
        SPUtils.getInstance().clear(true);
        // Every test starts with this position; the fallback test removes it before building the
        // activity.
        System.setProperty("amap.location", "30.2936,120.1551");
        // Grants all three location permissions up front, so the app's permission checks pass
        // without a dialog.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
    }

    /** Android runs the service the app starts; Robolectric only records it. */
    static void runLocationService() {
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        // Builds the service from the recorded intent and calls onCreate, then onStartCommand with
        // flags 0 and start id 1, the way the system would.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
    }

    public static int items(View root, int list) {
        RecyclerView rv = root.findViewById(list);
        // Gives 0 for a missing list or one with no adapter yet, so count waits keep polling.
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    public static View row(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        // View holders exist only for laid-out children. A fixed 1080×1920 layout binds the rows
        // that fit, and a position beyond them gives no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View withText(View view, String text) {
        // contentEquals compares against the CharSequence itself, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search goes depth first in child order and returns the first match, or null when no
        // TextView under the view carries the text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void shot(String step, Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The decor view is laid out at a fixed 1080×1920 before the screenshot, so the image has
        // a size even if the window was never laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppHost.screen(step, root);
    }

    /**
     * Takes the next activity started from the given screen, fails with both class names if it is
     * another screen, and builds it through setup.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = AppHost.nextStarted(from, 10);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Robolectric does not deliver results between built activities. This copies the finished
     * child's result code and data into the parent's onActivityResult, and requires the child to
     * have finished first.
     */
    private static void returnResult(Activity from, Activity to) {
        assertTrue(to.isFinishing());
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    @Test
    public void locatedFeedTabsAndChosenCity() {
        // MainActivity is built before the service runs, so the feed reacts to a location that
        // arrives after creation.
        MainActivity main = located();
        View home = main.findViewById(R.id.home_rv_date).getRootView();
        AppHost.waitFor("the located city", 10, () -> "杭州市".equals(text(home, R.id.home_address)));
        // The located city's feed holds nine rows, and its first title is 杭州市文化馆.
        AppHost.waitFor("the feed", 10, () -> items(home, R.id.home_rv_date) == 9);
        assertEquals("杭州市文化馆", text(row(home, R.id.home_rv_date, 0), R.id.home_title));
        AppHost.waitFor("banners and lives", 10, () -> main.findViewById(R.id.banner_ff).getVisibility() == View.VISIBLE
                && items(home, R.id.home_rv_live) == 3);
        shot("3 home feed", main);

        AppHost.waitFor("the entrances", 10, () -> items(home, R.id.home_rv) > 0);
        // The first entrance opens the course list, which is expected to show three free courses.
        row(home, R.id.home_rv, 0).performClick();
        CourseListActivity courses = open(main, CourseListActivity.class);
        AppHost.waitFor("the free courses", 10, () -> items(courses.getWindow().getDecorView(), R.id.smart_rv) == 3);
        shot("3 course list", courses);

        main.findViewById(R.id.home_address).performClick();
        SelectCityActivity cities = open(main, SelectCityActivity.class);
        // The city screen starts the location service again; running it fills tv_city_name with
        // the located city.
        runLocationService();
        // findViewById on the list finds the list itself, so items works with the list as its own
        // root.
        AppHost.waitFor("the cities and the located one", 10, () -> items(cities.findViewById(R.id.rv_city), R.id.rv_city) > 1
                && "杭州市".equals(text(cities.getWindow().getDecorView(), R.id.tv_city_name)));
        shot("3 select city", cities);
        cities.findViewById(R.id.city_search).performClick();
        SelectCitySearchActivity search = open(cities, SelectCitySearchActivity.class);
        EditText name = search.findViewById(R.id.et_search);
        name.setText("北京");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The count is read straight after the search action, with no wait.
        assertEquals(1, items(search.getWindow().getDecorView(), R.id.rv));
        row(search.getWindow().getDecorView(), R.id.rv, 0).performClick();
        // Results go back child first: the search feeds the city screen, which must finish before
        // it can feed MainActivity.
        returnResult(cities, search);
        returnResult(main, cities);
        // After choosing 北京, the address shows 北京市 and the feed's first row reads 上海市群众艺术馆; the
        // wait needs both.
        AppHost.waitFor("the chosen city's feed", 10, () -> "北京市".equals(text(home, R.id.home_address))
                && items(home, R.id.home_rv_date) > 0 && "上海市群众艺术馆".equals(text(row(home, R.id.home_rv_date, 0), R.id.home_title)));

        // Category tabs are TextViews found by their text inside the indicator, since they have no
        // ids of their own.
        AppHost.waitFor("the category tabs", 10, () -> withText(main.findViewById(R.id.indicator), "书法") != null);
        withText(main.findViewById(R.id.indicator), "书法").performClick();
        // The calligraphy tab cuts the feed to two rows, and its third class row cuts it to one.
        AppHost.waitFor("the calligraphy tab", 10, () -> items(home, R.id.home_rv_date) == 2);
        AppHost.waitFor("its classes", 10, () -> items(home, R.id.indicator_rv) > 2);
        row(home, R.id.indicator_rv, 2).performClick();
        AppHost.waitFor("its teachers only", 10, () -> items(home, R.id.home_rv_date) == 1);
        assertEquals("王羲", text(row(home, R.id.home_rv_date, 0), R.id.home_title));
    }

    /**
     * Builds MainActivity and runs the one recorded location service start, so each test begins
     * with a fix delivered.
     */
    private static MainActivity located() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        runLocationService();
        return main;
    }

    @Test
    public void savedCityStaysUntilTheUserSwitchesToTheLocatedOne() {
        // The saved city goes in before MainActivity is built, so the first feed loads for it
        // rather than for the located city.
        HomeCityInfoBean saved = new HomeCityInfoBean();
        saved.setProvince("上海市");
        saved.setLatitude(31.2304);
        saved.setLongitude(121.4737);
        AppDataManager.setHomeCityHome(saved);
        MainActivity main = located();
        View home = main.findViewById(R.id.home_rv_date).getRootView();
        AppHost.waitFor("the saved city's feed", 10, () -> items(home, R.id.home_rv_date) == 9
                && "上海市群众艺术馆".equals(text(row(home, R.id.home_rv_date, 0), R.id.home_title)));
        assertEquals("上海市", text(home, R.id.home_address));
        // When the located city differs from the saved one, a banner offers to switch, naming the
        // located city.
        assertEquals(View.VISIBLE, main.findViewById(R.id.top_city_bg).getVisibility());
        assertEquals("切换到杭州市", text(home, R.id.top_city_btn));

        // The tap hides the banner at once, reloads the feed for the located city and overwrites
        // the saved city.
        main.findViewById(R.id.top_city_btn).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.top_city_bg).getVisibility());
        AppHost.waitFor("the located city's feed", 10, () -> items(home, R.id.home_rv_date) > 0
                && "杭州市文化馆".equals(text(row(home, R.id.home_rv_date, 0), R.id.home_title)));
        assertEquals("杭州市", text(home, R.id.home_address));
        assertEquals("杭州市", AppDataManager.getHomeCityHome().getProvince());
    }

    @Test
    public void withoutAFixTheFeedFallsBackToHangzhou() {
        // With no position set, the feed still loads nine rows under 杭州市, and no switch banner
        // appears.
        System.clearProperty("amap.location");
        MainActivity main = located();
        View home = main.findViewById(R.id.home_rv_date).getRootView();
        AppHost.waitFor("the fallback feed", 10, () -> items(home, R.id.home_rv_date) == 9);
        assertEquals("杭州市", text(home, R.id.home_address));
        assertEquals(View.GONE, main.findViewById(R.id.top_city_bg).getVisibility());
    }
}
