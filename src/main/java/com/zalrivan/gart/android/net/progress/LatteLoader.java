/*
 * Shows simple progress dialogs built in code and keeps each shown one in a static list, so
 * stopLoading can dismiss all of them without a handle. ProgressHandler reuses create for its own
 * dialog.
 */
package com.zalrivan.gart.android.net.progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 加载框：startLoading 显示，stopLoading 关闭所有显示中的加载框
 */
public class LatteLoader {
    private static final ArrayList<Dialog> LOADERS = new ArrayList<>();

    public static void startLoading(Context context) {
        startLoading(context, "加载中...");
    }

    public static void startLoading(Context context, String message) {
        // A finishing activity gets no dialog, and nothing is added to the list.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Dialog dialog = create(context, message);
        LOADERS.add(dialog);
        dialog.show();
    }

    public static void stopLoading() {
        // Dialogs already closed, for example by the back key, stay in the list until this point
        // and are skipped by the isShowing check.
        for (Dialog dialog : LOADERS) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        LOADERS.clear();
    }

    static Dialog create(Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp is converted to pixels by the screen density, for example 48 px at density 2.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
