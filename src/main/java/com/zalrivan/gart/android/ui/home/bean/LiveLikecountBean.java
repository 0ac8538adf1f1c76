/*
 * Carries one total watch number, read-only here and 0 if unassigned.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class LiveLikecountBean extends BaseBean {

    private int totalwatchnumber;

    public int getTotalwatchnumber() {
        return totalwatchnumber;
    }
}
