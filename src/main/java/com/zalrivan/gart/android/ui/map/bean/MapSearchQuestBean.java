/*
 * Holds the search key and paging for the map search, which MapPresenter.search sends as they are.
 */
package com.zalrivan.gart.android.ui.map.bean;

public class MapSearchQuestBean {
    private String searchkey;
    private int pageNum;
    private int pageSize;

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
