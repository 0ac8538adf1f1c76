/*
 * An event that carries only an index, set after construction and 0 until then.
 */
package com.zalrivan.gart.android.ui.mine.bean;

public class MarkMineIndexEvent {
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }
}
