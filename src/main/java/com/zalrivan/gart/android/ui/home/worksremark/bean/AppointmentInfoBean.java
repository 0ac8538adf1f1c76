/*
 * Read-only appointment reply: the date as a long and the time as a separate String.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class AppointmentInfoBean extends BaseBean {
    private long appointmentdate;
    private String appointmenttime;

    public long getAppointmentdate() {
        return appointmentdate;
    }

    public String getAppointmenttime() {
        return appointmenttime;
    }
}
