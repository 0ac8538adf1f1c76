/*
 * Carries a type string fixed at construction and only read afterward.
 */
package com.zalrivan.gart.android.ui.home.bean;

public class LiveDetailsEvent {

    private String type;

    public LiveDetailsEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
