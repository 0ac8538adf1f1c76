/*
 * Carries one organizationid; the only constructor takes it, so there is no no-argument form, and
 * the setter can replace the value later.
 */
package com.zalrivan.gart.android.ui.home.organization.bean;

public class OgTeacherTypeQuestBean {

    private String organizationid;

    public OgTeacherTypeQuestBean(String organizationid) {
        this.organizationid = organizationid;
    }

    public String getOrganizationid() {
        return organizationid;
    }

    public void setOrganizationid(String organizationid) {
        this.organizationid = organizationid;
    }
}
