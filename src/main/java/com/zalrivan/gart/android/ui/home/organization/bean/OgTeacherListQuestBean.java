/*
 * Setter-only query for teachers of one organization, optionally filtered by lclasscode; pageNum
 * and pageSize stay 0 unless set, and unset strings stay null.
 */
package com.zalrivan.gart.android.ui.home.organization.bean;

public class OgTeacherListQuestBean {
    private String organizationid;
    private String lclasscode;
    private int pageNum;
    private int pageSize;

    public void setOrganizationid(String organizationid) {
        this.organizationid = organizationid;
    }

    public void setLclasscode(String lclasscode) {
        this.lclasscode = lclasscode;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
