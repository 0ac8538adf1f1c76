/*
 * Collects the query for an offline list through setters only: a class code, city, position,
 * paging, teacher and business types, distance and address.
 */
package com.zalrivan.gart.android.ui.home.offline.bean;

public class OffLineListQuestBean {
    private String lclasscode;
    private String organizationCity;
    /**
     * Unset, locationx and locationy stay 0.0 and the page fields stay 0; the teacher list request
     * names its coordinates lat and lon instead.
     */
    private double locationx;
    private double locationy;
    private int pageNum;
    private int pageSize;
    private String teachertype;
    private String businesstype;
    /**
     * distance is a String, so any unit or format is whatever the caller puts in.
     */
    private String distance;
    private String address;

    public void setLclasscode(String lclasscode) {
        this.lclasscode = lclasscode;
    }

    public void setOrganizationCity(String organizationCity) {
        this.organizationCity = organizationCity;
    }

    public void setLocationx(double locationx) {
        this.locationx = locationx;
    }

    public void setLocationy(double locationy) {
        this.locationy = locationy;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTeachertype(String teachertype) {
        this.teachertype = teachertype;
    }

    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
