package com.zalrivan.gart.android.ui.home.bean;

public class SearchHotDateBean {
    public static class RowsBean {
    }
}
