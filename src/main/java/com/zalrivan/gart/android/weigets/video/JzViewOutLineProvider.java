package com.zalrivan.gart.android.weigets.video;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded-rectangle outline, so a video view with clipToOutline gets round corners.
 */
public class JzViewOutLineProvider extends ViewOutlineProvider {

    private final float radius;

    public JzViewOutLineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
