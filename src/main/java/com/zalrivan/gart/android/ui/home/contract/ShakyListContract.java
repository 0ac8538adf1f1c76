/*
 * Declares the Shaky list contract: three Presenter requests, each taking a Map<String, Object>,
 * mirrored by three View callbacks that receive a ShakyVenueBean, a ShakyListBean and a
 * ShakyInfoBean.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.ShakyInfoBean;
import com.zalrivan.gart.android.ui.home.bean.ShakyListBean;
import com.zalrivan.gart.android.ui.home.bean.ShakyVenueBean;

import java.util.Map;

public interface ShakyListContract {
    interface View {
        //场馆数据
        void onShakyVenueDate(ShakyVenueBean shakyVenueBean);

        //摇一摇列表
        void onShakyListDate(ShakyListBean shakyListBean);

        //摇一摇详情
        void onShakyInfoDate(ShakyInfoBean shakyInfoBean);
    }

    interface Presenter {
        void getShakyVenueDate(Map<String, Object> map);

        void getShakyListDate(Map<String, Object> map);

        void getShakyInfoDate(Map<String, Object> map);
    }

}
