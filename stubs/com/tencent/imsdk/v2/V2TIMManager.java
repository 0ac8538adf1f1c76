/*
 * Stand-in for the Tencent IM SDK's V2TIMManager (the served imsdk needs libImSDK.so and Tencent's
 * server): a small in-memory messaging service in this process. It keeps every user's C2C
 * conversations and every group's history; a message from another user reaches the logged-in
 * user's listeners. receiveMessage is the server's side: the message another client sends.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_GROUP_ALREADY_MEMBER = 10013;
    static final int ERR_GROUP_NOT_MEMBER = 10007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    String loginUser;
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    /** Conversation key to its messages, oldest first. */
    private final Map<String, List<V2TIMMessage>> histories = new HashMap<>();
    /** User to their C2C conversations: peer to unread count. */
    private final Map<String, Map<String, Integer>> conversations = new HashMap<>();
    private final Map<String, Set<String>> members = new HashMap<>();
    private final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /**
     * The userSig is not verified, and the callback runs before this returns, on the calling
     * thread. The SDK checks the signature with its server and answers later.
     */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID and userSig are required");
            return;
        }
        loginUser = userID;
        ok(callback);
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        ok(callback);
    }

    /**
     * This never reports the SDK's logging-in status, which sits between a login call and its
     * answer, because login here completes at once.
     */
    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo self = profile(loginUser);
        if (info.faceUrl != null) {
            self.faceUrl = info.faceUrl;
        }
        if (info.nickName != null) {
            self.nickName = info.nickName;
        }
        ok(callback);
    }

    public String sendC2CTextMessage(String userID, String text, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(userID, null, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text), callback);
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(null, groupID, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text), callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(null, groupID, V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(customData), callback);
    }

    /** Answers as the SDK does: later, on the main thread, after the call has returned. */
    public synchronized void joinGroup(String groupID, String message, V2TIMCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (loginUser == null) {
            main.post(() -> fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in"));
        } else if (TextUtils.isEmpty(groupID)) {
            main.post(() -> fail(callback, ERR_INVALID_PARAMETERS, "groupID is required"));
        } else if (!members(groupID).add(loginUser)) {
            main.post(() -> fail(callback, ERR_GROUP_ALREADY_MEMBER, "already a group member"));
        } else {
            main.post(() -> ok(callback));
        }
    }

    /**
     * This answers at once on the calling thread, unlike joinGroup here and the SDK.
     */
    public synchronized void quitGroup(String groupID, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (!members(groupID).remove(loginUser)) {
            fail(callback, ERR_GROUP_NOT_MEMBER, "not a group member");
        } else {
            ok(callback);
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    /**
     * The server's side: senderID sends a message to the logged-in user (groupID null) or to the
     * group groupID. content is the text, the custom data as a string, or the file URL of an
     * image, sound or video. Returns null when nobody is logged in to receive a C2C message.
     */
    public V2TIMMessage receiveMessage(String senderID, String groupID, int elemType, String content) {
        Object elem;
        switch (elemType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT: elem = new V2TIMTextElem(content); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM: elem = new V2TIMCustomElem(content.getBytes()); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE: elem = new V2TIMImageElem(content); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND: elem = new V2TIMSoundElem(content); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO: elem = new V2TIMVideoElem(content); break;
            default: throw new IllegalArgumentException("elemType " + elemType);
        }
        V2TIMMessage msg;
        synchronized (this) {
            // A group message reaches this client's listeners whether or not the logged-in user
            // joined that group, and even with nobody logged in. The SDK delivers only the
            // messages of groups the user has joined.
            if (groupID == null && loginUser == null) {
                return null;
            }
            msg = new V2TIMMessage(profile(senderID), groupID == null ? loginUser : null, groupID, elemType, elem);
            store(msg);
        }
        deliver(msg);
        return msg;
    }

    private String send(String userID, String groupID, int elemType, Object elem, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg;
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            // Only the presence of a receiver is checked. A group does not have to exist, where
            // the SDK fails a send to an unknown group.
            if (TextUtils.isEmpty(userID) && TextUtils.isEmpty(groupID)) {
                fail(callback, ERR_INVALID_PARAMETERS, "no receiver");
                return null;
            }
            msg = new V2TIMMessage(profile(loginUser), userID, groupID, elemType, elem);
            store(msg);
        }
        ok(callback, msg);
        CONVERSATION_MANAGER.changed();
        return msg.getMsgID();
    }

    private void store(V2TIMMessage msg) {
        history(msg.groupID != null ? groupKey(msg.groupID) : c2cKey(msg.sender, msg.receiver)).add(msg);
        if (msg.groupID != null) {
            members(msg.groupID).add(msg.sender);
            return;
        }
        Map<String, Integer> senderSide = conversations(msg.sender);
        if (!senderSide.containsKey(msg.receiver)) {
            senderSide.put(msg.receiver, 0);
        }
        Map<String, Integer> receiverSide = conversations(msg.receiver);
        Integer unread = receiverSide.get(msg.sender);
        receiverSide.put(msg.sender, unread == null ? 1 : unread + 1);
    }

    /** Hands a message from another user to this client's listeners. */
    private void deliver(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener listener : MESSAGE_MANAGER.listeners) {
            listener.onRecvNewMessage(msg);
        }
        V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo();
        member.userID = msg.sender;
        member.nickName = msg.getNickName();
        member.faceUrl = msg.getFaceUrl();
        for (V2TIMSimpleMsgListener listener : simpleListeners) {
            boolean text = msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
            if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && !text) {
                continue;
            }
            if (msg.groupID == null && text) {
                listener.onRecvC2CTextMessage(msg.getMsgID(), member, msg.getTextElem().getText());
            } else if (msg.groupID == null) {
                listener.onRecvC2CCustomMessage(msg.getMsgID(), member, msg.getCustomElem().getData());
            } else if (text) {
                listener.onRecvGroupTextMessage(msg.getMsgID(), msg.groupID, member, msg.getTextElem().getText());
            } else {
                listener.onRecvGroupCustomMessage(msg.getMsgID(), msg.groupID, member, msg.getCustomElem().getData());
            }
        }
        CONVERSATION_MANAGER.changed();
    }

    V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            profiles.put(userID, info);
        }
        return info;
    }

    List<V2TIMMessage> history(String key) {
        List<V2TIMMessage> list = histories.get(key);
        if (list == null) {
            list = new ArrayList<>();
            histories.put(key, list);
        }
        return list;
    }

    Map<String, Integer> conversations(String userID) {
        Map<String, Integer> map = conversations.get(userID);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(userID, map);
        }
        return map;
    }

    private Set<String> members(String groupID) {
        Set<String> set = members.get(groupID);
        if (set == null) {
            set = new HashSet<>();
            members.put(groupID, set);
        }
        return set;
    }

    /** Callbacks may be null. */
    static void ok(V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    static <T> void ok(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            callback.onSuccess(value);
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    static String c2cKey(String a, String b) {
        return a.compareTo(b) < 0 ? "c2c:" + a + "|" + b : "c2c:" + b + "|" + a;
    }

    static String groupKey(String groupID) {
        return "group:" + groupID;
    }
}
