package com.zalrivan.gart.android.ui.home.bean;

/**
 * Read from the queryActivityWatch resource, which LiveLikecountBean maps.
 */
public class TeacherAllCourseBean extends LiveLikecountBean {
}
