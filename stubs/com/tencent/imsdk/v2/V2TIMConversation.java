/* Stand-in for the Tencent IM SDK's V2TIMConversation: a C2C conversation of the logged-in user. */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final V2TIMUserInfo peer;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(V2TIMUserInfo peer, int unreadCount, V2TIMMessage lastMessage) {
        this.peer = peer;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getUserID() {
        return peer.userID;
    }

    /**
     * This ignores any friend remark, which the SDK's show name would put ahead of the nickname.
     */
    public String getShowName() {
        return peer.nickName != null && peer.nickName.length() > 0 ? peer.nickName : peer.userID;
    }

    public String getFaceUrl() {
        return peer.faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
