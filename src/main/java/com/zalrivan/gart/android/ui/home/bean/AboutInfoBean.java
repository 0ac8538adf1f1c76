/*
 * Holds one content string, read through its getter; no method shown here assigns it, so it stays
 * null unless set from outside.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class AboutInfoBean extends BaseBean {

    private String content;

    public String getContent() {
        return content;
    }
}
