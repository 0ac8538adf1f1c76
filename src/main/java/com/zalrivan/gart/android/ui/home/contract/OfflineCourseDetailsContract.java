/*
 * Declares the offline course detail contract, where View and Presenter share the name
 * getOrderDetails: the View form takes an OfflineCourseDetailsBean and the Presenter form a
 * Map<String, Object>.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.CollectionBean;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseDetailsBean;

import java.util.Map;

public interface OfflineCourseDetailsContract {

    interface View{
        //课程详情
        void getOrderDetails(OfflineCourseDetailsBean offlineCourseDetailsBean);
        //课程收藏
        void onCourseCollection(CollectionBean collectionBean);
    }

    interface Presenter{
        void getOrderDetails(Map<String,Object> data);
        //课程收藏
        void getCourseCollection(Map<String,Object> data);
    }

}
