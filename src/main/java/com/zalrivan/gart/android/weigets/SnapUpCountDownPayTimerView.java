package com.zalrivan.gart.android.weigets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * The count-down of an unpaid order: as SnapUpCountDownTimerView, worded as the time left to pay.
 */
public class SnapUpCountDownPayTimerView extends SnapUpCountDownTimerView {

    public SnapUpCountDownPayTimerView(Context context) {
        this(context, null);
    }

    public SnapUpCountDownPayTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String format(long hour, long minute, long second) {
        return String.format(Locale.CHINA, "剩余支付时间 %02d:%02d:%02d", hour, minute, second);
    }
}
