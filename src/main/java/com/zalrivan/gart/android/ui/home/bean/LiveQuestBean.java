/*
 * Carries an activity id set at construction, with no getter here.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class LiveQuestBean {

    private String activityid;

    public LiveQuestBean(String activityid) {
        this.activityid = activityid;
    }
}
