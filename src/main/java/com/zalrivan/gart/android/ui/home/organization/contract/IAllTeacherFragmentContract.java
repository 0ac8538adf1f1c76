/*
 * Extends the teacher-type request pair with a paged teacher list. The Presenter takes a page
 * number and an OgTeacherListQuestBean, and the View gets an OgTeacherListBean back together with
 * a page number.
 */
package com.zalrivan.gart.android.ui.home.organization.contract;

import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListQuestBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeBean;

public interface IAllTeacherFragmentContract {
    interface View {
        void getTeacherList(int pagerNum, OgTeacherListBean bean);

        void getTeacherListType(OgTeacherTypeBean bean);
    }

    interface Presenter {
        void getTeacherList(int pagerNum, OgTeacherListQuestBean bean);

        void getTeacherListType(String teaminfoid);

    }
}
