/*
 * Pairs a LiveC2CBean with an integer item type. It implements MultiItemEntity, so a multi-type
 * list adapter calls getItemType to choose the row layout. The bean passed in is stored as given
 * and returned by getLiveCommentBean.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveC2CMuiltpleBean implements MultiItemEntity {
    /**
     * The constants come in self and other pairs for each kind of content. Values run from 1 to 9
     * and then jump to 16, 17 and 18, so no constant equals 10 to 15. Register adapter layouts
     * with these constants rather than with literal numbers.
     */
    public static final int SELF = 1;
    public static final int OHTHER = 2;
    public static final int SELF_IMG = 3;
    public static final int OHTHER_IMG = 4;
    public static final int SELF_VOICE = 5;
    public static final int OHTHER_VOICE = 6;
    public static final int SELF_VIDEO = 7;
    public static final int OHTHER_VIDEO = 8;
    public static final int SELF_CUSTOM = 9;
    public static final int OHTHER_CUSTOM = 16;
    public static final int SELF_GROUP = 17;
    public static final int OHTHER_GROUP = 18;
    private int itemType;

    public LiveC2CMuiltpleBean(int itemType, LiveC2CBean liveCommentBean) {
        this.itemType = itemType;
        this.liveCommentBean = liveCommentBean;
    }

    private LiveC2CBean liveCommentBean;

    public LiveC2CBean getLiveCommentBean() {
        return liveCommentBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


}
