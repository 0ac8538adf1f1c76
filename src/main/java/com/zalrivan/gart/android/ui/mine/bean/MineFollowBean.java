package com.zalrivan.gart.android.ui.mine.bean;

public class MineFollowBean {
    public static class RowsBean {
    }
}
