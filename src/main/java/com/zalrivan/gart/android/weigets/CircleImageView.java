/*
 * Subclass of RoundImageView that only swaps the clip shape for a circle.
 */
package com.zalrivan.gart.android.weigets;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Image clipped to the circle that fits the view (avatars).
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The circle is centred in rect with half the shorter side as radius, so a 100×80 rect gives
     * radius 40.
     */
    @Override
    protected void buildClip(Path path, RectF rect) {
        path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2f, Path.Direction.CW);
    }
}
