/*
 * Drives the review screens through Robolectric against a backend started once per class, with the
 * provider setup and a sign-in repeated before each test. Each test opens the review list with
 * type 0, finds a review's row by its customerworkid in one of the two tabs, and clicks the row or
 * a button on it. It then builds by hand the activity whose start that click recorded, because the
 * clicks do not launch it. Outcomes are checked on screen texts and on the backend's customerworks
 * rows, with screenshots taken along the way.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.bean.LiveC2CMuiltpleBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineBean;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 25: my reviews - the list, the chat with the teacher in the review's group, evaluating and seeing the evaluation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkMineActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Runs before each test, so both tests start with the providers installed and the same seeded
     * account signed in.
     */
    @Before
    public void host() throws Exception {
        AppHost.installProviders();
        AppHost.signIn("13800000001");
    }

    /**
     * Builds the activity named by a recorded intent and takes it through setup. The assertion
     * fails at once when a click started a different screen than the test expects, instead of
     * building the wrong class.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // laid out at the width it has on the screen, so that the screen's picture shows whole rows
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        // The AT_MOST limit of 8000 lets the list grow tall enough for the wanted row to be laid
        // out. findViewHolderForAdapterPosition gives null for a row outside the laid-out area,
        // which would end in a NullPointerException on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Scans the backend's customerworks table for the row with this customerworkid, so assertions
     * read what the server stored rather than what the screen shows. An unknown id fails the test
     * with the id as its message.
     */
    private static JsonObject work(String id) throws Exception {
        for (JsonElement row : AppHost.backend().table("customerworks")) {
            if (row.getAsJsonObject().get("customerworkid").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** The row of the review in one tab (0 in progress, 1 finished) of the screen the mine tab opens. */
    @SuppressWarnings("unchecked")
    private static View review(MarkMineActivity mine, int tab, String id) {
        // getItem(tab) is polled until the fragment has a view, because right after setup the
        // tab's view may not exist yet.
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) mine.findViewById(R.id.mark_viewpager)).getAdapter();
        AppHost.waitFor("the tabs", 5, () -> tabs.getItem(tab).getView() != null);
        RecyclerView list = tabs.getItem(tab).getView().findViewById(R.id.mark_mine_rv);
        // The wait needs at least two rows in the tab. A tab holding zero or one row times out
        // after 10 seconds.
        AppHost.waitFor("the reviews", 10, () -> AppHost.data(list).size() > 1);
        List<MarkMineBean.EowsBean> rows = ((BaseQuickAdapter<MarkMineBean.EowsBean, ?>) list.getAdapter()).getData();
        // Every row must fall on the right side of the split. On tab 0 each status must be one of
        // 2000, 2001, 2002 or 2007, and on tab 1 none may be; for example, a row with status 2004
        // passes only on tab 1.
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(tab == 0, Arrays.asList(2000, 2001, 2002, 2007).contains(rows.get(i).getStatus()));
        }
        // A review missing from the tab ends in an AssertionError carrying its id.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getCustomerworkid().equals(id)) {
                return row(list, i);
            }
        }
        throw new AssertionError(id);
    }

    /**
     * Opens the list directly with the extra type set to 0, without going through the mine tab.
     */
    private static MarkMineActivity openMine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarkMineActivity.class).putExtra("type", 0);
        return open(MarkMineActivity.class, intent);
    }

    @SuppressWarnings("unchecked")
    private static String message(RecyclerView chat, int position) {
        // Reads a chat entry's text from the adapter's data rather than from views, so the row
        // need not be laid out. Position 0 holds the newest entry, as the teacher's answer shows
        // below.
        return ((BaseQuickAdapter<LiveC2CMuiltpleBean, ?>) chat.getAdapter()).getItem(position).getLiveCommentBean().getMsg();
    }

    @Test
    public void chatsWithTheTeacherOfAReviewInProgress() throws Exception {
        MarkMineActivity mine = openMine();
        // Finding the row also waits for the list to load, so the screenshot that follows shows a
        // filled list.
        View row = review(mine, 0, "w9401");
        AppHost.screen("25 my reviews", mine.getWindow().getDecorView());
        // The chat depends on an IM session. That session is checked here, after the list opens,
        // since the test itself performs no IM login.
        assertTrue("signed in to IM for the chats", V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);

        row.performClick();
        // The application shadow holds the intent the row click started, and the chat screen is
        // built from it.
        MarkMineInfoChatActivity chat = open(MarkMineInfoChatActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Waits for the loaded review's status label before checking the input bar, which is
        // expected to be visible in that state.
        AppHost.waitFor("the review", 10, () -> "待点评".equals(text(chat, R.id.tv_type)));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.input_liner_news).getVisibility());

        ((TextView) chat.findViewById(R.id.tv_send_news)).setText("老师，第三行的横画怎么改？");
        // After sending, the list must hold exactly one entry with the sent text, and the input
        // field must be cleared.
        chat.findViewById(R.id.send_msg).performClick();
        RecyclerView messages = chat.findViewById(R.id.mark_msg_rv);
        AppHost.waitFor("my message", 5, () -> ((BaseQuickAdapter<?, ?>) messages.getAdapter()).getData().size() == 1);
        assertEquals("老师，第三行的横画怎么改？", message(messages, 0));
        assertEquals("", text(chat, R.id.tv_send_news));

        // Simulates an incoming text from the teacher in the group named after the work id. The
        // count reaching 2 with the answer at position 0 shows that new entries go to the top.
        V2TIMManager.getInstance().receiveMessage("t2001", "grp_w9401", V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "起笔要藏锋");
        AppHost.waitFor("the teacher's answer", 5, () -> ((BaseQuickAdapter<?, ?>) messages.getAdapter()).getData().size() == 2);
        assertEquals("起笔要藏锋", message(messages, 0));
        AppHost.screen("25 review chat", chat.getWindow().getDecorView());

        // a review not yet taken is cancelled from its row, on its details screen
        review(mine, 0, "w9403").findViewById(R.id.btn_1).performClick();
        // Waits up to 5 seconds for the row's button to start the details screen, reading the
        // intent through AppHost.nextStarted.
        Intent infoIntent = AppHost.nextStarted(mine, 5);
        assertEquals(MarkMineInfoActivity.class.getName(), infoIntent.getComponent().getClassName());
        // The controller is kept, not only the activity, so the screen can later go through pause,
        // stop and restart.
        ActivityController<MarkMineInfoActivity> screen = Robolectric.buildActivity(MarkMineInfoActivity.class, infoIntent).setup();
        MarkMineInfoActivity info = screen.get();
        // The cancel prompt appears as the details screen opens. It stays open while the countdown
        // is checked and is confirmed only at the end.
        AppHost.waitFor("the cancel prompt", 10, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_confirm) != null);
        // the teacher's 48 hours to take it, from its payment, count down
        AppHost.waitFor("the review waiting for its teacher", 10, () -> "待接单".equals(text(info, R.id.tv_type)));
        String before = text(info, R.id.mark_info_time);
        // The countdown reads hours:minutes:seconds. The pattern accepts 47:40:00 through
        // 47:59:59, so the work's payment must lie between about 1 second and 20 minutes before
        // now.
        assertTrue(before, before.matches("47:[45]\\d:\\d\\d"));
        // Advancing the main looper by 2 seconds runs the timer's posted ticks. The strings keep a
        // fixed width, so plain string order is time order; for example, 47:52:10 sorts before
        // 47:52:12.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(info, R.id.mark_info_time), text(info, R.id.mark_info_time).compareTo(before) < 0);
        // it goes on counting after the app was in the background
        screen.pause().stop().restart().start().resume();
        before = text(info, R.id.mark_info_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(info, R.id.mark_info_time), text(info, R.id.mark_info_time).compareTo(before) < 0);
        AppHost.screen("25 review waiting for the teacher", info.getWindow().getDecorView());
        // Confirming the prompt opened earlier cancels the work. The backend row must then hold
        // status 2006 once the screen shows the cancelled label.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_confirm).performClick();
        AppHost.waitFor("the cancelled review", 10, () -> "已取消".equals(text(info, R.id.tv_type)));
        assertEquals(2006, work("w9403").get("status").getAsInt());
        AppHost.screen("25 review cancelled", info.getWindow().getDecorView());
    }

    @Test
    public void evaluatesAnAnsweredReviewAndSeesTheEvaluation() throws Exception {
        MarkMineActivity mine = openMine();
        // In the finished tab, the row's first button opens the review's chat screen. Within 10
        // seconds that screen starts the evaluation screen by itself, with no click from the test.
        review(mine, 1, "w9402").findViewById(R.id.btn_1).performClick();
        MarkMineInfoChatActivity chat = open(MarkMineInfoChatActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent evaluate = AppHost.nextStarted(chat, 10);
        MarkEvaluateDialogActivity dialogActivity = open(MarkEvaluateDialogActivity.class, evaluate);
        // The evaluation form is a dialog, taken as the latest one Robolectric has recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();

        // A first confirm is made before any star is chosen, and the work must still be at status
        // 2003 afterwards. The star and the text are set only after this check.
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals(2003, work("w9402").get("status").getAsInt());
        // The fourth star button gives the rating of 4 that is later read from the work's
        // customercomment.
        dialog.findViewById(R.id.iv_btn_4).performClick();
        ((TextView) dialog.findViewById(R.id.dialog_refund_content)).setText("讲得很透彻");
        dialog.findViewById(R.id.confirm).performClick();
        // The evaluation screen finishing marks the evaluation as sent, after which the status
        // must be 2004.
        AppHost.waitFor("the evaluation sent", 10, dialogActivity::isFinishing);
        assertEquals(2004, work("w9402").get("status").getAsInt());
        assertEquals(4, work("w9402").getAsJsonObject("customercomment").get("star").getAsInt());

        // Results are not passed between hand-built activities. The OK result is therefore fed to
        // the chat screen for the intent that started the evaluation, and the screen is then
        // expected to show the evaluated label.
        shadowOf(chat).receiveResult(evaluate, Activity.RESULT_OK, null);
        AppHost.waitFor("the evaluated review", 10, () -> "已评价".equals(text(chat, R.id.tv_type)));
        // The see-evaluation button starts a dialog-styled screen whose text field must show the
        // comment that was sent.
        chat.findViewById(R.id.mark_info_bot_evaluate_see).performClick();
        open(MarkEvaluateSeeDialogActivity.class, AppHost.nextStarted(chat, 5));
        assertEquals("讲得很透彻", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_refund_content)).getText().toString());
        AppHost.screen("25 my evaluation", ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
