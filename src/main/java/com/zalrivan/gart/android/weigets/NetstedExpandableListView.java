package com.zalrivan.gart.android.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView for use inside a scrolling parent: it measures to the full height of its
 * rows instead of scrolling by itself.
 */
public class NetstedExpandableListView extends ExpandableListView {

    public NetstedExpandableListView(Context context) {
        super(context);
    }

    public NetstedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
