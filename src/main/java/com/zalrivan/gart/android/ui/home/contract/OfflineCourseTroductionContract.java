/*
 * Declares a one-request contract: the Presenter takes a Map<String, Object> and the View receives
 * a FollowBean through onTeacherInfoFollow.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.FollowBean;

import java.util.Map;

/**
 * 功    能： 线下课课程介绍/讲师介绍
 */
public interface OfflineCourseTroductionContract {
    interface View {
        // 拿名师信息关注状态
        void onTeacherInfoFollow(FollowBean followBean);
    }

    interface Presenter {
        //查询关注
        void getTeacherInfoFollow(Map<String, Object> data);
    }

}
