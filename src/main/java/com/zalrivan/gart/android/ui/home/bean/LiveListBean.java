package com.zalrivan.gart.android.ui.home.bean;

public class LiveListBean {
    public static class RowsBean {
    }
}
