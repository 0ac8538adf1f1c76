/*
 * Holds a single image source string with a plain getter and setter.
 */
package com.zalrivan.gart.android.ui.other.bean;

public class SavePictureBean {
    private String imgSource;

    public String getImgSource() {
        return imgSource;
    }

    public void setImgSource(String imgSource) {
        this.imgSource = imgSource;
    }
}
