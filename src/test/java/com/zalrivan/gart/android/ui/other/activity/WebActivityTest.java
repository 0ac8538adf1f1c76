/*
 * Checks the JavaScript bridge that WebActivity exposes to its page as window.android, calling its
 * methods directly from Java rather than through script. One case follows the bridge into the
 * course, search and purchase screens, then signs out and closes the page. The other sends share
 * requests, checks what ShareSDK records for each platform, and copies a link from the share
 * sheet. Each case signs a user in before opening the page, and bridge() asserts the loaded URL
 * and JavaScript setting before returning the interface.
 */
package com.zalrivan.gart.android.ui.other.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.event.InitEvent;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.SearchActivity;

import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 27 and 28: a web page calling the app through its JS bridge, and sharing to WeChat, Moments and Weibo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebActivityTest {
    /**
     * bridge() compares the WebView's last loaded URL against this value.
     */
    private static final String PAGE = "https://app.example/#/common/mine/serve";

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() throws Exception {
        AppHost.installProviders();
        // Signed in before each case, since loginOut in the first case needs a session to end.
        AppHost.signIn("13800000001");
    }

    /** The page the mine tab opens, as BaseActivity.openWebView starts it. */
    private static WebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", PAGE);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /** The object the page reaches as window.android. */
    private static AndroidWithJs bridge(WebActivity web) {
        // The WebView is taken as the first child of fl_web, so it has to be added to that
        // container before this call.
        WebView view = (WebView) ((FrameLayout) web.findViewById(R.id.fl_web)).getChildAt(0);
        assertEquals(PAGE, shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // Returns the object registered under the name "android"; the cast fails if a different
        // type was registered.
        return (AndroidWithJs) shadowOf(view).getJavascriptInterface("android");
    }

    @Test
    public void pageOpensCourseSearchAndBuyThenSignsOutAndCloses() {
        WebActivity web = open();
        AndroidWithJs js = bridge(web);

        // Each bridge call starts one activity, and the test reads the intents back in order with
        // nextStarted.
        js.toCourseDetails("c3001");
        Intent course = AppHost.nextStarted(web, 5);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c3001", course.getStringExtra(CourseDetailsActivity.COURSEID));
        js.toSearch();
        assertEquals(SearchActivity.class.getName(), AppHost.nextStarted(web, 5).getComponent().getClassName());
        // Buying opens the same course screen, told apart by TYPE 1.
        js.toBuyMark("c3002");
        Intent buy = AppHost.nextStarted(web, 5);
        assertEquals("c3002", buy.getStringExtra(CourseDetailsActivity.COURSEID));
        assertEquals(1, buy.getIntExtra(CourseDetailsActivity.TYPE, 0));


        // The sign-out completes asynchronously, so the test waits for AppManager.isLogin to turn
        // false.
        js.loginOut();
        AppHost.waitFor("signed out", 5, () -> !AppManager.isLogin());
        js.exitPage();
        assertTrue(web.isFinishing());
    }

    @Test
    public void sharesThePageToWechatMomentsAndWeiboAndCopiesItsLink() {
        EventBus.getDefault().post(new InitEvent());
        WebActivity web = open();
        AndroidWithJs js = bridge(web);
        // ShareSDK's record may already hold shares from earlier cases, so indexes below are
        // offset by its size at this point.
        int before = ShareSDK.getShares().size();

        // Type 0 shares straight to Wechat and type 1 to WechatMoments. Type -1 opens the share
        // sheet, where Weibo is then picked.
        js.share("{\"type\":0,\"title\":\"春季艺术课堂\",\"content\":\"一起来学书法\",\"imgUrl\":\"https://h5.example/i.png\",\"url\":\"https://h5.example/#/spring\"}");
        js.share("{\"type\":1,\"title\":\"春季艺术课堂\",\"content\":\"一起来学书法\",\"imgUrl\":\"https://h5.example/i.png\",\"url\":\"https://h5.example/#/spring\"}");
        js.share("{\"type\":-1,\"title\":\"春季艺术课堂\",\"content\":\"一起来学书法\",\"imgUrl\":\"https://h5.example/i.png\",\"url\":\"https://h5.example/#/spring\"}");
        AppHost.waitFor("the share sheet", 5, () -> latestPopup() != null && latestPopup().isShowing());
        AppHost.screen("28 share sheet", latestPopup().getContentView().getRootView());
        latestPopup().getContentView().findViewById(R.id.ll_shareweibo).performClick();
        // Picking a platform dismisses the sheet.
        assertFalse(latestPopup().isShowing());

        List<Platform.ShareParams> shares = ShareSDK.getShares();
        assertEquals(before + 3, shares.size());
        assertEquals("Wechat", shares.get(before).getPlatform());
        assertEquals("WechatMoments", shares.get(before + 1).getPlatform());
        assertEquals("SinaWeibo", shares.get(before + 2).getPlatform());
        assertEquals("https://h5.example/#/spring", shares.get(before).getUrl());
        // For Weibo the content and the URL are joined with a space into one text.
        assertEquals("一起来学书法 https://h5.example/#/spring", shares.get(before + 2).getText());

        // A request with only a URL still opens the sheet, whose copy-link entry puts the URL on
        // the clipboard.
        js.share("{\"type\":-1,\"url\":\"https://h5.example/#/spring\"}");
        AppHost.waitFor("the share sheet", 5, () -> latestPopup().isShowing());
        latestPopup().getContentView().findViewById(R.id.ll_copylink).performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.example/#/spring", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * The most recent PopupWindow the application showed, which in these steps is the share sheet.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
