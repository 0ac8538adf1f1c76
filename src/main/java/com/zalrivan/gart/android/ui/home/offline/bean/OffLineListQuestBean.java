package com.zalrivan.gart.android.ui.home.offline.bean;

public class OffLineListQuestBean {
    private String lclasscode;
    private String organizationCity;
    private double locationx;
    private double locationy;
    private int pageNum;
    private int pageSize;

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
}
