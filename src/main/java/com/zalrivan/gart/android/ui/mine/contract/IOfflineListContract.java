/*
 * The presenter fetches a course list from a caller-built parameter map, and the view receives the
 * resulting OfflineServiceListBean.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.OfflineServiceListBean;

import java.util.Map;

public interface IOfflineListContract {

    interface View{
        void getCourseList(OfflineServiceListBean bean);
    }

    interface Presenter{
        void getCourseList(Map<String, Object> params);

    }
}
