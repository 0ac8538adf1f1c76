/*
 * Declares a course listing contract with four Map-based Presenter requests and four View
 * callbacks. Two callbacks, onOrganizationCourse and onTeacherInfoCourse, take the same
 * HomeCourseListBean type, so an implementation tells those results apart only by which method is
 * called.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherAllCourseBean;

import java.util.List;
import java.util.Map;

public interface TeacherAllCourseContract {
    interface View {
        //首页数据
        void onTeacherAllCourseDate(TeacherAllCourseBean teacherAllCourseBean);

        //列表数据
        void onOrganizationCourse(HomeCourseListBean homeCourseListBean);

        //排序数据
        void onOrganizationCourseSort(List<HomeCourseSortBean> homeCourseSortBeans);

        //名师课程
        void onTeacherInfoCourse(HomeCourseListBean homeCourseListBean);

    }

    interface Presenter {
        void getTeacherAllCourseDate(Map<String, Object> data);
        void getOrganizationCoures(Map<String, Object> data);
        void getOrganizationCouresSort(Map<String, Object> data);
        //名师课程
        void getTeacherInfoCoures(Map<String, Object> data);
    }
}
