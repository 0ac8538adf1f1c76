package com.zalrivan.gart.android.weigets.decoretion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Spacing of a vertical list, in dp: every item gets bottom, left, top and right; the first item's
 * top becomes firstTop plus top and the last item's bottom becomes lastBottom.
 */
public class UniversalVerticalDecoration extends RecyclerView.ItemDecoration {

    private final int bottom, left, top, right, firstTop, lastBottom;

    public UniversalVerticalDecoration(int bottom, int left, int top, int right, int firstTop, int lastBottom) {
        this.bottom = SizeUtils.dp2px(bottom);
        this.left = SizeUtils.dp2px(left);
        this.top = SizeUtils.dp2px(top);
        this.right = SizeUtils.dp2px(right);
        this.firstTop = SizeUtils.dp2px(firstTop);
        this.lastBottom = SizeUtils.dp2px(lastBottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.set(left, position == 0 ? top + firstTop : top, right,
                position == count - 1 && count > 0 ? lastBottom : bottom);
    }
}
