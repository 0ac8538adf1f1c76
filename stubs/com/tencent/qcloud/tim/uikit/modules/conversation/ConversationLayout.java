/* Stand-in for the customised TUIKit's ConversationLayout: a title bar over the conversation list, built in code. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationLayout extends LinearLayout {
    private static final int PAGE = 100;
    /** Number of conversations shown after the last load. */
    public int listNum;
    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;
    private View emptyView;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The title bar and list are built in code, where TUIKit's ConversationLayout inflates its
        // children from an XML layout.
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** emptyView is shown while there is no conversation. */
    public void initDefault(View emptyView) {
        this.emptyView = emptyView;
        ConversationManagerKit.getInstance().attach(this);
        setRefreshDate();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** Reloads every page of the IM conversation list, pinned conversations first. */
    public void setRefreshDate() {
        load(0, new ArrayList<ConversationInfo>(), new ArrayList<ConversationInfo>());
    }

    private void load(long nextSeq, final List<ConversationInfo> top, final List<ConversationInfo> rest) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                ConversationManagerKit kit = ConversationManagerKit.getInstance();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    boolean isTop = kit.isTop(conversation.getUserID());
                    (isTop ? top : rest).add(new ConversationInfo(conversation.getUserID(), conversation.getShowName(),
                            conversation.getUnreadCount(), summary(conversation.getLastMessage()), isTop));
                }
                if (result.isFinished()) {
                    top.addAll(rest);
                    show(top);
                } else {
                    load(result.getNextSeq(), top, rest);
                }
            }

            @Override
            public void onError(int code, String desc) {
                show(new ArrayList<ConversationInfo>());
            }
        });
    }

    private void show(List<ConversationInfo> infos) {
        conversationList.getAdapter().setData(infos);
        listNum = infos.size();
        if (emptyView != null) {
            emptyView.setVisibility(listNum == 0 ? VISIBLE : GONE);
        }
    }

    private static String summary(V2TIMMessage message) {
        if (message == null) {
            return "";
        }
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return "[语音]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return "[视频]";
            default:
                return "[自定义消息]";
        }
    }

    public void setConversationTop(int position, ConversationInfo info) {
        ConversationManagerKit.getInstance().setTop(info.getId(), !info.isTop());
        setRefreshDate();
    }

    /** The list reloads through ConversationManagerKit once the IM conversation is gone. */
    public void deleteConversation(int position, ConversationInfo info) {
        V2TIMManager.getConversationManager().deleteConversation("c2c_" + info.getId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
