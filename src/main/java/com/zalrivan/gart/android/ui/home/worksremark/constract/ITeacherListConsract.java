/*
 * Declares the contract for a teacher listing and an offline listing, together with three category
 * lists. TeacherListPresenter fills it: three presenter calls fetch CourseSortBean lists, answered
 * by getTeacherType, getCourseSortDate and onCourseLevelDate. The two list calls carry an int type
 * that comes back unchanged to getTeacherList and getOffLineList.
 */
package com.zalrivan.gart.android.ui.home.worksremark.constract;

import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherListBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherListQuestBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OffLineListBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OffLineListQuestBean;

import java.util.List;

public interface ITeacherListConsract {
    interface View{
        void getTeacherType(List<CourseSortBean> bean);

        /**
         * 课程类型
         */
        void getCourseSortDate(List<CourseSortBean> bean);

        /**
         * 课程级别
         */
        void onCourseLevelDate(List<CourseSortBean> bean);

        void getTeacherList(int type, TeacherListBean bean);

        void getOffLineList(int type, List<OffLineListBean.RowsBean> bean);

    }

    interface Presenter{
        void getTeacherType();

        void getCourseSortDate();

        void getCourseLevelDate();

        void getTeacherList(int type, TeacherListQuestBean queryBean);

        void getOffLineList(int type, OffLineListQuestBean queryBean);

    }
}
