package com.zalrivan.gart.android.ui.home.bean;

public class HomeCourseListBean {
    public static class RowsBean {
    }
}
