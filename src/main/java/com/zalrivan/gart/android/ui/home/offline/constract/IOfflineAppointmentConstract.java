/*
 * Defines the appointment screen's contract, in which the presenter is asked with a condition
 * type, a teacher id, or nothing, and answers through view callbacks. The three TeacherTypeBean
 * list callbacks share one element type, so the presenter must pick the right callback from the
 * type string it was called with.
 */
package com.zalrivan.gart.android.ui.home.offline.constract;

import com.zalrivan.gart.android.ui.home.offline.bean.OfflineTeacherPriceBean;
import com.zalrivan.gart.android.ui.home.offline.bean.TeacherTypeBean;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetDateBean;

import java.util.List;

public interface IOfflineAppointmentConstract {

    interface View {

        //最大距离
        void getMaxDistance(List<TeacherTypeBean> locations);
        //教师类别
        void getTeacherType(List<TeacherTypeBean> teacherType);
        //授课时长
        void getDuration(List<TeacherTypeBean> duration);
        //价格清单
        void getPriceList(List<OfflineTeacherPriceBean> beans);

        /**
         * Receives the date list that the presenter's getDate request returns.
         */
        void setDate(List<GetDateBean> bean);
    }

    interface Presenter {
        //获取教师类别列表
        void getTeacherType(String domainname);
        //获取教师价格列表
        void getPriceList(String id);
        //获取日期
        void getDate();
    }
}
