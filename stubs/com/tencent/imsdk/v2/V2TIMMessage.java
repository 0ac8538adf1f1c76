/* Stand-in for the Tencent IM SDK's V2TIMMessage: one message of the in-memory service in V2TIMManager. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    private static long sSeq;

    /** Order of sending across the whole service. */
    final long seq;
    final String sender;
    /** The C2C receiver; null in a group. */
    final String receiver;
    final String groupID;
    private final long timestamp = System.currentTimeMillis() / 1000;
    private final String nickName;
    private final String faceUrl;
    private final int elemType;
    private final Object elem;
    /**
     * A message starts as sent successfully, with no sending state like the SDK's, because sending
     * here completes at once.
     */
    int status = V2TIM_MSG_STATUS_SEND_SUCC;

    V2TIMMessage(V2TIMUserInfo sender, String receiver, String groupID, int elemType, Object elem) {
        synchronized (V2TIMMessage.class) {
            seq = ++sSeq;
        }
        this.sender = sender.userID;
        this.nickName = sender.nickName;
        this.faceUrl = sender.faceUrl;
        this.receiver = receiver;
        this.groupID = groupID;
        this.elemType = elemType;
        this.elem = elem;
    }

    public String getMsgID() {
        return "msg-" + seq;
    }

    public String getSender() {
        return sender;
    }

    /** For a C2C message the other party as seen by the logged-in user; null in a group. */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public boolean isSelf() {
        return sender.equals(V2TIMManager.getInstance().loginUser);
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return elemType == V2TIM_ELEM_TYPE_TEXT ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elemType == V2TIM_ELEM_TYPE_CUSTOM ? (V2TIMCustomElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elemType == V2TIM_ELEM_TYPE_IMAGE ? (V2TIMImageElem) elem : null;
    }

    public V2TIMSoundElem getSoundElem() {
        return elemType == V2TIM_ELEM_TYPE_SOUND ? (V2TIMSoundElem) elem : null;
    }

    public V2TIMVideoElem getVideoElem() {
        return elemType == V2TIM_ELEM_TYPE_VIDEO ? (V2TIMVideoElem) elem : null;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{" + getMsgID() + " from " + sender + (groupID != null ? " in " + groupID : " to " + receiver) + "}";
    }
}
