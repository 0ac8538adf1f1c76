package com.zalrivan.gart.android.ui.home.bean;

public class TeacherInfoBean {
    public static class SchedulingpricesBean {
    }
}
