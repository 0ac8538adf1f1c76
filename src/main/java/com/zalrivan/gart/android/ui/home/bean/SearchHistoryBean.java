package com.zalrivan.gart.android.ui.home.bean;

public class SearchHistoryBean {
    public static class RowsBean {
    }
}
