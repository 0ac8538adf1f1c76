/*
 * Carries one lesson from a course list, where it sits, and whether playback should start or stop.
 * selectParent and selectChirld are the chapter index and the lesson index inside that chapter,
 * matching the nested ChaptersBean.LessonsBean type. Every field has a setter, so the instance can
 * be changed after it is built.
 */
package com.zalrivan.gart.android.event;

import com.zalrivan.gart.android.ui.other.bean.CourseListBean;

/**
 * 视频的播放、停止
 */
public class CoursePlayEvent {
    /**
     * 事件类型
     */
    private int type;

    /**
     * 视频资料
     */
    private CourseListBean.ChaptersBean.LessonsBean lessonsBean;

    /**
     * 父列表角标
     */
    private int selectParent;

    /**
     * 子列表角标
     */
    private int selectChirld;


    /**
     * 视频的播放、停止
     */
    private boolean play;

    /**
     * Leaves type at the int default 0, so a receiver cannot tell this event from one built with
     * type 0 on purpose.
     */
    public CoursePlayEvent(CourseListBean.ChaptersBean.LessonsBean lessonsBean, int selectParent, int selectChirld,
                           boolean play) {
        this.lessonsBean = lessonsBean;
        this.selectParent = selectParent;
        this.selectChirld = selectChirld;
        this.play = play;
    }

    /**
     * Use this form when the receiver branches on type; this class gives the values no meaning of
     * its own.
     */
    public CoursePlayEvent(int type, CourseListBean.ChaptersBean.LessonsBean lessonsBean, int selectParent, int selectChirld,
                           boolean play) {
        this.type = type;
        this.lessonsBean = lessonsBean;
        this.selectParent = selectParent;
        this.selectChirld = selectChirld;
        this.play = play;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CourseListBean.ChaptersBean.LessonsBean getLessonsBean() {
        return lessonsBean;
    }

    public void setLessonsBean(CourseListBean.ChaptersBean.LessonsBean lessonsBean) {
        this.lessonsBean = lessonsBean;
    }

    public int getSelectParent() {
        return selectParent;
    }

    public void setSelectParent(int selectParent) {
        this.selectParent = selectParent;
    }

    public int getSelectChirld() {
        return selectChirld;
    }

    public void setSelectChirld(int selectChirld) {
        this.selectChirld = selectChirld;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
