/*
 * Read-only reply carrying only an appointment date as a long.
 */
package com.zalrivan.gart.android.ui.home.worksremark.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class GetDateBean extends BaseBean {
    private long appointmentdate;

    public long getAppointmentdate() {
        return appointmentdate;
    }
}
