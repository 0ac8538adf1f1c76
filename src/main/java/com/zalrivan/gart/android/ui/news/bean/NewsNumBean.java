/*
 * Empty subclass of BaseBean that adds no fields of its own.
 */
package com.zalrivan.gart.android.ui.news.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class NewsNumBean extends BaseBean {
}
