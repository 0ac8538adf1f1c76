package com.zalrivan.gart.android.ui.home.organization.bean;

public class CommentListBean {
    public static class RowsBean {
    }
}
