/* Stand-in for Amap search's DistrictItem: a district with its centre and sub-districts. */
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds name, centre, sub-districts only; Amap's adds adcode, citycode, level, boundaries.
 */
public class DistrictItem {
    private String name;
    private LatLonPoint center;
    private List<DistrictItem> subDistrict = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public void setCenter(LatLonPoint center) {
        this.center = center;
    }

    public List<DistrictItem> getSubDistrict() {
        return subDistrict;
    }

    public void setSubDistrict(List<DistrictItem> subDistrict) {
        this.subDistrict = subDistrict;
    }
}
