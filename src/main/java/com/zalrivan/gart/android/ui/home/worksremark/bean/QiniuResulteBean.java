/*
 * Read-only reply holding a single key.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

public class QiniuResulteBean {
    private String key;

    public String getKey() {
        return key;
    }
}
