/* Stand-in for the yxing scan library's ScanRect: the scan frame's edges in screen pixels. */
package com.yxing.bean;

import java.io.Serializable;

public class ScanRect implements Serializable {
    public final int left, top, right, bottom;

    public ScanRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
