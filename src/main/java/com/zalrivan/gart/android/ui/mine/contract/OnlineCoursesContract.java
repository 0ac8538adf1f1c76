/*
 * Pairs one presenter request, which takes a parameter map, with the view callback that receives
 * the resulting OnlineCoursesBean.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.OnlineCoursesBean;

import java.util.Map;

public interface OnlineCoursesContract {
    interface Presenter {

        void getOnlineCoursesDate(Map<String, Object> map);

    }

    interface View {
        void onOnlineCoursesDate(OnlineCoursesBean onlineCoursesBean);
    }
}
