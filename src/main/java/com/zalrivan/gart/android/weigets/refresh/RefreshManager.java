package com.zalrivan.gart.android.weigets.refresh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Puts a page of a paged list into the adapter and ends the refresh layout's gesture. Type 2 (load
 * more) appends the page, and a page shorter than PAGE_SIZE means there is no more; any other type
 * (first load, pull to refresh) replaces the list and allows loading more again.
 */
public class RefreshManager<T> {

    public static final int PAGE_SIZE = 10;

    private final SmartRefreshLayout refreshLayout;
    private final BaseQuickAdapter<T, ?> adapter;

    public RefreshManager(SmartRefreshLayout refreshLayout, BaseQuickAdapter<T, ?> adapter) {
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
    }

    public void changeData(int refreshType, List<T> data) {
        if (refreshType == 2) {
            adapter.addData(data);
            if (data.size() < PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            adapter.setNewData(data);
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
        }
    }
}
