/*
 * Keeps the activity and casts it to SettingConstract.SettingView on construction, throwing
 * ClassCastException if the activity does not implement that interface; no other methods are
 * declared.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.app.Activity;

import com.zalrivan.gart.android.ui.mine.contract.SettingConstract;

public class SettingPresenter implements SettingConstract.SettingPresenter {

    private Activity mActivity;
    private SettingConstract.SettingView settingView;

    public SettingPresenter(Activity activity) {

        this.mActivity = activity;
        this.settingView = (SettingConstract.SettingView) activity;
    }
}
