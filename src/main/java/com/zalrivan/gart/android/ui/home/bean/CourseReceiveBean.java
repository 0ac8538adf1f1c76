/*
 * Adds nothing to BaseBean; it exists only as a distinct type.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class CourseReceiveBean extends BaseBean {
}
