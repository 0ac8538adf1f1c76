/*
 * Declares a listing contract with five Presenter requests, four of them parameterless and
 * getVoluntaryServiceDate taking a Map<String, Object>, and five View callbacks. Three callbacks
 * share the List<CourseSortBean> type, and getOnTeacherTypeDate is one of them despite its get
 * prefix.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.bean.VoluntaryServiceBean;

import java.util.List;
import java.util.Map;

public interface VoluntaryServiceContract {
    interface View {
        //获取首页标题
        void onHomeTitleDate(List<HomeTitleBean> list);

        //查询课程排序
        void onCourseSortDate(List<CourseSortBean> list);

        //查询课程难底数据
        void onCourseLevelDate(List<CourseSortBean> list);

        //查询老师类型
        void getOnTeacherTypeDate(List<CourseSortBean> list);

        //查询排列
        void onVoluntaryServiceDate(VoluntaryServiceBean voluntaryServiceBeans);

    }

    interface Presenter {
        //查询首页标题
        void getHomeTitleDate();

        //查询课程排序
        void getCourseSortDate();

        //查询难度等级
        void getCourseLevelDate();

        //讲师类型
        void  getTeacherTypeDate();

        //查询老师排列
        void getVoluntaryServiceDate(Map<String, Object> map);

    }


}
