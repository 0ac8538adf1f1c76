/*
 * Declares the teacher profile contract: four Map-based Presenter requests and five View
 * callbacks, four taking a bean and onTeacherInfoError taking none. The names pair, such as
 * getTeacherInfoEvaluate with onTeacherInfoEvaluate, while onTeacherInfoError has no request of
 * its own.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoEvaluateBean;

import java.util.Map;

/**
 * 功    能： 名师信息
 */
public interface TeacherInfoContract {
    /**
     * onTeacherInfoCourse takes the same HomeCourseListBean type used by the course list and
     * teacher course contracts.
     */
    interface View {
        //名师信息
        void onTeacherInfoDate(TeacherInfoBean teacherInfoBean);

        //所属名师数据
        void onTeacherInfoCourse(HomeCourseListBean homeCourseListBean);

        //关注
        void onTeacherInfoFollow(FollowBean followBean);

        //获取名师评价
        void onTeacherInfoEvaluate(TeacherInfoEvaluateBean teacherInfoEvaluateBean);

        //未查询名师信息
        void onTeacherInfoError();

    }

    interface Presenter {

        //查询名师信息
        void getTeacherInfoDate(Map<String, Object> data);

        //查询所属名师课程
        void getTeacherInfoCoures(Map<String, Object> data);

        //查询关注
        void getTeacherInfoFollow(Map<String, Object> data);

        //获取名师评价
        void getTeacherInfoEvaluate(Map<String, Object> data);
    }
}
