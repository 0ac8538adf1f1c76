/*
 * Pairs a presenter request that takes no arguments with a view callback that receives one
 * OfflineAddressBean.
 */
package com.zalrivan.gart.android.ui.home.offline.constract;

import com.zalrivan.gart.android.ui.home.offline.bean.OfflineAddressBean;

public interface IGetMyAddressContract {

    interface View{
        void getAddress(OfflineAddressBean bean);
    }

    interface Presenter{
        void getAddress();
    }
}
