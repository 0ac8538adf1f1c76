/*
 * Request for one lesson's video; both ids are Strings, so swapped constructor arguments still
 * compile.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class VideoByLessonIdQuestBean {

    private String lessonid;
    private String courseid;

    public VideoByLessonIdQuestBean(String lessonid, String courseid) {
        this.lessonid = lessonid;
        this.courseid = courseid;
    }
}
