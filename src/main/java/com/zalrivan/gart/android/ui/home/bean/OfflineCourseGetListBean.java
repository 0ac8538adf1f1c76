package com.zalrivan.gart.android.ui.home.bean;

public class OfflineCourseGetListBean {
    public static class RowsBean {
    }
}
