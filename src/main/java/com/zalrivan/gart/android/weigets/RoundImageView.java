/*
 * Clips the image to a rounded rectangle on every draw. onDraw resets the shared path, sizes the
 * rect to the current view bounds, asks buildClip for the shape, clips the canvas, lets the image
 * view draw, and then restores the canvas. Subclasses can change the shape by overriding
 * buildClip.
 */
package com.zalrivan.gart.android.weigets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalrivan.gart.android.R;

/**
 * Image clipped to a rounded rectangle (corner radius from app:radius, 4dp by default).
 */
public class RoundImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    protected float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // The default is 4dp turned into pixels with the screen density, for example 4 × 3.0 =
        // 12px on a density-3 screen. A value set in the attribute already comes back in pixels.
        radius = a.getDimension(R.styleable.RoundImageView_radius, 4 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    protected void buildClip(Path path, RectF rect) {
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        buildClip(path, rect);
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
