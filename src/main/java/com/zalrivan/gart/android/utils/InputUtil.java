/*
 * Shows or hides the soft keyboard through the InputMethodManager system service, which is taken
 * from the passed view's context.
 */
package com.zalrivan.gart.android.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public final class InputUtil {

    private InputUtil() {/* cannot be instantiated */}

    /**
     * 隐藏键盘
     *
     * @param view 与窗口token绑定的View
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument is true when any view is active in the input method; if none
        // is, there is nothing to hide, so the call is skipped.
        if (imm.isActive()) {
            // The application window token names the window to hide the keyboard from; flags 0
            // sets no extra hide conditions.
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     *
     * @param editText 与窗口token绑定的View
     */
    public static void showKeyboard(View editText) {
        InputMethodManager inputManager =
                (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks this as a request the user did not ask for directly, so the system
        // may decline it.
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
