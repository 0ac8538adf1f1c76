/*
 * Pairs a Presenter that takes a teaminfoid with a View that receives the resulting
 * OgTeacherTypeBean, both through a method named getTeacherListType.
 */
package com.zalrivan.gart.android.ui.home.organization.contract;

import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeBean;

public interface IAllTeacherContract {
    interface View {

        void getTeacherListType(OgTeacherTypeBean bean);
    }

    interface Presenter {

        void getTeacherListType(String teaminfoid);
    }
}
