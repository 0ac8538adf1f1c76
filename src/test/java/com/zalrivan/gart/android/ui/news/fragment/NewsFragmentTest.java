/*
 * Drives the messages tab of MainActivity against the backend that AppHost starts once for the
 * class. In the first case a signed-in user sees unread badges, receives an IM message that
 * appears as a conversation, opens the chat and replies, and opens a system message that the
 * backend then marks read. That case then clears every badge. The second case recreates
 * MainActivity and checks that the tab still lists conversations and shows one that arrives after
 * the rebuild. Each case starts with no stored Authorization value and no IM login.
 */
package com.zalrivan.gart.android.ui.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.news.activity.ImChatActivity;
import com.zalrivan.gart.android.ui.news.activity.NewsAllActivity;
import com.zalrivan.gart.android.ui.news.activity.NewsSystemInfoActivity;
import com.zalrivan.gart.android.utils.TencentImUtils;

import backend.Backend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** Job 17: the messages tab's groups, system messages, IM conversations and chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsFragmentTest {

    /**
     * Started once for the class rather than once per case, so both cases talk to the same backend
     * run.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        AppHost.installProviders();
        // Removing the stored Authorization value signs the previous case's user out of the app
        // before this case signs its own user in.
        SPUtils.getInstance().remove("Authorization");
        // each case signs its own user in to IM
        V2TIMManager.getInstance().logout(null);
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so that its rows are bound to view
     * holders. A position that was not laid out has no holder, and the .itemView call would then
     * throw a NullPointerException.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads a badge as the user sees it: a hidden TextView counts as empty text, so an assertion
     * on "" covers both a hidden badge and an empty one.
     */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void groupsSystemMessagesConversationAndChat() throws Exception {
        // The assertions below expect this user to have one unread system message, one unread
        // service message and no teacher messages.
        AppHost.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the rb_cursor button shows the messages tab; the fragment is then found by its
        // class name, which is the tag it is added under.
        main.findViewById(R.id.rb_cursor).performClick();
        View news = main.getSupportFragmentManager().findFragmentByTag(NewsFragment.class.getName()).getView();
        // The counts arrive asynchronously from the backend, so the test polls for the badge
        // rather than asserting at once.
        AppHost.waitFor("unread counts", 10, () -> text(news, R.id.tv_news_system_num).equals("1"));
        assertEquals("1", text(news, R.id.tv_news_service_num));
        assertEquals("", text(news, R.id.tv_news_teacher_num));

        // The IM sign-in completes separately from the app sign-in and has to be done before a
        // message can be received.
        AppHost.waitFor("IM signed in", 10, () -> TencentImUtils.getInstance().isLogin());
        // Injects a text message from sender t2001 into the local IM session, which should produce
        // exactly one conversation in the tab's list.
        V2TIMManager.getInstance().receiveMessage("t2001", null, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "作品已点评");
        RecyclerView conversations = ((ConversationLayout) news.findViewById(R.id.conversation_layout)).getConversationList();
        AppHost.waitFor("the conversation", 10, () -> conversations.getAdapter().getItemCount() == 1);
        row(conversations, 0).performClick();
        // Clicking the row starts an activity rather than opening the chat in place. Robolectric
        // does not launch started activities itself, so the test builds ImChatActivity from the
        // captured intent.
        Intent chatIntent = AppHost.nextStarted(main, 10);
        ImChatActivity chat = Robolectric.buildActivity(ImChatActivity.class, chatIntent).setup().get();
        RecyclerView chatList = chat.findViewById(R.id.rv_imcgat);
        // Before sending, the history holds only the received message; sending the reply below
        // raises the count to 2.
        AppHost.waitFor("the chat history", 10, () -> chatList.getAdapter().getItemCount() == 1);
        ((EditText) chat.findViewById(R.id.et_commend)).setText("谢谢老师");
        chat.findViewById(R.id.tv_send).performClick();
        AppHost.waitFor("the reply", 10, () -> chatList.getAdapter().getItemCount() == 2);
        AppHost.screen("17 chat", chat.getWindow().getDecorView());

        // Now signed in, tapping the system row opens NewsAllActivity rather than the login screen
        // that the signed-out case in the login tests reaches.
        news.findViewById(R.id.ll_news_system).performClick();
        NewsAllActivity all = Robolectric.buildActivity(NewsAllActivity.class, AppHost.nextStarted(main, 10)).setup().get();
        RecyclerView list = all.findViewById(R.id.smart_rv);
        // The wait also requires the first row's content to be non-empty, so the click below lands
        // on a row whose data is bound.
        AppHost.waitFor("system messages", 10, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && ((TextView) row(list, 0).findViewById(R.id.tv_content)).getText().length() > 0);
        row(list, 0).performClick();
        // The detail screen is started from NewsAllActivity, not from main, so nextStarted is
        // asked on all.
        NewsSystemInfoActivity info = Robolectric.buildActivity(NewsSystemInfoActivity.class, AppHost.nextStarted(all, 10)).setup().get();
        assertEquals("新版本1.0.9已发布，新增直播提醒功能。", ((TextView) info.findViewById(R.id.tv_content)).getText().toString());
        // Only the leading ten characters (a yyyy-MM-dd date) are compared, so any time of day
        // that follows is ignored.
        assertEquals("2022-06-14", ((TextView) info.findViewById(R.id.tv_time)).getText().toString().substring(0, 10));
        Backend backend = AppHost.backend();
        // Opening the detail marks message m5002 read on the backend. The check matches a
        // substring of the serialized messages table, so it depends on the field order
        // customermessageid, customerid, messagetype, status.
        AppHost.waitFor("m5002 read", 10, () -> backend.table("messages").toString().contains("\"customermessageid\":\"m5002\",\"customerid\":\"10001\",\"messagetype\":2003,\"status\":1001"));

        // Clearing marks everything read; afterwards the service and coupon badges must both be
        // hidden or empty.
        news.findViewById(R.id.tv_news_clear).performClick();
        AppHost.waitFor("all read", 10, () -> text(news, R.id.tv_news_service_num).isEmpty() && text(news, R.id.tv_news_coupon_num).isEmpty());
    }

    /** Rebuilt by the system (a rotation): the messages tab lists the conversations and shows a new one. */
    @Test
    public void recreatedTabStillListsConversations() throws Exception {
        // Uses its own number, so the IM session below belongs to a user distinct from the first
        // case's.
        AppHost.signIn("13800000002");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.rb_cursor).performClick();
        // Waiting for the IM login before the rebuild means the recreated tab starts with a live
        // IM session.
        AppHost.waitFor("IM signed in", 10, () -> TencentImUtils.getInstance().isLogin());
        // rebuilt while the map tab shows: the map restores its camera only where its tab was shown
        controller.get().findViewById(R.id.rb_cell).performClick();
        RecyclerView venues = controller.get().findViewById(R.id.rv_school);
        AppHost.waitFor("the venues", 10, () -> venues.getAdapter() != null && venues.getAdapter().getItemCount() > 0);
        // past the home tab's measurement, 200 ms after it opens, which reads its views
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // recreate() runs the destroy and rebuild cycle with saved state and returns a new
        // MainActivity instance; views of the old instance must not be used after this.
        MainActivity main = controller.recreate().get();
        main.findViewById(R.id.rb_cursor).performClick();
        // The fragment is looked up again, because the restored tab has a new view hierarchy.
        View news = main.getSupportFragmentManager().findFragmentByTag(NewsFragment.class.getName()).getView();
        V2TIMManager.getInstance().receiveMessage("t2003", null, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, "下周课程调整");
        ConversationListLayout conversations = ((ConversationLayout) news.findViewById(R.id.conversation_layout)).getConversationList();
        // Matches by conversation id rather than by count, because the list may also hold
        // conversations loaded before the rebuild.
        AppHost.waitFor("the new conversation", 10, () -> {
            for (int i = 0; i < conversations.getAdapter().getItemCount(); i++) {
                if ("t2003".equals(conversations.getAdapter().getItem(i).getId())) {
                    return true;
                }
            }
            return false;
        });
        // The empty-list placeholder must stay hidden once a conversation is listed.
        assertEquals(View.GONE, news.findViewById(R.id.tv_null_news).getVisibility());
        AppHost.screen("17 messages recreated", main.getWindow().getDecorView());
    }
}
