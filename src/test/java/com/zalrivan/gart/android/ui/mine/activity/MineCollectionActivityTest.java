package com.zalrivan.gart.android.ui.mine.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.fragment.MineFragmentTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 21: collections (online and face-to-face) and follows (teachers and teams), from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineCollectionActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        AppHost.installProviders();
    }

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

    static void shows(Activity screen, String... texts) {
        for (String text : texts) {
            AppHost.waitFor(text, 10, () -> has(screen.getWindow().getDecorView(), text));
        }
    }

    static Activity open(MainActivity main, int line, Class<? extends Activity> screen) {
        AppHost.waitFor("the click debounce", 1, () -> true);
        main.findViewById(line).performClick();
        return Robolectric.buildActivity(screen, MineFragmentTest.next(main, screen)).setup().get();
    }

    @Test
    public void collectionsAndFollowsListTheUsersOwn() throws Exception {
        MainActivity main = MineFragmentTest.mineTab("13800000001", "艺术爱好者");
        assertTrue(Integer.parseInt(((TextView) main.findViewById(R.id.mine_collection)).getText().toString()) >= 2);
        shows(open(main, R.id.mine_collection_line, MineCollectionActivity.class), "零基础也能写好字", "陈音｜古筝一对一");
        shows(open(main, R.id.mine_follow_line, MineFollowActivity.class), "王羲", "杭州市文化馆");
    }
}
