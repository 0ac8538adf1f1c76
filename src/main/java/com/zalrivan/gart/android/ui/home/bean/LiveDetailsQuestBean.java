/*
 * Carries an activity id set at construction, with no getter here.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class LiveDetailsQuestBean {

    private String activityid;

    public LiveDetailsQuestBean(String activityid) {
        this.activityid = activityid;
    }
}
