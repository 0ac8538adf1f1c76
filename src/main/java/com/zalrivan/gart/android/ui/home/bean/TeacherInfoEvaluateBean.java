package com.zalrivan.gart.android.ui.home.bean;

public class TeacherInfoEvaluateBean {
    public static class RowsBean {
    }
}
