/*
 * Plays an owned course end to end for signed-in user 10001: opens course c3001's details, starts
 * playback from its button, then checks the lesson URL given to the player, the share link, the
 * play list, the next lesson, casting, and the learning record written back to the backend's
 * studycourses table. The playback steps depend on their order, since the cast runs with the
 * second lesson playing and the record is read only after the activity pauses. A second test
 * checks that the auto-play choice made in AutoPlayActivity is shown again by a new instance.
 */
package com.zalrivan.gart.android.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.appmanager.AppManager;
import com.zalrivan.gart.android.event.InitEvent;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.api.MineApi;
import com.zalrivan.gart.android.ui.mine.activity.AutoPlayActivity;
import com.zalrivan.gart.android.ui.mine.activity.SettingActivity;
import com.zalrivan.gart.android.utils.GsonDateUtils;
import com.zalrivan.gart.android.utils.LelinkUtils;
import com.zalrivan.gart.android.weigets.video.ArtCourseVideoPlay;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/** Job 6: course playback - decrypted lesson URL, play list, next lesson, casting to a TV, learning record, auto-play setting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseDetailsPlayActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() throws Exception {
        AppHost.installProviders();
        // Signing in before each test gives user 10001 a token, which the owned-course screens and
        // the studycourses lookups rely on.
        AppHost.signIn("13800000001");
    }

    private static String lesson(String id) throws Exception {
        String url = AppHost.backend().getBaseUrl() + "files/lessons/" + id + ".mp4";
        // Registering the URL with ShadowMediaPlayer lets the shadow player prepare it: 600000 ms
        // is a ten-minute duration, and 0 means no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
        return url;
    }

    private static JsonObject myCourse(String courseid) throws Exception {
        for (JsonElement row : AppHost.backend().table("studycourses")) {
            // Only a row matching both customer 10001 and the given course counts; with none, an
            // AssertionError names the course.
            if (row.getAsJsonObject().get("customerid").getAsString().equals("10001") && row.getAsJsonObject().get("courseid").getAsString().equals(courseid)) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError(courseid);
    }

    @Test
    public void ownedCoursePlaysDecryptedLessonsCastsToTvAndSavesProgress() throws Exception {
        String first = lesson("l3001");
        String second = lesson("l3002");
        // The device name set here is the one the cast list later offers and the connection is
        // compared with.
        System.setProperty("lelink.devices", "客厅电视");
        CourseDetailsActivity.startActivity(RuntimeEnvironment.getApplication(), "c3001", 1);
        Intent detailsIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, detailsIntent).setup().get();
        // The buy label changes to the owned-course text once the details load, and only then is
        // its row tapped to open playback.
        AppHost.waitFor("the course details", 10, () -> "开始学习".equals(((TextView) details.findViewById(R.id.tv_buy)).getText().toString()));
        details.findViewById(R.id.tv_buy_ll).performClick();
        Intent intent = AppHost.nextStarted(details, 5);

        // The controller is kept so the activity can be paused at the end, which is when the
        // learning record is checked.
        ActivityController<CourseDetailsPlayActivity> controller = Robolectric.buildActivity(CourseDetailsPlayActivity.class, intent).setup();
        CourseDetailsPlayActivity play = controller.get();
        ArtCourseVideoPlay video = play.findViewById(R.id.artVideo);
        // Comparing with the URL registered above shows the player was given the decrypted lesson
        // address.
        AppHost.waitFor("the first lesson playing", 10, () -> video.jzDataSource != null && first.equals(video.jzDataSource.url) && video.state == Jzvd.STATE_PLAYING);
        AppHost.screen("6 course playing", play.getWindow().getDecorView());

        // the signed-in user's profile, as the main screen stores it; shared and copied links carry the user's customer code
        EventBus.getDefault().post(new InitEvent());
        AppDataManager.setUserInfo(RetrofitManager.getServer(MineApi.class).mine(GsonDateUtils.getDate(new HashMap<>())).blockingFirst().getData());
        String link = "https://share.example/#/h5/course/payCourseDetails?courseid=c3001&sharecode=1000&customercode=ZV10001";
        play.findViewById(R.id.iv_liveshare).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_sharewechat).performClick();
        List<Platform.ShareParams> shares = ShareSDK.getShares();
        assertEquals(link, shares.get(shares.size() - 1).getUrl());
        // Idling the main looper runs the work the share tap queued before the share button is
        // tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        play.findViewById(R.id.iv_liveshare).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_copylink).performClick();
        ClipboardManager clipboard = (ClipboardManager) play.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        video.findViewById(R.id.widget_video_list).performClick();
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(list.isShowing());
        ExpandableListView lessons = (ExpandableListView) list.getContentView();
        // Measuring and laying out at 1080 by 1920 makes the list create its child views; the four
        // children are two chapter headers plus the two lessons of the unfolded chapter.
        lessons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lessons.layout(0, 0, 1080, 1920);
        assertEquals("two chapters, the playing one unfolded with its two lessons", 4, lessons.getChildCount());
        AppHost.screen("6 course play list", lessons);
        list.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // With the list closed and the looper idled, the next button moves playback from l3001 to
        // l3002.
        video.findViewById(R.id.widget_video_next).performClick();
        AppHost.waitFor("the next lesson playing", 10, () -> second.equals(video.jzDataSource.url) && video.state == Jzvd.STATE_PLAYING);

        video.findViewById(R.id.widget_video_cast).performClick();
        RecyclerView tvs = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The cast popup's adapter fills in later, so the test waits for the single device before
        // laying the list out.
        AppHost.waitFor("the TVs found", 10, () -> tvs.getAdapter().getItemCount() == 1);
        // Layout with a height of at most 2000 creates the view holder that
        // findViewHolderForAdapterPosition returns for the device.
        tvs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        tvs.layout(0, 0, 1080, tvs.getMeasuredHeight());
        tvs.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.waitFor("casting", 10, () -> "投屏中".equals(((TextView) video.findViewById(R.id.widget_video_cast)).getText().toString()));
        assertEquals(new LelinkServiceInfo("客厅电视"), LelinkUtils.getInstance().getConnectInfos().get(0));
        // Connecting to the TV leaves the phone's player paused.
        assertEquals(Jzvd.STATE_PAUSE, video.state);
        LelinkUtils.getInstance().releaseAllDevice();

        play.finish();
        // After finish and pause, the learning record must name l3002, the lesson playing last,
        // rather than l3001.
        controller.pause();
        AppHost.waitFor("the learning record", 10, () -> {
            try {
                return myCourse("c3001").has("newlessonid") && "l3002".equals(myCourse("c3001").get("newlessonid").getAsString());
            } catch (Exception e) {
                // A failed table read inside the wait becomes an AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void autoPlaySettingIsKept() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The setting row opens AutoPlayActivity; its intent is kept to build a second instance
        // later.
        setting.findViewById(R.id.rl_autoplay).performClick();
        Intent intent = AppHost.nextStarted(setting, 5);
        AutoPlayActivity auto = Robolectric.buildActivity(AutoPlayActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, auto.findViewById(R.id.iv_wifi_selected).getVisibility());
        auto.findViewById(R.id.ll_wifi_4g).performClick();
        // Choosing wifi and 4G stores state 2 in AppManager.
        assertEquals(2, AppManager.getAutoPlayState());
        // A new instance built from the same intent shows the stored choice, so the setting
        // outlives the activity that made it.
        AutoPlayActivity again = Robolectric.buildActivity(AutoPlayActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_wifi_4g_selected).getVisibility());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.iv_wifi_selected).getVisibility());
    }
}
