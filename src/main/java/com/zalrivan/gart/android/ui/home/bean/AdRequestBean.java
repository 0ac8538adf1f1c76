/*
 * Holds the three int values of an ad request: place, platform type and ad type. Each has a plain
 * getter and setter and reads 0 until it is set.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class AdRequestBean {
    private int place;
    private int platformtype;
    private int adtype;

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public int getPlatformtype() {
        return platformtype;
    }

    public void setPlatformtype(int platformtype) {
        this.platformtype = platformtype;
    }

    public int getAdtype() {
        return adtype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }
}
