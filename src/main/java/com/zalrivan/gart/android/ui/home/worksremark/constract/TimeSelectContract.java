/*
 * Declares two time lookups and the view callbacks for their results. getTime takes a
 * GetTimeQuestBean and offlineGetTime takes a loose key-value map. setTime receives a GetTimeBean
 * and offlineSetTime receives an OfflineGetTimeBean.
 */
package com.zalrivan.gart.android.ui.home.worksremark.constract;

import com.zalrivan.gart.android.ui.home.worksremark.bean.GetTimeBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetTimeQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.OfflineGetTimeBean;

import java.util.Map;

public interface TimeSelectContract {
    interface View {
        void setTime(GetTimeBean data);

        void offlineSetTime(OfflineGetTimeBean data);
    }

    interface Presenter {
        void getTime(GetTimeQuestBean bean);

        void offlineGetTime(Map<String, Object> map);
    }
}
