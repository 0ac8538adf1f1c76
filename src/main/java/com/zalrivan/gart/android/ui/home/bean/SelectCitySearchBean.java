/*
 * Carries a city name, its pinyin string and two coordinates, and can be written into an Android
 * Parcel to move between components. writeToParcel writes the four values, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.zalrivan.gart.android.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectCitySearchBean implements Parcelable {
    private String city;
    private String pinyin;
    private double locationx;
    private double locationy;

    public SelectCitySearchBean(String city,String pinyin,double locationx,double locationy) {
        this.city = city;
        this.pinyin = pinyin;
        this.locationx = locationx;
        this.locationy = locationy;
    }

    /**
     * Reads the two strings and then the two doubles in exactly the order writeToParcel writes
     * them. Changing one order without the other mixes up the fields.
     */
    protected SelectCitySearchBean(Parcel in) {
        city = in.readString();
        pinyin = in.readString();
        locationx = in.readDouble();
        locationy = in.readDouble();
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLocationx() {
        return locationx;
    }

    public void setLocationx(double locationx) {
        this.locationx = locationx;
    }

    public double getLocationy() {
        return locationy;
    }

    public void setLocationy(double locationy) {
        this.locationy = locationy;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(pinyin);
        dest.writeDouble(locationx);
        dest.writeDouble(locationy);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<SelectCitySearchBean> CREATOR = new Creator<SelectCitySearchBean>() {
        @Override
        public SelectCitySearchBean createFromParcel(Parcel in) {
            return new SelectCitySearchBean(in);
        }

        @Override
        public SelectCitySearchBean[] newArray(int size) {
            return new SelectCitySearchBean[size];
        }
    };
}
