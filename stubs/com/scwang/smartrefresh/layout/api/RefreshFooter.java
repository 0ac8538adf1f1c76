/* Stand-in for SmartRefreshLayout 1.x's RefreshFooter: the view shown below the content while pulling up. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    /** colors[0] is the background, colors[1] the text. */
    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);

    /** Shows or clears the "no more data" text; returns whether the footer shows such a state. */
    boolean setNoMoreData(boolean noMoreData);
}
