/*
 * Builds the untitled dialog with a transparent background in its constructor and sends all four
 * buttons through one onClick. Disagree dismisses the dialog and finishes the given activity
 * without calling the listener. Agree dismisses and then calls onAgree. The two link buttons leave
 * the dialog open and call onPrivacy or onUserAgreement. With no listener set, the links do
 * nothing.
 */
package com.zalrivan.gart.android.weigets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.zalrivan.gart.android.R;

/**
 * First-launch agreement. The privacy policy and user agreement links and the agree button are
 * reported to the listener; agreeing closes the dialog, disagreeing closes the activity. It cannot
 * be cancelled.
 */
public class AssementDialog extends Dialog implements View.OnClickListener {

    /**
     * Finished when the user disagrees. It is kept separately from the context the dialog was
     * built with.
     */
    private final Activity activity;
    private OnPravicyListenner onPravicyListenner;

    public AssementDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_assement);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.dialog_assement_privacy).setOnClickListener(this);
        findViewById(R.id.dialog_assement_agreement).setOnClickListener(this);
        findViewById(R.id.dialog_assement_agree).setOnClickListener(this);
        findViewById(R.id.dialog_assement_disagree).setOnClickListener(this);
    }

    public void setOnPravicyListenner(OnPravicyListenner onPravicyListenner) {
        this.onPravicyListenner = onPravicyListenner;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_assement_disagree) {
            dismiss();
            activity.finish();
            return;
        }
        if (id == R.id.dialog_assement_agree) {
            // Agree does not return here, so after dismissing, the listener still gets onAgree in
            // the else branch below.
            dismiss();
        }
        if (onPravicyListenner == null) {
            return;
        }
        if (id == R.id.dialog_assement_privacy) {
            onPravicyListenner.onPrivacy();
        } else if (id == R.id.dialog_assement_agreement) {
            onPravicyListenner.onUserAgreement();
        } else {
            // Only the agree button reaches this branch: disagree returned early and both links
            // are matched above.
            onPravicyListenner.onAgree();
        }
    }

    public interface OnPravicyListenner {
        void onPrivacy();

        void onUserAgreement();

        void onAgree();
    }
}
