/*
 * Declares the message list contract; both sides declare userSign, which takes one id on the
 * Presenter but two Strings on the View.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.news.bean.NewsBean;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;

public interface NewsContract {
    interface View {
        //拿取消息列表
        void onNewsDate(NewsBean newsBean);

        //清空全部消息
        void onNewsAllDelete(CommonBean newsBean);

        void userSign(String liveId, String liveId1);
    }

    interface Presenter {
        void getNewsDate();

        //删除全部消息
        void getNewsAllDelete();

        void userSign(String id);
    }

}
