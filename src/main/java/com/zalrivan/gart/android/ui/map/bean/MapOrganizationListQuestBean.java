/*
 * Holds the filters, location and paging of a map organization list request, and
 * MapPresenter.getOrganizationList passes the whole object to the map API's organization list
 * call.
 */
package com.zalrivan.gart.android.ui.map.bean;

public class MapOrganizationListQuestBean {
    private String regiontype;
    private String distance;
    private String address;
    private String tearmtype;
    private String artype;
    private String searchType;
    /**
     * lat and lon are kept as text, so callers set them as strings, not as numbers.
     */
    private String lat;
    private String lon;
    /**
     * pageNum and pageSize are ints that stay 0 unless set; the page number the view receives
     * comes from the presenter's parameter, not from here.
     */
    private int pageNum;
    private int pageSize;

    public void setRegiontype(String regiontype) {
        this.regiontype = regiontype;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTearmtype(String tearmtype) {
        this.tearmtype = tearmtype;
    }

    public void setArtype(String artype) {
        this.artype = artype;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
