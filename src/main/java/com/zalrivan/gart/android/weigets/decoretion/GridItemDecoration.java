/*
 * Spaces a grid's items by space pixels between columns and between rows, then paints those gaps
 * in the paint's colour. The column comes from the adapter position modulo the span count. The
 * span count is 1 for any layout manager other than GridLayoutManager.
 */
package com.zalrivan.gart.android.weigets.decoretion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Gaps of a grid: space dp between columns and rows, filled with the given colour.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();

    public GridItemDecoration(Context context, float space, int colorRes) {
        this.space = SizeUtils.dp2px(space);
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spans = spanCount(parent);
        // With 3 spans and space 30, columns 0, 1 and 2 get left/right offsets of 0/20, 10/10 and
        // 20/0, so each pair of neighbouring offsets adds up to 30. The bottom gap is left off the
        // last row: with 7 items, only position 6 gets none.
        int column = parent.getChildAdapterPosition(view) % spans;
        // Each column gives up the same width, so the cells stay equal.
        outRect.set(column * space / spans, 0, space - (column + 1) * space / spans,
                parent.getChildAdapterPosition(view) < (state.getItemCount() - 1) / spans * spans ? space : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (space == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Each child fills the gap to its right, including the corner below it, and the gap
            // below itself.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom() + space, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
        }
    }
}
