/*
 * Declares the search page contract: the View receives a SearchHistoryBean, a SearchHotDateBean, a
 * CommonBean and a SearchBean, and the Presenter has four matching void requests.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.SearchBean;
import com.zalrivan.gart.android.ui.home.bean.SearchHistoryBean;
import com.zalrivan.gart.android.ui.home.bean.SearchHotDateBean;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;

import java.util.Map;

public interface SearchContract {
    interface View {
        //拿取历史dizhi
        void onSearchHistory(SearchHistoryBean searchHistoryBean);

        //拿取热门
        void onSearchHotDate(SearchHotDateBean searchHotDateBean);

        //删除历史
        void onSearchDelete(CommonBean commonBean);

        //拿取联想
        void onSearchDate(SearchBean searchBean);
    }

    interface Presenter {
        void getSearchHistory(Map<String, Object> map);

        void getSearchHotDate(Map<String, Object> map);

        /**
         * getSearchDelete and getSearchDate take no parameters, unlike the two Map-based requests
         * above.
         */
        void getSearchDelete();

        void getSearchDate();
    }
}
