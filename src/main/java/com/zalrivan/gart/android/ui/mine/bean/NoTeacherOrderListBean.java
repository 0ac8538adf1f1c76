package com.zalrivan.gart.android.ui.mine.bean;

public class NoTeacherOrderListBean {
    public static class RowsBean {
    }
}
