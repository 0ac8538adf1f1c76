package com.zalrivan.gart.android.weigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Red bar with 4px rounded ends that marks the selected row of a category list.
 */
public class Round4RedView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Round4RedView(Context context) {
        this(context, null);
    }

    public Round4RedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFC9373D);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), 4, 4, paint);
    }
}
