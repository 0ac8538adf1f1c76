/*
 * Read-only holder for what a share action needs: a share type, an id and type, title, text, image
 * URL and target URL. Only getters exist, so the values are filled from outside the class, such as
 * by reflective JSON parsing.
 */
package com.zalrivan.gart.android.ui.other.bean;

public class ShareBean {
    private int shareType;
    private String id;
    private int type;
    private String title;
    private String content;
    private String imgUrl;
    private String url;

    public int getShareType() {
        return shareType;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
