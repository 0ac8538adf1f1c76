package com.zalrivan.gart.android.ui.news.bean;

public class NewsAllBean {
    public static class RowsBean {
    }
}
