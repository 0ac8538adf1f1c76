/*
 * Reserves height pixels under every item except the last adapter position and paints that strip
 * across the list's width, inside its horizontal padding. getItemOffsets and onDraw use the same
 * last-position test, so the painted strip matches the reserved space.
 */
package com.zalrivan.gart.android.weigets.decoretion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Divider of a vertical list: a line height dp tall in the given colour below every item but the
 * last.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final Paint paint = new Paint();

    public ListItemDecoration(Context context, float height, int colorRes) {
        // Any positive height draws at least 1px, even when the dp value rounds to 0 pixels. Zero
        // or a negative height turns the divider off, and onDraw then returns early.
        this.height = height <= 0 ? 0 : Math.max(1, SizeUtils.dp2px(height));
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (height == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + height, paint);
            }
        }
    }
}
