/*
 * Pairs the map screen's presenter requests with the view callbacks that receive their results:
 * art types, rank, search history, paged organization lists and history deletion. `search` is the
 * one request with no callback of its own here.
 */
package com.zalrivan.gart.android.ui.map.contract;

import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.SearchHistoryBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationBean;
import com.zalrivan.gart.android.ui.map.bean.MapOrganizationListQuestBean;
import com.zalrivan.gart.android.ui.map.bean.MapSearchQuestBean;

import java.util.List;
import java.util.Map;

public interface IMapContract {

    interface View{
        void getArtType(List<CourseSortBean> typeBeans);
        void getRank(List<CourseSortBean> typeBeans);
        void getHistory(SearchHistoryBean historyBeans);
        /**
         * The page number is passed back with the rows, so the view can tell which page of
         * `getOrganizationList` they belong to.
         */
        void getOrganizationList(int page, OrganizationBean rows);
        void deleteHistory();
    }

    interface Presenter{
        void getArtType();
        void getRank();
        void getHistory(Map<String,Object> map);
        void search(MapSearchQuestBean questBean);
        void getOrganizationList(int page, MapOrganizationListQuestBean questBean);
        void deleteHistory();
    }
}
