/*
 * Adds a safeClick callback to View.OnClickListener; the delay constant is implicitly public
 * static final and shared by every implementer.
 */
package com.zalrivan.gart.android.utils;

import android.view.View;

/**
 * 防止快速点击
 */
public interface ISafeClick extends View.OnClickListener {

    /**
     * 快速点击的指定时间,在此时间内的快速点击会被忽略掉
     */
    int MIN_CLICK_DELAY_TIME = 500;

    void safeClick(View v);
}
