/*
 * Declares the search results contract with five Presenter requests, each taking a Map<String,
 * Object>, and five View callbacks, each receiving its own bean type. The names pair one to one,
 * such as getSearchTeamDate with onSearchTeamDate, and the same parameter type is shared across
 * all five requests.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.SearchAllBean;
import com.zalrivan.gart.android.ui.home.bean.SearchCourseBean;
import com.zalrivan.gart.android.ui.home.bean.SearchShakyBean;
import com.zalrivan.gart.android.ui.home.bean.SearchTeacherBean;
import com.zalrivan.gart.android.ui.home.bean.SearchTeamBean;

import java.util.Map;

public interface SearchAllContract {
    interface View {
        //拿课程
        void onSearchCourseDate(SearchCourseBean searchCourseBean);

        //拿取名师
        void onSearchTeacherDate(SearchTeacherBean searchTeacherBean);

        //拿取团队
        void onSearchTeamDate(SearchTeamBean searchTeamBean);

        //拿取艺震
        void onSearchShakyDate(SearchShakyBean searchShakyBean);

        //总拿去
        void onSearchAllDate(SearchAllBean searchAllBean);
    }

    interface Presenter {
        //课程
        void getSearchCourseDate(Map<String, Object> map);

        //名师
        void getSearchTeacherDate(Map<String, Object> map);

        //团队
        void getSearchTeamDate(Map<String, Object> map);

        //艺震
        void getSearchShakyDate(Map<String, Object> map);

        //总搜索
        void getSearchAllDate(Map<String, Object> map);
    }
}
