/*
 * Shows the chat with the user named by the userId extra. initView builds the adapter over the
 * shared messages list, registers msgListener, requests LOADMSG_COUNT history messages and marks
 * the conversation read; onDestroy removes the listener again. History results are appended at the
 * end of the list, while sent and received messages are inserted at index 0. addMessage is the
 * single place where a V2TIMMessage becomes a list row, and the adapter also receives the time
 * extra given to startActivity.
 */
package com.zalrivan.gart.android.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.mine.bean.LiveC2CBean;
import com.zalrivan.gart.android.ui.mine.bean.LiveC2CMuiltpleBean;
import com.zalrivan.gart.android.ui.news.adapter.LiveC2CAdapter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.TencentImUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A C2C chat with one user through IM: the history page, sending text, and messages from that
 * user as they arrive. The list is reversed, so the newest message is at index 0.
 */
public class ImChatActivity extends BaseActivity {

    /**
     * Extra keys shared by startActivity and initView; a key changed in one place but not the
     * other breaks the hand-off.
     */
    private static final String TITLE = "title";
    private static final String USER_ID = "userId";
    private static final String TIME = "time";
    /**
     * Passed once with a null last message, so only one history page is ever requested in this
     * class.
     */
    private static final int LOADMSG_COUNT = 30;

    RecyclerView rvImcgat;
    AppCompatEditText etCommend;
    ImageView ivFace;
    RelativeLayout mInputMoreView;
    AppCompatTextView tvSend;

    private String userId;
    /**
     * Final, so the adapter built in initView keeps pointing at the same list that addMessage
     * edits.
     */
    private final List<LiveC2CMuiltpleBean> messages = new ArrayList<>();
    private LiveC2CAdapter adapter;
    /**
     * Kept in a field so that onDestroy removes the same instance that initView added.
     */
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Only one-to-one messages from this chat's peer are shown; a message from the same
            // user inside a group has a non-null group id and is skipped.
            if (userId.equals(msg.getUserID()) && msg.getGroupID() == null) {
                addMessage(0, msg);
                rvImcgat.scrollToPosition(0);
                // Each incoming message shown here marks the conversation read again, as initView
                // did for the messages present at open.
                TencentImUtils.getInstance().markC2CMessageAsRead(userId, null);
            }
        }
    };

    /**
     * Entry point for other screens: title becomes the toolbar text, userId the chat peer, and
     * time is handed to the adapter.
     */
    public static void startActivity(Context context, String title, String userId, long time) {
        Intent intent = new Intent(context, ImChatActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(TIME, time);
        context.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_im_chat;
    }

    @Override
    protected void initView() {
        setToolbar(getIntentString(TITLE));
        userId = getIntentString(USER_ID);
        // messages must exist before the adapter is built, and the adapter must be set before any
        // callback reaches addMessage, which calls notifyDataSetChanged on it.
        adapter = new LiveC2CAdapter(messages, getIntentLong(TIME));
        // With reverseLayout true, index 0 is drawn at the bottom, so inserting at 0 and then
        // scrolling to 0 brings the newest message into view.
        rvImcgat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        rvImcgat.setAdapter(adapter);
        tvSend.setOnClickListener(v -> send());
        // Registered before the history request, so a message that arrives during loading is not
        // missed; it then sits at index 0, ahead of the appended history.
        TencentImUtils.getInstance().addAdvancedMsgListener(msgListener);
        TencentImUtils.getInstance().getC2CHistoryMessageList(userId, LOADMSG_COUNT, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                // Each history message is added at the current end of the list; a message of any
                // other element type adds nothing, so the list can be shorter than the result.
                for (V2TIMMessage msg : list) {
                    addMessage(messages.size(), msg);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Only the numeric code is shown to the user; desc is dropped.
                toast("getHistoryMsg code : " + code);
            }
        });
        // Runs right after the history request is started and does not wait for its result.
        TencentImUtils.getInstance().markC2CMessageAsRead(userId, null);
    }

    private void send() {
        // trim makes text made only of spaces count as empty, so it is not sent.
        String text = String.valueOf(etCommend.getText()).trim();
        if (CheckUtil.isEmpty(text)) {
            return;
        }
        // The input is cleared and the row added only after the send succeeds, so a failed send
        // keeps the typed text for another try.
        TencentImUtils.getInstance().sendC2CTextMessage(userId, text, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage msg) {
                etCommend.setText("");
                addMessage(0, msg);
                rvImcgat.scrollToPosition(0);
            }

            @Override
            public void onError(int code, String desc) {
                toast("code : " + code);
            }
        });
    }

    /** Text and image messages; other element types are not shown here. */
    private void addMessage(int index, V2TIMMessage msg) {
        // Header fields are copied before the element type is checked, so for a skipped type this
        // bean is built and then discarded.
        LiveC2CBean bean = new LiveC2CBean();
        bean.setTime(msg.getTimestamp());
        bean.setImgUrl(msg.getFaceUrl());
        bean.setName(msg.getNickName());
        bean.setMsgId(msg.getMsgID());
        bean.setStatus(msg.getStatus());
        bean.setV2TIMMessage(msg);
        int type;
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean.setMsg(msg.getTextElem().getText());
            // isSelf picks the side: SELF for messages sent from this account, OHTHER for the
            // peer's.
            type = msg.isSelf() ? LiveC2CMuiltpleBean.SELF : LiveC2CMuiltpleBean.OHTHER;
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            // Only the first entry of the image list supplies the URL that is shown.
            bean.setContentImgUrl(msg.getImageElem().getImageList().get(0).getUrl());
            type = msg.isSelf() ? LiveC2CMuiltpleBean.SELF_IMG : LiveC2CMuiltpleBean.OHTHER_IMG;
        } else {
            return;
        }
        // Inserting at index shifts the later rows, and notifyDataSetChanged redraws every row, so
        // positions stay right after the shift.
        messages.add(index, new LiveC2CMuiltpleBean(type, bean));
        adapter.notifyDataSetChanged();
    }

    /**
     * Finishes only for the toolbar back id; any other view id is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_toolbarback) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the listener, which touches the views and the adapter,
        // stops receiving once the screen is gone.
        TencentImUtils.getInstance().removeAdvancedMsgListener(msgListener);
        super.onDestroy();
    }
}
