/*
 * Request body with an appointment date and a business id, both held as strings unlike the Long
 * date in GetTimeBean; unset fields stay null, and Gson's default settings leave them out of the
 * JSON.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

public class GetTimeQuestBean {

    private String appointmentdate;
    private String businessid;

    public String getAppointmentdate() {
        return appointmentdate;
    }

    public void setAppointmentdate(String appointmentdate) {
        this.appointmentdate = appointmentdate;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }
}
