/*
 * Three animated bars: start runs phase through one sine period every 800 ms and each update
 * redraws the bars at heights taken from that phase; when stopped all stand at half height.
 */
package com.zalrivan.gart.android.weigets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * "Now playing" bars beside the lesson that plays: they beat after start() and stand still after
 * cancel().
 */
public class BeatView extends View {

    private static final int BARS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public BeatView(Context context) {
        this(context, null);
    }

    public BeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFC9373D);
    }

    public void start() {
        // A second start while running is ignored and the current animation keeps going.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Three bars and two gaps of bar width split the width into five: 50 px gives 10 px bars
        // at x 0, 20 and 40.
        float w = getWidth() / (BARS * 2f - 1);
        int h = getHeight();
        for (int i = 0; i < BARS; i++) {
            // Running heights span 30% to 100%; each bar is 1.2 rad further along the sine, so at
            // phase 0 the first bar is at 30% and the second near 95%.
            float level = animator == null ? 0.5f : 0.3f + 0.7f * (float) Math.abs(Math.sin(phase + i * 1.2));
            float left = i * 2 * w;
            canvas.drawRect(left, h * (1 - level), left + w, h, paint);
        }
    }
}
