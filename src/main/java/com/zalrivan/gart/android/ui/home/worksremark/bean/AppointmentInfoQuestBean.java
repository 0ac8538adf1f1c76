/*
 * Request body carrying one scheduling price id, fixed at construction and readable only through
 * reflection such as Gson's.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

public class AppointmentInfoQuestBean {

    private String schedulingpriceid;

    public AppointmentInfoQuestBean(String schedulingpriceid) {
        this.schedulingpriceid = schedulingpriceid;
    }
}
