package com.zalrivan.gart.android.ui.home.bean;

public class ShakyListBean {
    public static class RowsBean {
    }
}
