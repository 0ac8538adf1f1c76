/*
 * Carries one subscribe string, read-only here because no method assigns it.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class FollowBean extends BaseBean {

    private String subscribe;

    public String getSubscribe() {
        return subscribe;
    }
}
