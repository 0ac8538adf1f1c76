package com.zalrivan.gart.android.weigets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog that shows the layout getLayoutResId names; its views can be looked up right after
 * construction. Type 0 sits at the bottom at full width, type 1 in the middle, type 2 at the
 * bottom and moves up with the keyboard.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        this(0, context);
    }

    public BaseDialog(int type, Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutResId());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (type == 1) {
                window.setGravity(Gravity.CENTER);
            } else {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                if (type == 2) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        }
    }

    public abstract int getLayoutResId();

    /** false keeps the dialog open on back and on touches outside it. */
    public void setCanCancel(boolean canCancel) {
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
    }
}
