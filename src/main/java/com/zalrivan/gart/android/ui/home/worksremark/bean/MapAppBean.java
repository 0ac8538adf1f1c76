/*
 * Immutable name and code pair, both set once in the constructor.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

public class MapAppBean {
    private String name;
    private String code;

    public MapAppBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
