/*
 * Carries an int type fixed at construction and only read afterward.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class PaySuccessEvent {

    private int type;

    public PaySuccessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
