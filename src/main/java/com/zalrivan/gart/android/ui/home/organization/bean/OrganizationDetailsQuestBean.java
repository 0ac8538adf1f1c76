/*
 * Holds one mutable teaminfoid string, set by the constructor or the setter, which is passed to
 * getData of the organization details Presenter.
 */
package com.zalrivan.gart.android.ui.home.organization.bean;

public class OrganizationDetailsQuestBean {
    private String teaminfoid;


    public OrganizationDetailsQuestBean(String teaminfoid) {
        this.teaminfoid = teaminfoid;
    }

    public String getTeaminfoid() {
        return teaminfoid;
    }

    public void setTeaminfoid(String teaminfoid) {
        this.teaminfoid = teaminfoid;
    }
}
