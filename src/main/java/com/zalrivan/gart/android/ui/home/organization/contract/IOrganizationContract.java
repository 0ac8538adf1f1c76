/*
 * Pairs three parameterless Presenter loads, for organization types, art types and rankings, with
 * View methods that each take a List of CourseSortBean. It also adds a paged list query whose View
 * reply carries the page number and the OrganizationBean.RowsDTO entries.
 */
package com.zalrivan.gart.android.ui.home.organization.contract;

import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationQuestBean;

import java.util.List;

public interface IOrganizationContract {
    interface View {

        void getOrganizationType(List<CourseSortBean> list);

        void getArtType(List<CourseSortBean> list);

        void getAllRank(List<CourseSortBean> list);

        /**
         * The page number travels with the rows, so the View can tell which page a list belongs
         * to.
         */
        void getList(int pagerNum, List<OrganizationBean.RowsDTO> bean);
    }


    interface Presenter {
        void getOrganizationType();

        void getArtType();

        void getAllRank();

        void getList(int pagerNum, OrganizationQuestBean bean);
    }
}
