/*
 * Carries a customerid, a sourceid and a studytime with plain accessors; the Strings start as null
 * and studytime as 0 until a setter runs.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class LearnRecordBean extends BaseBean {
    private String customerid;
    private String sourceid;
    /**
     * A primitive int, so an unset value reads 0, unlike the nullable Integer studytime in
     * LearnRecodeQuestBean.
     */
    private int studytime;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public int getStudytime() {
        return studytime;
    }

    public void setStudytime(int studytime) {
        this.studytime = studytime;
    }
}
