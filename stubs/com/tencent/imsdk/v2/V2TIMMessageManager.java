/* Stand-in for the Tencent IM SDK's V2TIMMessageManager: history pages, read marks and revoking in V2TIMManager's store. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final int ERR_REVOKE_TIME_LIMIT_EXCEED = 20016;
    static final int ERR_NO_PERMISSION = 10007;
    /** Seconds after sending during which a message can be revoked. */
    private static final long REVOKE_LIMIT = 120;

    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String self = V2TIMManager.getInstance().loginUser;
        page(self == null ? null : V2TIMManager.c2cKey(self, userID), count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        page(V2TIMManager.groupKey(groupID), count, lastMsg, callback);
    }

    /** Newest first, starting just before lastMsg (or with the newest message when it is null). */
    private void page(String key, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (manager) {
            if (manager.loginUser == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<V2TIMMessage> all = manager.history(key);
            int end = lastMsg == null ? all.size() : all.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(all.get(i));
            }
        }
        V2TIMManager.ok(callback, page);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.loginUser == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Map<String, Integer> conversations = manager.conversations(manager.loginUser);
            if (conversations.containsKey(userID)) {
                conversations.put(userID, 0);
            }
        }
        V2TIMManager.ok(callback);
        V2TIMManager.getConversationManager().changed();
    }

    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (manager.loginUser == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (!msg.isSelf()) {
                V2TIMManager.fail(callback, ERR_NO_PERMISSION, "only the sender can revoke a message");
                return;
            }
            // The limit is a fixed 120 seconds in this stub, while the IM service applies a
            // two-minute default that can be changed in its console.
            if (System.currentTimeMillis() / 1000 - msg.getTimestamp() > REVOKE_LIMIT) {
                V2TIMManager.fail(callback, ERR_REVOKE_TIME_LIMIT_EXCEED, "revoke time limit exceeded");
                return;
            }
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        }
        V2TIMManager.ok(callback);
    }
}
