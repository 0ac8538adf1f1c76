package com.zalrivan.gart.android.weigets.decoretion;

/**
 * Spacing of comment and record lists: left, top, right and bottom, in dp, for every item.
 */
public class LiveCommentDecoration extends HomeHotCursorDecoration {

    public LiveCommentDecoration(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
