/* Stand-in for Amap search's PoiItem: a venue of LocalData with its district, city and province. */
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private final LocalData.District district;

    /**
     * Package-private and given a district, unlike Amap's public constructor taking an id, point,
     * title and snippet.
     */
    PoiItem(String title, String snippet, LatLonPoint latLonPoint, LocalData.District district) {
        this.title = title;
        this.snippet = snippet;
        this.latLonPoint = latLonPoint;
        this.district = district;
    }

    public String getTitle() {
        return title;
    }

    /** The address. */
    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getAdName() {
        return district.name;
    }

    public String getAdCode() {
        return district.adcode;
    }

    public String getCityCode() {
        return district.cityCode;
    }

    public String getCityName() {
        return LocalData.cityName(district);
    }

    public String getProvinceName() {
        return LocalData.provinceName(district);
    }

    @Override
    public String toString() {
        return title;
    }
}
