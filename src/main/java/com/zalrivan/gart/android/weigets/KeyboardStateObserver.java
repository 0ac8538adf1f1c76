package com.zalrivan.gart.android.weigets;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches the activity's content for the soft keyboard: when the visible height shrinks by more
 * than a quarter of the screen the keyboard counts as shown. An activity that implements
 * OnKeyboardVisibilityListener is told of each change.
 */
public class KeyboardStateObserver {

    private final View content;
    private OnKeyboardVisibilityListener listener;
    private boolean shown;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        content = activity.findViewById(android.R.id.content);
        if (activity instanceof OnKeyboardVisibilityListener) {
            listener = (OnKeyboardVisibilityListener) activity;
        }
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::check);
    }

    private void check() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int screen = content.getRootView().getHeight();
        boolean nowShown = screen - r.bottom > screen / 4;
        if (nowShown != shown) {
            shown = nowShown;
            if (listener != null) {
                if (shown) {
                    listener.onKeyboardShow();
                } else {
                    listener.onKeyboardHide();
                }
            }
        }
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
