/* Stand-in for SmartRefreshLayout 1.x's RefreshState: the states this stand-in's layout goes through. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish, PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
