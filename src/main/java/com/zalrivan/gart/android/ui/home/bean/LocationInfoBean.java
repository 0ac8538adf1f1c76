/*
 * Mutable location record of address parts plus latitude and longitude. Every field has a setter,
 * but only province, city and the two coordinates have getters, so district, street, street
 * number, city code and ad code can be stored here yet not read back through this class.
 * Coordinates are primitive doubles, so an unset location reads as 0.0, 0.0. HomeCityInfoBean
 * reuses this shape.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class LocationInfoBean {

    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String cityCode;
    private String adCode;
    private double latitude;
    private double longitude;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
