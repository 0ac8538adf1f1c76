package com.zalrivan.gart.android.ui.mine.bean;

public class OrderListBean {
    public static class Rows {
    }
}
