/*
 * Holds a reference value, text content and a double score, each set by its own setter; an unset
 * score stays 0.0 and unset strings stay null.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class MarkMinecommentQuestBean {
    private String referencevalue;
    private String content;
    private double score;

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
