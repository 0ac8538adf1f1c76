/*
 * Declares the pay-success contract: the presenter's getIPaySuccessDate() fetches data that the
 * view receives through onIPaySuccessDate.
 */
package com.zalrivan.gart.android.ui.home.worksremark.constract;

import com.zalrivan.gart.android.ui.home.bean.IPaySuccessBean;

public interface IPaySuccessContract {
    interface View{
        void onIPaySuccessDate(IPaySuccessBean bean);
    }

    interface Presenter{
        void getIPaySuccessDate();
    }
}
