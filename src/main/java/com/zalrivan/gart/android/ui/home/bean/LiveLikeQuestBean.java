/*
 * Pairs an activity id with a like count, both fixed at construction and never read here.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class LiveLikeQuestBean {

    private String activityid;
    private int likecount;

    public LiveLikeQuestBean(String activityid, int likecount) {
        this.activityid = activityid;
        this.likecount = likecount;
    }
}
