/*
 * Holds a banner id and an image URL; the id has a setter but no getter here, while the image URL
 * can be both set and read.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class BannerDataBean {

    private String id;
    private String imgUrl;

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
