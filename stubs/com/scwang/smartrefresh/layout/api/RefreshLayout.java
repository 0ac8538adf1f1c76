/* Stand-in for SmartRefreshLayout 1.x's RefreshLayout: written from this app's calls. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    /**
     * Declares only some of the methods the library's RefreshLayout interface has.
     */
    RefreshLayout setPrimaryColorsId(int... colorIds);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout resetNoMoreData();
}
