/*
 * Converts the four spacings from dp to pixels once with SizeUtils and returns the same offsets
 * for every item, whatever its position. Facing spacings of neighbouring items therefore add
 * together.
 */
package com.zalrivan.gart.android.weigets.decoretion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Gives every item the same left, top, right and bottom spacing, in dp.
 */
public class HomeHotCursorDecoration extends RecyclerView.ItemDecoration {

    private final int left, top, right, bottom;

    public HomeHotCursorDecoration(int left, int top, int right, int bottom) {
        this.left = SizeUtils.dp2px(left);
        this.top = SizeUtils.dp2px(top);
        this.right = SizeUtils.dp2px(right);
        this.bottom = SizeUtils.dp2px(bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
