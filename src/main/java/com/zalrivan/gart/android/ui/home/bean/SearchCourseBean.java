package com.zalrivan.gart.android.ui.home.bean;

public class SearchCourseBean {
    public static class RowsBean {
    }
}
