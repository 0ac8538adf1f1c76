/*
 * A ViewPager subclass whose two touch hooks turn down every event, so a drag never reaches the
 * paging code.
 */
package com.zalrivan.gart.android.weigets.viewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes: its pages change only through setCurrentItem.
 */
public class NoTouchViewPage extends ViewPager {

    public NoTouchViewPage(Context context) {
        super(context);
    }

    public NoTouchViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // False here lets each touch go on to the page's children, so their own taps and scrolls
        // keep working.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
