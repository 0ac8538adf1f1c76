/*
 * Looks up WebActivity's toolbar title text view and end image view in a source view and assigns
 * them to the activity's fields. It also routes clicks on the back image to the activity's
 * onViewClicked through a debouncing listener. The binding keeps the target and the back view so
 * that unbind can detach the listener and clear every reference; unbind may run only once.
 */
package com.zalrivan.gart.android.ui.other.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class WebActivity_ViewBinding implements Unbinder  {
    private WebActivity target;

    private View  ivToolbarback;


    public WebActivity_ViewBinding(WebActivity target) {
        // The one-argument form uses the window's decor view as the root, so lookups search the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        target.ivToolbarend = Utils.findRequiredViewAsType(source, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);
        View view;
        // findRequiredView throws if the id is absent, and the description string names this
        // binding in that error.
        view = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
        ivToolbarback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // A second call lands here, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbartitle = null;
        target.ivToolbarend = null;


        // Removing the listener drops the anonymous listener's hold on the activity.
        ivToolbarback.setOnClickListener(null);
        ivToolbarback = null;

    }
}
