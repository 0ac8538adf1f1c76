/*
 * Lays the first child across the full width and the second child just past the right edge. It
 * reveals the second child by scrolling the whole layout between 0 and the menu's measured width.
 * A horizontal move beyond the touch slop makes the intercept take the gesture from the children.
 * onTouchEvent then follows the finger and, on release, snaps fully open or fully closed at the
 * halfway point.
 */
package com.zalrivan.gart.android.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Swipe-to-reveal row: the first child fills the row, the second (the menu, e.g. a delete
 * button) sits to its right and is shown by swiping left. put(open) sets the state at once,
 * for rows that are rebound.
 */
public class SlideLayout extends ViewGroup {

    private final int touchSlop;
    private float downX, lastX;
    private boolean dragging;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Opens (true) or closes (false) the menu without animation. */
    public void put(boolean open) {
        scrollTo(open ? menuWidth() : 0, 0);
    }

    private int menuWidth() {
        // Without a second child this is 0, so put, dragging and snapping all keep the scroll at
        // 0.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // The menu chooses its own width but is forced to the content's height, so it matches
            // the row.
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, width, b - t);
        }
        if (getChildCount() > 1) {
            // Sitting just past the right edge, the menu is off screen at scroll 0 and fully
            // visible when scrolled by its width.
            getChildAt(1).layout(width, 0, width + menuWidth(), b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Stops the parent, such as a scrolling list, from taking over the rest of the
                    // horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll. For example, scroll 40 and a move from
                // x 200 to 170 give 70, which is then clamped to 0 through the menu width.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps open past half the menu width. With a 120px menu, scroll 61 opens and
                // scroll 60 closes.
                put(getScrollX() > menuWidth() / 2);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
