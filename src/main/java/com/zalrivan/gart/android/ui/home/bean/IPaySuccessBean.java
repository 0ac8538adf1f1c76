package com.zalrivan.gart.android.ui.home.bean;

public class IPaySuccessBean {
    public static class RowsBean {
    }
}
