/*
 * StartPresenter's two parameterless requests pair with StartView's getBaseData and getAd; erro,
 * which takes no argument, is StartView's third callback.
 */
package com.zalrivan.gart.android.ui.home.contract;

import com.zalrivan.gart.android.ui.home.bean.AdBean;
import com.zalrivan.gart.android.ui.home.bean.BaseDataBean;

public interface StartConstract {
    interface StartView{
        void getBaseData(BaseDataBean baseDataBean);
        void getAd(AdBean adBean);
        void erro();
    }

    interface StartPresenter{
        void getBaseData();
        void getAd();
    }
}
