/*
 * Immutable event carrying one position, fixed at construction.
 */
package com.zalrivan.gart.android.event;

public class ChangeHomeFragmentEvent {

    private int position;

    public ChangeHomeFragmentEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
