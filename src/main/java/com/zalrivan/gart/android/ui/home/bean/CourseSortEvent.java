/*
 * Carries a pair of selection indexes, one for a parent level and one for a child level, fixed at
 * construction and read back unchanged.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class CourseSortEvent {

    private int selectParent;
    private int selectChild;

    public CourseSortEvent(int selectParent, int selectChild) {
        this.selectParent = selectParent;
        this.selectChild = selectChild;
    }

    public int getSelectParent() {
        return selectParent;
    }

    public int getSelectChild() {
        return selectChild;
    }
}
