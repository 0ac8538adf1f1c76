/*
 * Declares a contract whose only method, getCourseList, takes a String on the Presenter and an
 * OfflineCourseGetListBean on the View.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.OfflineCourseGetListBean;

public interface OfflineCourseSignContract {

    interface View{
        void getCourseList(OfflineCourseGetListBean offlineCourseGetListBean);
    }

    interface Presenter{
        void getCourseList(String data);
    }

}
