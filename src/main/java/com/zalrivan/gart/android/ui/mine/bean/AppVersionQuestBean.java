/*
 * Carries one integer app type with a getter and setter; it reads zero until set.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class AppVersionQuestBean {
    private int apptype;

    public int getApptype() {
        return apptype;
    }

    public void setApptype(int apptype) {
        this.apptype = apptype;
    }
}
