/*
 * Pairs a presenter that submits an AddAddressQuestBean with a view that is notified, without
 * data, after the submission succeeds.
 */
package com.zalrivan.gart.android.ui.home.offline.constract;

import com.zalrivan.gart.android.ui.home.offline.bean.AddAddressQuestBean;

public interface IAddContract {

    interface View{
        void addAddress();
    }

    interface Presenter{
       void addAddress(AddAddressQuestBean bean);
    }
}
