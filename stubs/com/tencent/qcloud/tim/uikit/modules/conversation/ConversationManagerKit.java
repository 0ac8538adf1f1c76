/* Stand-in for TUIKit's ConversationManagerKit: keeps pinned conversations and refreshes the shown list when IM conversations change. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final Set<String> topIds = new HashSet<>();
    private ConversationLayout layout;

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    void attach(ConversationLayout layout) {
        this.layout = layout;
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadConversation();
            }
        });
    }

    /**
     * Here loading only asks the attached layout to refresh, unlike TUIKit, which fetches the
     * conversation list from the IM SDK.
     */
    public void loadConversation() {
        if (layout != null) {
            layout.setRefreshDate();
        }
    }

    boolean isTop(String id) {
        return topIds.contains(id);
    }

    void setTop(String id, boolean top) {
        if (top) {
            topIds.add(id);
        } else {
            topIds.remove(id);
        }
    }

    public void destroyConversation() {
        layout = null;
        V2TIMManager.getConversationManager().setConversationListener(null);
    }
}
