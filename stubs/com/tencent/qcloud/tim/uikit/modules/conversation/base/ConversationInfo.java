/* Stand-in for TUIKit's ConversationInfo: one row of the conversation list. */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

/**
 * Fields are fixed at construction here, unlike TUIKit, which sets them through setters.
 */
public class ConversationInfo {
    private final String id;
    private final String title;
    private final int unRead;
    private final String lastMessage;
    private final boolean top;

    public ConversationInfo(String id, String title, int unRead, String lastMessage, boolean top) {
        this.id = id;
        this.title = title;
        this.unRead = unRead;
        this.lastMessage = lastMessage;
        this.top = top;
    }

    /** The peer's user id. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getUnRead() {
        return unRead;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public boolean isTop() {
        return top;
    }
}
