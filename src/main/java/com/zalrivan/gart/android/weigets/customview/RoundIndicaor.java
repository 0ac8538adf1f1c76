package com.zalrivan.gart.android.weigets.customview;

import android.content.Context;
import android.graphics.Canvas;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Tab indicator line with round ends: without a set round radius the ends are half circles.
 */
public class RoundIndicaor extends LinePagerIndicator {

    public RoundIndicaor(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = mRoundRadius > 0 ? mRoundRadius : mLineRect.height() / 2;
        canvas.drawRoundRect(mLineRect, radius, radius, mPaint);
    }
}
