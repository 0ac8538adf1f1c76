package com.zalrivan.gart.android.ui.mine.bean;

public class MarkMineBean {
    public static class EowsBean {
        public static class SourcesBean {
        }
    }
}
