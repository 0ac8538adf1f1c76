/*
 * Carries one int type, fixed at construction and read back through getType.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class UserRefreshEvent {
    private int type;

    public UserRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
