/*
 * A version check result with the version name, notes, urgent flag and resource url, all strings
 * read through getters.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class AppVersionBean extends BaseBean {
    private String versionname;
    private String content;
    /**
     * urgent is kept as a string, so callers test it as text, not as a boolean.
     */
    private String urgent;
    private String resourceurl;

    public String getVersionname() {
        return versionname;
    }

    public String getContent() {
        return content;
    }

    public String getUrgent() {
        return urgent;
    }

    public String getResourceurl() {
        return resourceurl;
    }
}
