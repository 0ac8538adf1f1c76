/*
 * Answers an address request locally: getAddress makes no network call and hands the activity a
 * newly constructed OfflineAddressBean. The activity must implement IGetMyAddressContract.View, or
 * the constructor's cast fails.
 */
package com.zalrivan.gart.android.ui.home.offline.presenter;

import android.app.Activity;

import com.zalrivan.gart.android.ui.home.offline.bean.OfflineAddressBean;
import com.zalrivan.gart.android.ui.home.offline.constract.IGetMyAddressContract;

public class GetMyAddressPresenter implements IGetMyAddressContract.Presenter{

    private Activity mActivity;
    private IGetMyAddressContract.View view;

    public GetMyAddressPresenter(Activity activity) {
        mActivity = activity;
        view = (IGetMyAddressContract.View)mActivity;
    }

    @Override
    public void getAddress() {
        OfflineAddressBean bean = new OfflineAddressBean();
        view.getAddress(bean);
    }
}
