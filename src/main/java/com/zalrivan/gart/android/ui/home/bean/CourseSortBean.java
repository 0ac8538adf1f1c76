/*
 * Pairs a domain code with a short name, both exposed by getters only and assigned by nothing
 * shown here.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class CourseSortBean extends BaseBean {

    private String domaincode;
    private String shortnamecn;

    public String getDomaincode() {
        return domaincode;
    }

    public String getShortnamecn() {
        return shortnamecn;
    }
}
