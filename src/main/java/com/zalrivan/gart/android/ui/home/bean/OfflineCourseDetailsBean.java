package com.zalrivan.gart.android.ui.home.bean;

public class OfflineCourseDetailsBean {
    public static class ChaptersBean {
    }
}
