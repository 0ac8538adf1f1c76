/*
 * Carries one selected row from the offline course list, which a receiver reads back through
 * getBean.
 */
package com.zalrivan.gart.android.event;

import com.zalrivan.gart.android.ui.home.bean.OfflineCourseGetListBean;

public class OfflineCourseSelectedEvent {

    /**
     * Package-private, replaceable through setBean, and never checked for null.
     */
    OfflineCourseGetListBean.RowsBean bean;

    public OfflineCourseSelectedEvent(OfflineCourseGetListBean.RowsBean bean) {
        this.bean = bean;
    }

    public OfflineCourseGetListBean.RowsBean getBean() {
        return bean;
    }

    public void setBean(OfflineCourseGetListBean.RowsBean bean) {
        this.bean = bean;
    }
}
