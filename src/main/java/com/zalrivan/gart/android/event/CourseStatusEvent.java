/*
 * Reports a lesson's viewing progress and completion, located by chapter index selectParent and
 * lesson index selectChild. The constructor sets all four fields at once, and nothing checks that
 * the indices are in range or that playPercent stays within any bounds.
 */
package com.zalrivan.gart.android.event;

/**
 * 课程学习状态
 */
public class CourseStatusEvent {

    /**
     * 观看进度
     */
    private double playPercent;

    /**
     * 是否完成
     */
    private String isFinished;

    /**
     * 章节角标
     */
    private int selectParent;

    /**
     * 课程角标
     */
    private int selectChild;

    /**
     * isFinished is a String, not a boolean, so receivers must compare its text and allow for
     * null.
     */
    public CourseStatusEvent(double playPercent, String isFinished, int selectParent, int selectChild) {
        this.playPercent = playPercent;
        this.isFinished = isFinished;
        this.selectParent = selectParent;
        this.selectChild = selectChild;
    }

    public double getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(double playPercent) {
        this.playPercent = playPercent;
    }

    public String getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(String isFinished) {
        this.isFinished = isFinished;
    }

    public int getSelectParent() {
        return selectParent;
    }

    public void setSelectParent(int selectParent) {
        this.selectParent = selectParent;
    }

    public int getSelectChild() {
        return selectChild;
    }

    public void setSelectChild(int selectChild) {
        this.selectChild = selectChild;
    }
}
