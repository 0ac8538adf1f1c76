/*
 * Read-only reply holding a key and a token.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

public class QiniuBean {
    private String key;
    private String token;

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }
}
