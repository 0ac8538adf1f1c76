package com.zalrivan.gart.android.ui.home.bean;

/**
 * Course search result: the same course rows as HomeCourseListBean.
 */
public class SearchCourseBean extends HomeCourseListBean {
}
