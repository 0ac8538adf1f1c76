/*
 * Declares the course list contract: five View callbacks that receive either a bean list or a
 * single HomeCourseListBean, and six Presenter request methods that return void.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.CourseCategoryBean;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;

import java.util.List;
import java.util.Map;

public interface CourseListContract {
    interface View {
        //首页数据
        void onHomeTitleDate(List<HomeTitleBean> list);

        //列表数据
        void onCourseListDate(HomeCourseListBean homeCourseListBean);

        //排序类型数据
        void onCourseSortDate(List<CourseSortBean> list);

        //课程类型数据
        void onCourseCategoryDate(List<CourseCategoryBean> list);

        //课程难度数据
        void onCourseLevelDate(List<CourseSortBean> list);

    }

    interface Presenter {
        void getHomeTitleDate();
        void getCourseListDate(Map<String, Object> data);
        /**
         * Takes the same Map<String, Object> parameter type as getCourseListDate, and the View has
         * no separate callback named for the free list.
         */
        void getCourseListFreeDate(Map<String, Object> data);
        void getCourseSortDate();
        void getCourseCategoryDate(Map<String, Object> data);
        void getCourseLevelDate();
    }
}
