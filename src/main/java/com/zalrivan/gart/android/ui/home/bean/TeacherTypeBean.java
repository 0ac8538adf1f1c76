/*
 * Holds a name, a sortId and a selection flag, with plain getters and setters.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class TeacherTypeBean {

    private String name;

    /**
     * Starts false, so a new item is unselected until setSel(true) is called.
     */
    private boolean isSel = false;

    private String sortId;

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
