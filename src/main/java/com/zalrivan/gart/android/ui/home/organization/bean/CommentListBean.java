/*
 * Keeps the parent's total and rows and adds one read-only string, iscommmot.
 */
package com.zalrivan.gart.android.ui.home.organization.bean;

import com.zalrivan.gart.android.ui.home.bean.TeacherInfoEvaluateBean;

/**
 * Same reply as TeacherInfoEvaluateBean (both read api/crm/customercomment/queryByComment).
 */
public class CommentListBean extends TeacherInfoEvaluateBean {
    private String iscommmot;

    public String getIscommmot() {
        return iscommmot;
    }
}
