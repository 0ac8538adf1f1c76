/*
 * Stand-in for Amap location's AMapLocation: a fix at the place the system property
 * "amap.location" gives ("latitude,longitude"), its address the nearest district of the Amap
 * stand-ins' local data. Without the property there is no fix.
 */
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.LocalData;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No fix: the setting is missing or unreadable. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";
    private String district = "";
    private String cityCode = "";
    private String adCode = "";

    AMapLocation() {
        super("lbs");
        String[] setting = System.getProperty("amap.location", "").split(",");
        try {
            setLatitude(Double.parseDouble(setting[0].trim()));
            setLongitude(Double.parseDouble(setting[1].trim()));
        } catch (RuntimeException e) {
            errorCode = ERROR_CODE_FAILURE_LOCATION;
            errorInfo = "no location: set the system property amap.location to latitude,longitude";
            return;
        }
        setTime(System.currentTimeMillis());
        LocalData.District nearest = LocalData.nearestDistrict(getLatitude(), getLongitude());
        if (nearest != null) {
            province = LocalData.provinceName(nearest);
            city = LocalData.cityName(nearest);
            district = nearest.name;
            cityCode = nearest.cityCode;
            adCode = nearest.adcode;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** The local data has no streets. */
    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
