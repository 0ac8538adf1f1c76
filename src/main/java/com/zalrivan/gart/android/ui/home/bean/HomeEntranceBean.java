/*
 * Mutable name and image pair; image is an int, not a string like the image fields of the other
 * records, and defaults to 0 until set.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class HomeEntranceBean {

    private String name;
    private int image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
