package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.ui.mine.bean.LiveC2CBean;

/**
 * A live-room comment: the chat message of LiveC2CBean.
 */
public class LiveCommentBean extends LiveC2CBean {
}
