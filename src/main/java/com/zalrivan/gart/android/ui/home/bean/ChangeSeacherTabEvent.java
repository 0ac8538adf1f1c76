/*
 * Carries a tab index fixed at construction and only read afterward through getTab.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class ChangeSeacherTabEvent {

    private int tab;

    public ChangeSeacherTabEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
