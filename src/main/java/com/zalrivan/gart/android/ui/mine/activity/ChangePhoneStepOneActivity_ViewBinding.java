/*
 * Butter Knife binding for ChangePhoneStepOneActivity. The constructor finds six required views
 * under the given root and assigns them to the activity's fields. It wires the send-code and
 * submit views to onViewClicked through debouncing listeners. Those two views are kept so unbind
 * can detach their listeners and null every bound field; unbind may run only once.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class ChangePhoneStepOneActivity_ViewBinding implements Unbinder {
    private ChangePhoneStepOneActivity target;

    private View viewTvSendvcode;
    private View viewTvSubmit;

    /**
     * Uses the decor view as the root, so the activity's layout must already be set.
     */
    public ChangePhoneStepOneActivity_ViewBinding(ChangePhoneStepOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePhoneStepOneActivity_ViewBinding(final ChangePhoneStepOneActivity target, View source) {
        this.target = target;

        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        target.etVocde = Utils.findRequiredViewAsType(source, R.id.et_vocde, "field 'etVocde'", AppCompatEditText.class);
        // Found once and used both for the field and for the click listener. The quoted text names
        // it in the error thrown when the id is absent.
        View view = Utils.findRequiredView(source, R.id.tv_sendvcode, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_sendvcode, "field 'tvSendCode'", AppCompatTextView.class);
        viewTvSendvcode = view;
        // Debouncing ignores further clicks until its posted reset runs, limiting repeated code
        // requests from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOldphone = Utils.findRequiredViewAsType(source, R.id.tv_oldphone, "field 'tvOldphone'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangePhoneStepOneActivity target = this.target;
        // Fails on a second call, since target is cleared below on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbartitle = null;
        target.etVocde = null;
        target.tvSendCode = null;
        target.tvOldphone = null;
        target.tvSubmit = null;
        target.tvTips = null;

        // Detaching the listeners drops their hold on the activity.
        viewTvSendvcode.setOnClickListener(null);
        viewTvSendvcode = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
