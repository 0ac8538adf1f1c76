/*
 * Draws starCount stars across the view's width. Each star is painted in a base colour, then in a
 * second colour clipped to the part of the mark it covers. The count and the gap come from XML
 * attributes. setStarMark clamps the mark, rounds it up if set to, and redraws. When click is on,
 * touches go through the same setter. The star path is rebuilt on every draw from the current cell
 * size.
 */
package com.zalrivan.gart.android.weigets.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalrivan.gart.android.R;

/**
 * Row of stars showing a mark from 0 to starCount (5 by default). Whole-star marks are rounded up
 * unless setIntegerMark(false); with setClick(true) a touch sets the mark.
 */
public class StarBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int starCount;
    private final float starDistance;
    private float starMark;
    private boolean integerMark = true;
    private boolean click = true;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarBar);
        starCount = a.getInt(R.styleable.StarBar_starCount, 5);
        // The default gap is 2dp, converted to pixels with the display density.
        starDistance = a.getDimension(R.styleable.StarBar_starDistance, 2 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    public void setStarMark(double mark) {
        float m = (float) Math.max(0, Math.min(starCount, mark));
        // With 5 stars, 3.2 becomes 4 in integer mode and stays 3.2 otherwise; -1 becomes 0 and 7
        // becomes 5. setIntegerMark affects only later marks.
        starMark = integerMark ? (float) Math.ceil(m) : m;
        invalidate();
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!click) {
            return super.onTouchEvent(event);
        }
        float cell = getWidth() / (float) starCount;
        // Touch x divided by the cell width gives the mark. For example, x 130 in a 500px bar of 5
        // stars (cell 100) gives 1.3, shown as 2 in integer mode. Every touch event, moves
        // included, updates it.
        setStarMark(event.getX() / cell);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) starCount;
        // The star size is the cell minus the gap, capped by the view height so the star fits
        // vertically.
        float size = Math.min(cell - starDistance, getHeight());
        float r = size / 2;
        star.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            // Ten points alternate between the outer radius r and the inner radius 0.4r, 36
            // degrees apart and starting straight up. Together they make a five-point star inside
            // a size-by-size box.
            float len = i % 2 == 0 ? r : r * 0.4f;
            float x = (float) (r + len * Math.cos(angle));
            float y = (float) (r + len * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        for (int i = 0; i < starCount; i++) {
            int save = canvas.save();
            canvas.translate(cell * i, (getHeight() - size) / 2);
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            // With mark 2.5, stars 0 and 1 fill fully, star 2 fills half and the rest not at all.
            // The clip keeps the second paint to that fraction of the star's width.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(0xFFFFB300);
                canvas.drawPath(star, paint);
            }
            // Restoring to the saved count undoes both the translate and the clip before the next
            // star.
            canvas.restoreToCount(save);
        }
    }
}
