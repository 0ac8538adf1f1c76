/*
 * Declares the home page contract: the View has eight callbacks, seven taking a bean or bean list
 * plus onHomeError with no argument, and the Presenter has seven void request methods. Only
 * getHomeListDate and getMineDate take a Map<String, Object> of parameters; the rest take none.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.HomeBannerBean;
import com.zalrivan.gart.android.ui.home.bean.HomeListDateBean;
import com.zalrivan.gart.android.ui.home.bean.HomeLiveBean;
import com.zalrivan.gart.android.ui.home.bean.HomePosterBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleSortBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

/**
 * 功    能： 首页
 */
public interface HomeContract {
    interface View {
        //获取轮播数据
        void onHomeBannerDate(List<HomeBannerBean> list);

        //获取弹窗图片
        void onHomePosterDate(HomePosterBean homePosterBean);

        //获取首页数据
        void onHomeListDate(HomeListDateBean homeListDateBean);

        /**
         * The only callback here without a parameter, so it carries no detail with it.
         */
        void onHomeError();

        //拿取名师id
        void onMineDate(UserInfoBean userInfoBean);

        //获得直播
        void onHomeLiveDate(List<HomeLiveBean> list);

        //获取标题数据
        void onHomeTitleDate(List<HomeTitleBean> list);

        //课程排序
        void onHomeTitleSortDate(List<HomeTitleSortBean> list);

    }

    interface Presenter {
        //获取轮播数据
        void getHomeBannerDate();

        //获取弹窗图片
        void getHomePosterDate();

        //获取首页数据
        void getHomeListDate(Map<String, Object> map);

        //拿取个人信息
        void getMineDate(Map<String, Object> map);

        //获取直播
        void getHomeLiveDate();

        //拿取标题
        void getHomeTitleDate();

        //拿取排序
        void getHomeTitleSortDate();
    }
}
