/*
 * onClick forwards a click to safeClick only if none was accepted yet (lastClickTime 0) or at
 * least MIN_CLICK_DELAY_TIME has passed on the elapsedRealtime clock, which ignores wall-clock
 * changes.
 */
package com.zalrivan.gart.android.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止快速点击：MIN_CLICK_DELAY_TIME 内的再次点击被忽略
 */
public abstract class SafeClickListener implements ISafeClick {
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            safeClick(v);
        }
    }
}
