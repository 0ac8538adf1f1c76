/*
 * Stand-in for material-dialogs' MaterialDialog: the served 0.9.6.0 is built on the old
 * android.support libraries, which cannot run beside androidx here, so this builds the same dialog
 * on android.app.AlertDialog. Written from this app's calls.
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The Builder only records settings, and show() builds the AlertDialog from them and shows it, so
 * later Builder calls don't reach a shown dialog; only a positive button exists, and its callback
 * receives this dialog and DialogAction.POSITIVE.
 */
public class MaterialDialog extends AlertDialog {

    private MaterialDialog(Builder b) {
        super(b.context);
        setTitle(b.title);
        setMessage(b.content);
        setCanceledOnTouchOutside(b.canceledOnTouchOutside);
        setCancelable(b.cancelable);
        if (b.positiveText != null) {
            setButton(BUTTON_POSITIVE, b.positiveText, (dialog, which) -> {
                if (b.onPositive != null) b.onPositive.onClick(this, DialogAction.POSITIVE);
            });
        }
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        final Context context;
        CharSequence title, content, positiveText;
        SingleButtonCallback onPositive;
        boolean cancelable = true, canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
