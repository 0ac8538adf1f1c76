/* Stand-in for Amap search's DistrictSearchQuery. */
package com.amap.api.services.district;

public class DistrictSearchQuery {
    String keywords = "";
    int subDistrict = 1;

    public void setKeywords(String keywords) {
        this.keywords = keywords == null ? "" : keywords;
    }

    /** There are no boundaries in the local data. */
    public void setShowBoundary(boolean showBoundary) {
    }

    /** How many levels of sub-districts to return. */
    public void setSubDistrict(int subDistrict) {
        this.subDistrict = subDistrict;
    }
}
