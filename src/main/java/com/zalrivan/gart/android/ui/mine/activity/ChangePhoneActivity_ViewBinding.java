/*
 * Butter Knife binding for ChangePhoneActivity. The constructor looks up each required view under
 * the given root, stores it in the activity's fields, and routes clicks on four views to
 * onViewClicked through debouncing listeners. The click views are also kept here so unbind can
 * detach their listeners and clear the activity's view fields. unbind may run only once.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;

    private View viewTvGetvcode;
    private View viewTvNext;
    private View viewIvToolbarback;
    private View viewLlAreacode;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set when
     * this runs.
     */
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        target.tvArecode = Utils.findRequiredViewAsType(source, R.id.tv_arecode, "field 'tvArecode'", AppCompatTextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
        target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", AppCompatEditText.class);
        // tv_getvcode is both a bound field and a click source. It is found once, cast for the
        // field, and remembered so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.tv_getvcode, "field 'tvGetvcode' and method 'onViewClicked'");
        target.tvGetvcode = Utils.castView(view, R.id.tv_getvcode, "field 'tvGetvcode'", AppCompatTextView.class);
        viewTvGetvcode = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, which
        // limits repeated code requests from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", AppCompatTextView.class);
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon and the area-code row are click targets only; the activity keeps no field
        // for them.
        view = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
        viewIvToolbarback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_areacode, "method 'onViewClicked'");
        viewLlAreacode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePhoneActivity target = this.target;
        // A second unbind fails here, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbartitle = null;
        target.tvArecode = null;
        target.etPhone = null;
        target.etVcode = null;
        target.tvGetvcode = null;
        target.tvNext = null;

        // Removing the listeners drops their reference to the activity.
        viewTvGetvcode.setOnClickListener(null);
        viewTvGetvcode = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
        viewIvToolbarback.setOnClickListener(null);
        viewIvToolbarback = null;
        viewLlAreacode.setOnClickListener(null);
        viewLlAreacode = null;
    }
}
