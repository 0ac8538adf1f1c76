/*
 * Holds the video reply for one lesson: the ids tying it to business, course, chapter and lesson,
 * a video type, a sound track and four video string fields, all read-only.
 */
package com.zalrivan.gart.android.ui.home.bean;

import com.zalrivan.gart.android.base.bean.BaseBean;

public class VideoByLessonBean extends BaseBean {

    private String businessid;
    private String courseid;
    private String chapterid;
    private String lessonid;
    private String videoid;
    private int videotype;
    private String soundtrack;
    /**
     * Four separate string variants with no selection logic here; the caller decides which one to
     * use and must handle any being null.
     */
    private String videoloweee;
    private String videomideee;
    private String videosrchdeee;
    private String videosrchd;

    public String getBusinessid() {
        return businessid;
    }

    public String getCourseid() {
        return courseid;
    }

    public String getChapterid() {
        return chapterid;
    }

    public String getLessonid() {
        return lessonid;
    }

    public String getVideoid() {
        return videoid;
    }

    public int getVideotype() {
        return videotype;
    }

    public String getSoundtrack() {
        return soundtrack;
    }

    public String getVideoloweee() {
        return videoloweee;
    }

    public String getVideomideee() {
        return videomideee;
    }

    public String getVideosrchdeee() {
        return videosrchdeee;
    }

    public String getVideosrchd() {
        return videosrchd;
    }
}
