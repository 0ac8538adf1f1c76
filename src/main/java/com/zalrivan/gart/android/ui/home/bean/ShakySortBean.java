package com.zalrivan.gart.android.ui.home.bean;

/**
 * A selectable tab name, the TeacherTypeBean shape.
 */
public class ShakySortBean extends TeacherTypeBean {
}
