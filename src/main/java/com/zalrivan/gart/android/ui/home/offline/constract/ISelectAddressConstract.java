/*
 * Pairs a paged address request, which takes page size before page number, with a view callback
 * that receives one OfflineAddressBean.
 */
package com.zalrivan.gart.android.ui.home.offline.constract;

import com.zalrivan.gart.android.ui.home.offline.bean.OfflineAddressBean;

public interface ISelectAddressConstract {

    interface View{
       void getAddress(OfflineAddressBean bean);
    }

    interface Presenter{
        void getAddress(int pageSize,int pageNum);
    }
}
