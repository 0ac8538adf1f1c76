/*
 * Wraps a ViewPager2 that fills this FrameLayout and, while auto play is on, drives it with a
 * Runnable that posts itself again. Each place that starts it first removes any pending run, so at
 * most one chain is queued; detaching stops it and reattaching starts it again.
 */
package com.zalrivan.gart.android.weigets.vp2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Banner on a ViewPager2 whose neighbouring pages peek in at the sides. With auto play on it
 * moves to the next page every few seconds, wrapping to the first.
 */
public class Vp2Banner extends FrameLayout {

    private static final long INTERVAL = 3000;
    private final ViewPager2 viewPager;
    private boolean autoPlay;

    /**
     * Moves one page on and posts itself again; with 5 items, page 4 goes to (4 + 1) % 5 = 0. With
     * auto play off, no adapter or fewer than two items it stops, and only setAutoPlay or a new
     * attach restarts it.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            if (autoPlay && adapter != null && adapter.getItemCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getItemCount());
                postDelayed(this, INTERVAL);
            }
        }
    };

    public Vp2Banner(Context context) {
        this(context, null);
    }

    public Vp2Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** sidePadding: how far the pages sit in from the edges; pageMargin: the gap between pages. */
    public void setPageMargin(int sidePadding, int pageMargin) {
        // ViewPager2's single child is its internal RecyclerView; padding it with clipping off
        // lets the neighbouring pages show in the padding.
        RecyclerView rv = (RecyclerView) viewPager.getChildAt(0);
        rv.setPadding(sidePadding, 0, sidePadding, 0);
        rv.setClipToPadding(false);
        viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
    }

    public Vp2Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        removeCallbacks(next);
        if (autoPlay) {
            postDelayed(next, INTERVAL);
        }
        return this;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        if (autoPlay) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
