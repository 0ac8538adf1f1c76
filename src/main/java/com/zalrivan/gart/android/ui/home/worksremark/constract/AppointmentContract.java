/*
 * Pairs an appointment screen's requests with its callbacks: in AppointmentPresenter,
 * getAppointmentInfo(id) ends in the view's getAppointmentInfo(bean) and getDate() ends in
 * setDate(list).
 */
package com.zalrivan.gart.android.ui.home.worksremark.constract;

import com.zalrivan.gart.android.ui.home.worksremark.bean.AppointmentInfoBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetDateBean;

import java.util.List;

public interface AppointmentContract {
    interface AppointmentView {
        void getAppointmentInfo(AppointmentInfoBean bean);

        void setDate(List<GetDateBean> list);

    }

    interface AppointmentPresenter {
        void getAppointmentInfo(String id);

        void getDate();

    }
}
