/*
 * Declares the live stream contract: the View has eight callbacks and the Presenter eight void
 * requests, four of which take a liveId String. Several names appear on both sides, such as
 * createLike, userSign and liveRemind, yet their parameters differ; userSign takes one id on the
 * Presenter but a liveId and an attendId on the View.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.ArthomeSubscribeBean;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.LiveDetailsBean;
import com.zalrivan.gart.android.ui.home.bean.LiveLikecountBean;
import com.zalrivan.gart.android.ui.home.bean.LiveRemindBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;

import java.util.Map;

public interface LiveContract {
    interface View {
        //显示视频数据
        void queryLiveDetails(LiveDetailsBean liveDetailsBean);

        //获得个人信息
        void getUserInfo(UserInfoBean userInfoBean);

        //直播预约
        void subscribe(ArthomeSubscribeBean arthomeSubscribeBean);

        //直播点赞
        void createLike(LiveLikecountBean liveLikecountBean);

        //首页主页浏览量
        void queryActivityWatch(LiveLikecountBean liveLikecountBean);

        //查询课程所属名师课程
        void onTeacherInfoFollow(FollowBean followBean);

        //用户考勤
        void userSign(String liveId, String attendId);

        //预约提醒
        void liveRemind(LiveRemindBean liveRemindBeans);
    }

    /**
     * Only getTeacherInfoFollow takes a Map<String, Object>; the others take Strings, an int, or
     * nothing.
     */
    interface Presenter {
        //获得视频数据
        void queryActivList(String liveId);

        //获得个人信息
        void getUserInfo();

        //预约
        void subScribe(String liveId, int type);

        //点赞
        void createLike(String liveId);

        //查询课程所属名师课程
        void getTeacherInfoFollow(Map<String, Object> data);

        //首页主页浏览量
        void queryActivityWatch(String data);

        //用户考勤
        void userSign(String id);

        //预约提醒
        void liveRemind(String liveId, String time);
    }

}
