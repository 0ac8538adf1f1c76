package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

import java.util.List;

/**
 * Holds a short name, an int staus and a list of city addresses. Each address has a city, city
 * code and double coordinates; city and coordinates have setters, so they can be changed or built
 * on the client, while citycode has only a getter. getAddress returns the stored list itself, null
 * when unset.
 */
public class SelectCityBean extends BaseBean {

    private String shortnamecn;
    private int staus;
    private List<AddressBean> address;

    public String getShortnamecn() {
        return shortnamecn;
    }

    public int getStaus() {
        return staus;
    }

    public List<AddressBean> getAddress() {
        return address;
    }

    public static class AddressBean {

        private String city;
        private String citycode;
        private double locationx;
        private double locationy;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCitycode() {
            return citycode;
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
    }
}
