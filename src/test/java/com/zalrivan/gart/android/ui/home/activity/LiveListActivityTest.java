/*
 * Drives the live list and live room screens under Robolectric against the backend that AppHost
 * starts, checking list rows, intent extras, reminder records and comment counts. Each test signs
 * in, builds a screen, waits with AppHost.waitFor until asynchronous answers reach the views, then
 * taps and asserts. The room controller is kept in the room field so closeRoom can tear it down
 * after each test. The static helpers shown and laidOut are also used by the other screen tests in
 * this package, to start a screen while the backend is held and to size it at 1080x1920.
 */
package com.zalrivan.gart.android.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.ui.home.bean.ImSignBean;
import com.zalrivan.gart.android.ui.home.bean.ImSignQuestBean;
import com.zalrivan.gart.android.ui.home.bean.LiveCommentMuiltpleBean;
import com.zalrivan.gart.android.ui.home.bean.LiveListBean;
import com.zalrivan.gart.android.utils.TencentImUtils;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/** Job 8: the live list, the live room's details and reminder, and its comments in the IM group. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveListActivityTest {
    /**
     * Set by open. A new test instance starts with it null, so closeRoom does nothing for a test
     * that never opens a room; when an assertion fails midway, the room is still torn down.
     */
    private ActivityController<LiveActivity> room;

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        AppHost.installProviders();
        // IM login lives in the SDK singleton, so it is dropped before each test; only the
        // group-chat test logs in again.
        V2TIMManager.getInstance().logout(null);
    }

    @After
    public void closeRoom() {
        if (room != null) {
            room.pause().stop().destroy();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<?> rows(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // Null while the list has no adapter yet, or one that is not a BaseQuickAdapter. The
        // waitFor conditions test for null before reading size, so they poll instead of throwing.
        return rv.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData() : null;
    }

    /** Lays the screen out on a 1080x1920 window, as a frame would. */
    static <T extends Activity> T laidOut(T activity) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs fix the decor view at 1080x1920 whatever its children ask for; layout then
        // places the children, so RecyclerView rows get view holders that a test can click.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    /**
     * Starts the screen as setup() does, and lays it out while the backend holds its answers (it
     * answers under its own lock): a device draws the first frame before the answers come.
     */
    static <T extends Activity> ActivityController<T> shown(Class<T> screen, Intent intent) throws Exception {
        synchronized (AppHost.backend()) {
            // setup runs create, start and resume. Laying out inside the lock captures the state
            // before any backend answer; once the lock is released, queued answers can arrive, and
            // callers wait for them.
            ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
            laidOut(controller.get());
            return controller;
        }
    }

    private LiveActivity open(Intent intent, String name) throws Exception {
        room = shown(LiveActivity.class, intent);
        LiveActivity live = room.get();
        // The course name showing the expected title is the sign that the room's detail request
        // was answered and bound.
        AppHost.waitFor("the live's details", 30, () -> text(live, R.id.tv_course_name).equals(name));
        return live;
    }

    @Test
    public void listOpensTheRoomWhereTheUserAsksForAReminder() throws Exception {
        AppHost.signIn("13800000001");
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class)).setup().get();
        // The city's list is ready at exactly four rows.
        AppHost.waitFor("the city's lives", 10, () -> rows(list, R.id.smart_rv) != null && rows(list, R.id.smart_rv).size() == 4);
        List<?> rows = rows(list, R.id.smart_rv);
        assertEquals("live2001", ((LiveListBean.RowsBean) rows.get(0)).getActivityid());
        assertEquals(1002, ((LiveListBean.RowsBean) rows.get(3)).getLivestatus());
        AppHost.screen("8 live list", list.getWindow().getDecorView());

        // Row 1 has no view holder until the list is laid out, so the click below would otherwise
        // hit null.
        RecyclerView rv = laidOut(list).findViewById(R.id.smart_rv);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = AppHost.nextStarted(list, 5);
        // The tapped second row passes its activity id to the room under the extra key id.
        assertEquals("live2002", intent.getStringExtra("id"));
        LiveActivity live = open(intent, "行书笔法示范");
        assertEquals("45 人已预约", text(live, R.id.tv_person_count));
        assertEquals("开播提醒", text(live, R.id.live_start_confirm));

        // The tap must change the label and add a row to the backend's reminders table whose
        // businessid is this room's id and whose customerid is 10001.
        live.findViewById(R.id.live_start_confirm).performClick();
        AppHost.waitFor("the reminder", 10, () -> text(live, R.id.live_start_confirm).equals("已开播提醒"));
        JsonElement reminder = AppHost.backend().table("reminders").get(0);
        assertEquals("live2002", reminder.getAsJsonObject().get("businessid").getAsString());
        assertEquals("10001", reminder.getAsJsonObject().get("customerid").getAsString());
        AppHost.screen("8 live room", live.getWindow().getDecorView());
    }

    @Test
    public void aSignedInViewerJoinsTheRoomsGroupChatsAndFindsTheChatOnComingBack() throws Exception {
        AppHost.signIn("13800000001");
        // Gets the IM signature for the signed-in user through the app's own API and logs the IM
        // utility in with it, so the room can use its group.
        ImSignBean sig = RetrofitManager.getServer(MainApi.class).userSig(new ImSignQuestBean("")).blockingFirst().getData();
        TencentImUtils.getInstance().login(sig.getCustomerid(), sig.getSign(), null);
        LiveActivity.startActivity(RuntimeEnvironment.getApplication(), "live2001");
        // Under Robolectric, startActivity only records the intent; the room is built from that
        // recorded intent.
        LiveActivity live = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "古筝名曲赏析");
        ((ViewPager) live.findViewById(R.id.vpage)).setCurrentItem(1);
        assertEquals(View.VISIBLE, live.findViewById(R.id.ll_bottom).getVisibility());

        ((TextView) live.findViewById(R.id.et_commend)).setText("老师好");
        live.findViewById(R.id.tv_send).performClick();
        AppHost.waitFor("the sent comment", 5, () -> rows(live, R.id.rv_livecomment).size() == 1);
        // Simulates an incoming text message from t2003 to the room's group. The list must then
        // hold two rows, and row 0 must be the one marked as administrator.
        V2TIMManager.getInstance().receiveMessage("t2003", "@TGS#live2001", V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "欢迎来到直播间");
        AppHost.waitFor("the teacher's comment", 5, () -> rows(live, R.id.rv_livecomment).size() == 2);
        assertTrue(((LiveCommentMuiltpleBean) rows(live, R.id.rv_livecomment).get(0)).getLiveCommentBean().isAdministrator());
        AppHost.screen("8 live interaction", live.getWindow().getDecorView());

        // Destroys the first room and opens the same live again. open replaces room, so closeRoom
        // later tears down the second screen. Both comments must reappear, so the chat is loaded
        // again on entry.
        room.pause().stop().destroy();
        LiveActivity.startActivity(RuntimeEnvironment.getApplication(), "live2001");
        LiveActivity again = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "古筝名曲赏析");
        ((ViewPager) again.findViewById(R.id.vpage)).setCurrentItem(1);
        AppHost.waitFor("the chat on entering again", 5, () -> rows(again, R.id.rv_livecomment).size() == 2);
    }
}
