/*
 * Stretches the window of a BaseDialog to fill its parent in both directions right after the
 * superclass constructor has built it, and leaves the size alone when there is no window.
 */
package com.zalrivan.gart.android.weigets.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * BaseDialog that covers the whole screen (e.g. a video preview).
 */
public abstract class FullScreenDialog extends BaseDialog {

    public FullScreenDialog(int type, Context context) {
        super(type, context);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
