/*
 * Collects the query for a teacher list through setters only; nothing here reads the fields back,
 * so they leave only through reflective reading such as serialization.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class TeacherListQuestBean {

    private String businessid;
    /**
     * pageNum and pageSize stay 0 unless set, and lat and lon stay 0.0, so an unset position sends
     * coordinates 0,0 rather than nothing.
     */
    private int pageNum;
    private int pageSize;
    private double lat;
    private double lon;
    private String organizationCity;
    private String teachertype;
    private String schedulingtype;
    private String businesstype;

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setOrganizationCity(String organizationCity) {
        this.organizationCity = organizationCity;
    }

    public void setTeachertype(String teachertype) {
        this.teachertype = teachertype;
    }

    public void setSchedulingtype(String schedulingtype) {
        this.schedulingtype = schedulingtype;
    }

    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
    }
}
