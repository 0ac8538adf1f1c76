/*
 * Declares a view and a presenter interface for settings, both without methods.
 */
package com.zalrivan.gart.android.ui.mine.contract;

public interface SettingConstract {
    interface SettingView{

    }

    interface SettingPresenter{

    }
}
