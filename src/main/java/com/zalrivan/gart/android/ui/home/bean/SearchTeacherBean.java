package com.zalrivan.gart.android.ui.home.bean;

public class SearchTeacherBean {
    public static class RowsBean {
    }
}
