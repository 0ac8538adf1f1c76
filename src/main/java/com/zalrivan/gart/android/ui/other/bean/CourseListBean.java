package com.zalrivan.gart.android.ui.other.bean;

public class CourseListBean {
    public static class AttributesBean {
    }
    public static class ChaptersBean {
        public static class LessonsBean {
        }
    }
}
