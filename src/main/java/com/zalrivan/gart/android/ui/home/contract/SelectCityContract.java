/*
 * Declares the city selection contract: one Map-based Presenter request and one View callback
 * receiving a List<SelectCityBean>.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.SelectCityBean;

import java.util.List;
import java.util.Map;

public interface SelectCityContract {
    interface View {
        void onSelectCityDate(List<SelectCityBean> list);
    }

    interface Presenter {
        void getSelectCityDate(Map<String, Object> map);
    }
}
