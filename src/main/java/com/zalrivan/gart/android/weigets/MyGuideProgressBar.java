/*
 * Custom View drawing a horizontal progress track with a circular badge that slides to the end of
 * the fill and carries the text centred on it.
 */
package com.zalrivan.gart.android.weigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Guide step bar: a track filled to mProgress percent, with a round badge holding mText (the step
 * number) at the end of the filled part.
 */
public class MyGuideProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private int mProgress;

    public MyGuideProgressBar(Context context) {
        this(context, null);
    }

    public MyGuideProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setmText(String mText) {
        this.mText = mText;
        invalidate();
    }

    public void setmProgress(int mProgress) {
        // Clamped to 0 to 100, so 150 draws as full and -5 as empty.
        this.mProgress = Math.max(0, Math.min(100, mProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        float cy = r;
        float track = r / 3f;
        // The track runs from r to width - r so the badge never leaves the view; width 300 and
        // height 40 give r 20 and, at 50%, end = 20 + 260 × 0.5 = 150.
        float end = r + (getWidth() - 2 * r) * mProgress / 100f;
        paint.setColor(0xFFEEEEEE);
        canvas.drawRoundRect(r, cy - track, getWidth() - r, cy + track, track, track, paint);
        paint.setColor(0xFFC9373D);
        canvas.drawRoundRect(r, cy - track, end, cy + track, track, track, paint);
        canvas.drawCircle(end, cy, r, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(r);
        // Shifting the baseline by half of ascent plus descent centres the text vertically on cy.
        canvas.drawText(mText, end, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
