/* Stand-in for ShadowLayout (com.lihang): a FrameLayout that casts a plain elevation shadow around its children. */
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
