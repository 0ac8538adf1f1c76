/* Stand-in for the Tencent IM SDK's V2TIMConversationManager: the logged-in user's C2C conversations, newest first. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private V2TIMConversationListener listener;

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = list();
        if (all == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        V2TIMManager.ok(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
    }

    /** conversationID is "c2c_" followed by the peer's user id. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.loginUser == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            manager.conversations(manager.loginUser).remove(conversationID.replaceFirst("^c2c_", ""));
        }
        V2TIMManager.ok(callback);
        changed();
    }

    void changed() {
        List<V2TIMConversation> all = list();
        if (listener != null && all != null) {
            // This passes the whole conversation list, where the SDK passes only the conversations
            // that changed.
            listener.onConversationChanged(all);
        }
    }

    private List<V2TIMConversation> list() {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (manager) {
            String self = manager.loginUser;
            if (self == null) {
                return null;
            }
            for (Map.Entry<String, Integer> entry : manager.conversations(self).entrySet()) {
                List<V2TIMMessage> history = manager.history(V2TIMManager.c2cKey(self, entry.getKey()));
                all.add(new V2TIMConversation(manager.profile(entry.getKey()), entry.getValue(),
                        history.isEmpty() ? null : history.get(history.size() - 1)));
            }
        }
        Collections.sort(all, new Comparator<V2TIMConversation>() {
            @Override
            public int compare(V2TIMConversation a, V2TIMConversation b) {
                return Long.compare(time(b), time(a));
            }
        });
        return all;
    }

    private static long time(V2TIMConversation conversation) {
        return conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().seq;
    }
}
