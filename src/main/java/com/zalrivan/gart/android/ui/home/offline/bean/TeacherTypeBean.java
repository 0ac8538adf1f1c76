/*
 * A teacher type entry with a code and a short name, plus a selected flag that starts false and
 * can be toggled; domaincode has no setter.
 */
package com.zalrivan.gart.android.ui.home.offline.bean;

public class TeacherTypeBean {
    private String domaincode;
    private String shortnamecn;
    private boolean selected;

    public String getDomaincode() {
        return domaincode;
    }

    public String getShortnamecn() {
        return shortnamecn;
    }

    public void setShortnamecn(String shortnamecn) {
        this.shortnamecn = shortnamecn;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
