/*
 * Carries one status string, read-only here because no method assigns it.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class AuditingAppBean extends BaseBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
