package com.zalrivan.gart.android.ui.mine.bean;

public class MarkMineInfoBean {
    public static class CustomercommentBean {
    }
    public static class RefunddetailslogsBean {
    }
    public static class SourcesBean {
    }
}
