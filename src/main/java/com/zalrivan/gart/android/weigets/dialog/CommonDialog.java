/*
 * Stores the texts, listener and button names, but builds the views in onCreate. setNegativeButton
 * and setPositiveButton therefore take effect only when called before the dialog is first shown.
 * Either button dismisses the dialog before calling the listener with whether confirm was pressed.
 * Back follows canCancel and canFinish: with cancelling on, it cancels normally; with it off, it
 * either dismisses and finishes the activity or does nothing.
 */
package com.zalrivan.gart.android.weigets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrivan.gart.android.R;

/**
 * Confirmation dialog: a message, an optional title, and cancel / confirm buttons. Either button
 * closes the dialog and tells the listener which one was pressed.
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private final String content;
    private final String title;
    private final OnCloseListener listener;
    private String negativeName, positiveName;
    /**
     * Both default to true, so back cancels the dialog unless setCanCancel(false) is called.
     */
    private boolean canCancel = true, canFinish = true;

    public CommonDialog(Context context, String content, OnCloseListener listener) {
        this(context, content, null, listener);
    }

    public CommonDialog(Context context, String content, String title, OnCloseListener listener) {
        super(context);
        this.context = context;
        this.content = content;
        this.title = title;
        this.listener = listener;
    }

    public CommonDialog setNegativeButton(String name) {
        negativeName = name;
        return this;
    }

    public CommonDialog setPositiveButton(String name) {
        positiveName = name;
        return this;
    }

    /** false keeps the dialog open on back and outside touches: one of its buttons must be pressed. */
    public CommonDialog setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
        return this;
    }

    /** With cancelling off, whether back still leaves the screen (true) or does nothing (false). */
    public CommonDialog setCanFinish(boolean canFinish) {
        this.canFinish = canFinish;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView tvTitle = findViewById(R.id.dialog_common_title);
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the title
        // view and removes its space.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        ((TextView) findViewById(R.id.dialog_common_content)).setText(content);
        TextView cancel = findViewById(R.id.dialog_common_cancel);
        TextView confirm = findViewById(R.id.dialog_common_confirm);
        // A null name keeps the button label from the layout.
        if (negativeName != null) {
            cancel.setText(negativeName);
        }
        if (positiveName != null) {
            confirm.setText(positiveName);
        }
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog is already closing when the listener runs, whichever
        // button was pressed.
        dismiss();
        if (listener != null) {
            // Any clicked view other than confirm, which here means cancel, reports false.
            listener.onClick(this, v.getId() == R.id.dialog_common_confirm);
        }
    }

    @Override
    public void onBackPressed() {
        if (canCancel) {
            super.onBackPressed();
        } else if (canFinish && context instanceof Activity) {
            dismiss();
            ((Activity) context).finish();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
