/*
 * Draws the 26 letters of b in equal-height cells down the view and maps each touch to a cell
 * index. choose holds the highlighted cell. Down and move events change it, notify the listener
 * and overlay, and call invalidate only when the cell actually changes. Lifting or cancelling
 * resets it and hides the overlay.
 */
package com.zalrivan.gart.android.weigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Column of index letters. Touching or sliding over it reports the letter under the finger and
 * shows it in the overlay until the finger lifts.
 */
public class SideLetterBar extends View {

    public static final String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into b of the letter under the finger, or -1 while nothing is touched. -1 matches no
     * cell, so every letter is drawn grey.
     */
    private int choose = -1;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) b.length;
        for (int i = 0; i < b.length; i++) {
            paint.setColor(i == choose ? 0xFFC9373D : 0xFF666666);
            // Centres each letter in its cell. Ascent is negative, so subtracting half of descent
            // plus ascent moves the baseline down by half the glyph height.
            canvas.drawText(b[i], getWidth() / 2f, cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a cell. For example, y = 150 on a 260px view gives 150/260 × 26 = 15, which
        // is P. The clamp keeps touches above or below the view on A or Z.
        int index = (int) (event.getY() / getHeight() * b.length);
        index = Math.max(0, Math.min(b.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != choose) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(b[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(b[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
