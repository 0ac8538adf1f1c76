package com.zalrivan.gart.android.ui.home.bean;

/**
 * Same domaindata/index record as CourseSortBean.
 */
public class HomeTitleSortBean extends CourseSortBean {
}
