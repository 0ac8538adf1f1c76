/*
 * Declares the live list contract: one Presenter request taking a Map<String, Object> and one View
 * callback receiving a LiveListBean.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.LiveListBean;

import java.util.Map;

public interface LiveListContract {
    interface View {
        //直播列表
        void onLiveListDate(LiveListBean list);

    }

    interface Presenter {
        //拿取列表
        void getLiveListDate(Map<String, Object> map);
    }

}
