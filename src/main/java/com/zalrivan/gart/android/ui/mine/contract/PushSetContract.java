/*
 * Push settings contract: the presenter loads all settings, answered with a list of
 * PushStatusBean. It also saves one setting by value and id, answered with a single
 * PushStatusBean.
 */
package com.zalrivan.gart.android.ui.mine.contract;

import com.zalrivan.gart.android.ui.mine.bean.PushStatusBean;

import java.util.List;

public interface PushSetContract {
    interface Presenter {

        void queryCustomerPushSet();

        void saveCustomerPushSet(int valueDate, int id);

    }

    interface View {

        void queryCustomerPushSet(List<PushStatusBean> bean);

        void saveCustomerPushSet(PushStatusBean pushStatusBean);

    }
}
