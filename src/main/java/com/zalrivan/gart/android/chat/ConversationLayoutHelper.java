/*
 * Styles the conversation list of a given ConversationLayout. Avatar corners are 5 dp, converted
 * to pixels (15 px at density 3), and passing false to disableItemUnreadDot keeps the unread dot.
 */
package com.zalrivan.gart.android.chat;

import com.blankj.utilcode.util.SizeUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

/**
 * 会话列表样式
 */
public class ConversationLayoutHelper {

    public static void customizeConversation(ConversationLayout layout) {
        ConversationListLayout listLayout = layout.getConversationList();
        // 圆角头像，显示未读红点
        listLayout.setItemAvatarRadius(SizeUtils.dp2px(5));
        listLayout.disableItemUnreadDot(false);
    }
}
