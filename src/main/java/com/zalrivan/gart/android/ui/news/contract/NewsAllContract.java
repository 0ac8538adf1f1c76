/*
 * Pairs the message screen's view callbacks with its presenter requests. The presenter takes
 * parameter maps for unread counts and message lists, and the results return through the matching
 * View methods. Deletion takes no parameters.
 */
package com.zalrivan.gart.android.ui.news.contract;

import com.zalrivan.gart.android.ui.news.bean.NewsAllBean;
import com.zalrivan.gart.android.ui.news.bean.NewsNumBean;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;

import java.util.Map;

/**
 * @Description: 接口契约管理类
 */
public interface NewsAllContract {
    interface View {
        void onNewsNumDate(NewsNumBean newsNumBean);//获取未读消息接口

        void onNewsAllDate(NewsAllBean newsAllBean);//获取消息列表

        void onNewsAllDelete(CommonBean commonBean);
    }

    interface Presenter {
        void getNewsNumDate(Map<String, Object> params);

        void getNewsAllDate(Map<String, Object> params);

        void getNewsAllDelete();
    }
}
