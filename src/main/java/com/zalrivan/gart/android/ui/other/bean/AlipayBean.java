/*
 * Adds a single body string to BaseBean, read through getBody and never set in this class.
 */
package com.zalrivan.gart.android.ui.other.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class AlipayBean extends BaseBean {
    private String body;

    public String getBody() {
        return body;
    }
}
