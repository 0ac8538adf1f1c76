package com.zalrivan.gart.android.ui.home.bean;

/**
 * A course class code of the CourseCategoryBean shape.
 */
public class HomeCourseSortBean extends CourseCategoryBean {
}
