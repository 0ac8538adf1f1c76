/*
 * One chat message as a list row: sender name and avatar, text, image, time, status and
 * administrator flag. The Tencent IM message and its sound, video or custom parts are kept
 * alongside. Every field is filled through a setter. Which of the element fields are set is up to
 * the code filling the row, and nothing here checks that only one is.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMVideoElem;

public class LiveC2CBean {
    /**
     * msgId is a plain string that callers can use to tell rows apart.
     */
    private String msgId;
    private String name;
    private String imgUrl;
    private String msg;
    private String contentImgUrl;
    /**
     * time is a long that stays 0 unless set.
     */
    private long time;
    /**
     * status is an int that stays 0 unless set; no values are defined here.
     */
    private int status;
    private boolean administrator;
    private int width;
    private int height;
    /**
     * The SDK message is kept next to the copied fields, so code holding the row can still reach
     * the V2TIMMessage itself.
     */
    private V2TIMMessage v2TIMMessage;
    private V2TIMSoundElem soundElem;
    private V2TIMVideoElem videoElem;
    /**
     * customElem and groupmElem hold the app's own parsed payloads, CustomHelloMessage and
     * CustomGroupMessage, rather than SDK element types.
     */
    private CustomHelloMessage customElem;
    private CustomGroupMessage groupmElem;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getContentImgUrl() {
        return contentImgUrl;
    }

    public void setContentImgUrl(String contentImgUrl) {
        this.contentImgUrl = contentImgUrl;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isAdministrator() {
        return administrator;
    }

    public void setAdministrator(boolean administrator) {
        this.administrator = administrator;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public void setSoundElem(V2TIMSoundElem soundElem) {
        this.soundElem = soundElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public void setVideoElem(V2TIMVideoElem videoElem) {
        this.videoElem = videoElem;
    }

    public CustomHelloMessage getCustomElem() {
        return customElem;
    }

    public void setCustomElem(CustomHelloMessage customElem) {
        this.customElem = customElem;
    }

    public CustomGroupMessage getGroupmElem() {
        return groupmElem;
    }

    public void setGroupmElem(CustomGroupMessage groupmElem) {
        this.groupmElem = groupmElem;
    }
}
