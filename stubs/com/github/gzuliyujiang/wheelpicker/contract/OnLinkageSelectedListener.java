/* Stand-in for AndroidPicker's OnLinkageSelectedListener: written from this app's calls. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
