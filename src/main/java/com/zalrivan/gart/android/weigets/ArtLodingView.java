/*
 * Loading spinner view: start drives angle from 0 to 360 once a second, forever and at constant
 * speed, and each update redraws a 270-degree arc beginning at that angle.
 */
package com.zalrivan.gart.android.weigets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading ring: an arc that turns while start() is in effect, until cancel().
 */
public class ArtLodingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;
    private float angle;

    public ArtLodingView(Context context) {
        this(context, null);
    }

    public ArtLodingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFC9373D);
    }

    public void start() {
        // Cancelling first means repeated start calls never leave two animators updating angle.
        cancel();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Resetting angle and redrawing leaves the arc at its starting position once stopped.
        angle = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite animator when the view leaves the window.
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A tenth of the shorter side, but at least 2 px: a 60×60 view gets 6 px and an arc box
        // from 6 to 54, keeping the stroke inside the view.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        paint.setStrokeWidth(stroke);
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(rect, angle, 270f, false, paint);
    }
}
