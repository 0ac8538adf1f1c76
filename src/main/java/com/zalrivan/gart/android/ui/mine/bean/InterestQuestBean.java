/*
 * A paged interest request, fully set in the constructor; subjecttype is an int here, unlike
 * GuideQuestBean's string.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class InterestQuestBean {
    private int subjecttype;
    private int pageNum;
    private int pageSize;

    public InterestQuestBean(int subjecttype, int pageNum, int pageSize) {
        this.subjecttype = subjecttype;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
