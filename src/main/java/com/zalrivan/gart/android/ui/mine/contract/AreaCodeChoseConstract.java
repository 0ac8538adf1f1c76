/*
 * The presenter's argument-free queryByCountry leads to the view receiving the resulting list of
 * AreaCodeBean entries.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.AreaCodeBean;

import java.util.List;

public interface AreaCodeChoseConstract {
    interface AreaCodeChoseView {

       void queryByCountry(List<AreaCodeBean> areaCodeBeans);

    }

    interface AreaCodeChosePresenter {

       void queryByCountry();

    }
}
