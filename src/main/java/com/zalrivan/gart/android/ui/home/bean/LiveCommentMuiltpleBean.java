/*
 * Wraps a live comment together with an item type, reusing the parent's holder.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.ui.mine.bean.LiveC2CMuiltpleBean;

/**
 * LiveC2CMuiltpleBean whose message is a LiveCommentBean.
 */
public class LiveCommentMuiltpleBean extends LiveC2CMuiltpleBean {

    public LiveCommentMuiltpleBean(int itemType, LiveCommentBean liveCommentBean) {
        super(itemType, liveCommentBean);
    }

    /**
     * Narrows the parent's return type so callers get a LiveCommentBean without casting; the cast
     * succeeds as long as the parent returns an object of that type, which the constructor's
     * parameter type supplies.
     */
    @Override
    public LiveCommentBean getLiveCommentBean() {
        return (LiveCommentBean) super.getLiveCommentBean();
    }
}
