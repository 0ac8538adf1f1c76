/*
 * Adds no fields or methods, giving BaseBean a concrete subtype.
 */
package com.zalrivan.gart.android.ui.other.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class CommonBean extends BaseBean {
}
