/*
 * Adds no fields or methods, so everything it has comes from BaseBean.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class MarkMineStatusBean extends BaseBean {

}
