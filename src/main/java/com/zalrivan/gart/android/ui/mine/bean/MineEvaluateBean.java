package com.zalrivan.gart.android.ui.mine.bean;

public class MineEvaluateBean {
    public static class RowsBean {
    }
}
