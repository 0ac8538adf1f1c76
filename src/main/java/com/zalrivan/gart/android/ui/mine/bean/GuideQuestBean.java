/*
 * A paged guide request filtered by subject type, given as a string; pageNum and pageSize stay 0
 * unless set.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class GuideQuestBean {
    private String subjecttype;
    private int pageNum;
    private int pageSize;

    public void setSubjecttype(String subjecttype) {
        this.subjecttype = subjecttype;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
