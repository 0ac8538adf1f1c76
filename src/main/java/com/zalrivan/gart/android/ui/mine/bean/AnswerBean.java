/*
 * Holds a list of AnswerBeanId wrappers, each carrying one answer id string. The constructor and
 * setter store the caller's list reference as given, so later changes to that list show up here.
 */
package com.zalrivan.gart.android.ui.mine.bean;

import java.util.List;

public class AnswerBean {

    private List<AnswerBeanId> answers;

    public AnswerBean(List<AnswerBeanId> answers) {
        this.answers = answers;
    }

    public List<AnswerBeanId> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswerBeanId> answers) {
        this.answers = answers;
    }

    /**
     * Wraps a single answer id so that each list entry is an object rather than a bare string.
     */
    public static class AnswerBeanId {
        private String answerid;

        public AnswerBeanId(String answerid) {
            this.answerid = answerid;
        }

        public String getAnswerid() {
            return answerid;
        }

        public void setAnswerid(String answerid) {
            this.answerid = answerid;
        }
    }
}
