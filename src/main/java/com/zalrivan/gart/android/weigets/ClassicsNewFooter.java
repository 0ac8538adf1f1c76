/*
 * Load-more footer for SmartRefreshLayout made of one centred TextView. onStateChanged swaps the
 * text as the pull-up state moves, and setNoMoreData sets a flag that freezes the text on the end
 * message until it is cleared.
 */
package com.zalrivan.gart.android.weigets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The app's load-more footer: one line of text that follows the pull-up state, and a closing
 * line once there is no more data.
 */
public class ClassicsNewFooter extends LinearLayout implements RefreshFooter {

    private final TextView title;
    private boolean noMoreData;

    public ClassicsNewFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 16 dp of top and bottom padding, converted from display density by hand.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        title = new TextView(context);
        title.setText("上拉加载更多");
        addView(title);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // The first primary color sets the background and the second the text color; further
        // colors are ignored.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            title.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // While no more data is flagged, state changes leave the end message in place.
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case ReleaseToLoad:
                title.setText("释放立即加载");
                break;
            case Loading:
                title.setText("正在加载...");
                break;
            case LoadFinish:
                title.setText("加载完成");
                break;
            case PullUpToLoad:
            case None:
                title.setText("上拉加载更多");
                break;
            // Other states, such as refreshing, keep whatever text is already shown.
            default:
                break;
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        // Clearing the flag puts the pull-up prompt back at once; the method always returns true.
        title.setText(noMoreData ? "—— 已经到底了 ——" : "上拉加载更多");
        return true;
    }
}
