/*
 * Setter-only query for organizations: multi-value type filters, search and region types,
 * distance, address, position and paging.
 */
package com.zalrivan.gart.android.ui.home.organization.bean;

public class OrganizationQuestBean {
    /**
     * Arrays allow several types at once; null and an empty array are different values, and the
     * array is stored as passed, so later edits to it show up here.
     */
    private String[] organizationtype;
    private String[] arttype;
    private String searchType;
    private String regiontype;
    private String distance;
    private String address;
    /**
     * lat and lon are Strings here but doubles in TeacherListQuestBean.
     */
    private String lat;
    private String lon;
    private int pageNum;
    private int pageSize;

    public void setOrganizationtype(String[] organizationtype) {
        this.organizationtype = organizationtype;
    }

    public void setArttype(String[] arttype) {
        this.arttype = arttype;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setRegiontype(String regiontype) {
        this.regiontype = regiontype;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setAddress(String address) {
        this.address = address;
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
