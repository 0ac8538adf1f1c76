/*
 * Pairs each Presenter request about an organization with a View callback of the same name,
 * covering details, activities, live listings, teachers, teacher types, collecting, courses and
 * comments. Requests take a teaminfoid string, a query bean or an untyped Map, while each View
 * callback receives one result bean. onError is the only View method with no argument and no
 * Presenter counterpart.
 */
package com.zalrivan.gart.android.ui.home.organization.contract;

import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoEvaluateBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListQuestBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationActivityBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationCollectionBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationDetailsBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationDetailsQuestBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationLiveBean;

import java.util.Map;

public interface IOrganizationDetailsContract {
    interface View {
        void getData(OrganizationDetailsBean bean);

        void getActive(OrganizationActivityBean bean);

        void getLive(OrganizationLiveBean bean);

        void getTeacherList(OgTeacherListBean bean);

        void getTeacherListType(OgTeacherTypeBean bean);

        void collect(OrganizationCollectionBean bean);

        void getCourseList(HomeCourseListBean bean);

        void getComment(TeacherInfoEvaluateBean bean);

        void onError();
    }

    interface Presenter {
        void getData(OrganizationDetailsQuestBean bean);

        void getActive(String teaminfoid);

        void getLive(String teaminfoid);

        void getTeacherList(OgTeacherListQuestBean bean);

        void getTeacherListType(String teaminfoid);


        /**
         * collect, getCourseList and getComment take a Map<String, Object>, so key names and value
         * types are not checked at compile time, and a misspelled key or wrong value type shows up
         * only at runtime.
         */
        void collect(Map<String, Object> obj);

        void getCourseList(Map<String, Object> obj);

        void getComment(Map<String, Object> obj);
    }
}
