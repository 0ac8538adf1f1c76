/*
 * Request payload with one integer subject type, given at construction and changeable through its
 * setter.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class GetInterestQuestBean {

    private int subjecttype;

    public GetInterestQuestBean(int subjecttype) {
        this.subjecttype = subjecttype;
    }

    public int getSubjecttype() {
        return subjecttype;
    }

    public void setSubjecttype(int subjecttype) {
        this.subjecttype = subjecttype;
    }
}
