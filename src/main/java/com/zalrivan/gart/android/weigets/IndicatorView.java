/*
 * Banner indicator row built only through its Builder: the constructor creates count ImageView
 * dots in a horizontal LinearLayout and then selects the builder's position, and changeIndicator
 * restyles every dot when the page changes.
 */
package com.zalrivan.gart.android.weigets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Row of banner dots: the one at the current position shows the select drawable, the others the
 * normal drawable at the normal alpha. Made through Builder.
 */
public class IndicatorView extends LinearLayout {

    private final Drawable select, normal;
    private final float normalAlpha;

    private IndicatorView(Builder builder) {
        super(builder.context);
        select = builder.select;
        normal = builder.normal;
        normalAlpha = builder.normalAlpha;
        setOrientation(HORIZONTAL);
        // 3 dp on each side of each dot, so neighbours sit 6 dp apart.
        int gap = SizeUtils.dp2px(3);
        for (int i = 0; i < builder.count; i++) {
            ImageView dot = new ImageView(builder.context);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap, 0, gap, 0);
            addView(dot, lp);
        }
        changeIndicator(builder.position);
    }

    /** Marks the dot at position as selected. */
    public void changeIndicator(int position) {
        // A position outside 0 to count - 1 leaves every dot in the normal style; a null drawable
        // leaves that dot without an image.
        for (int i = 0; i < getChildCount(); i++) {
            ImageView dot = (ImageView) getChildAt(i);
            boolean selected = i == position;
            dot.setImageDrawable(selected ? select : normal);
            dot.setAlpha(selected ? 1f : normalAlpha);
        }
    }

    public static class Builder {
        private Context context;
        private int count, position;
        private Drawable select, normal;
        /**
         * Defaults are zero dots, position 0, no drawables and full opacity for normal dots, so
         * without setNormalAlpha only the drawables tell the dots apart.
         */
        private float normalAlpha = 1f;

        /**
         * Context is required: it is used for the LinearLayout itself and for each dot.
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setIndicatorCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setSelectPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setSelectColor(Drawable select) {
            this.select = select;
            return this;
        }

        public Builder setNormalColor(Drawable normal) {
            this.normal = normal;
            return this;
        }

        public Builder setNormalAlpha(float normalAlpha) {
            this.normalAlpha = normalAlpha;
            return this;
        }

        /**
         * Each call makes a new IndicatorView from the builder's current values.
         */
        public IndicatorView builder() {
            return new IndicatorView(this);
        }
    }
}
