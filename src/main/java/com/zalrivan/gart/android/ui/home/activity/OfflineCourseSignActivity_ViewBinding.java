/*
 * Connects OfflineCourseSignActivity's fields to its layout and routes the close, next, up and
 * commit views to the activity's onViewClicked. The constructor finds each required view under the
 * source root by id, narrows it to the field's type, and attaches a debouncing click listener to
 * each of the four clickable views. unbind nulls the activity's seven fields, detaches the four
 * listeners and clears the target, and it may run only once.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.viewpage.NoTouchViewPage;

public class OfflineCourseSignActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which nulls it and uses that null to reject a second call.
     */
    private OfflineCourseSignActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these four views.
     */
    private View view7f0a02d9;
    private View view7f0a06ba;
    private View view7f0a0741;
    private View view7f0a0657;

    public OfflineCourseSignActivity_ViewBinding(OfflineCourseSignActivity target) {
        // Searches from the window's decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public OfflineCourseSignActivity_ViewBinding(final OfflineCourseSignActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        // The description names both the field and the handler so a missing view's error message
        // points to both.
        view7f0a02d9 = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view7f0a02d9, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // All four listeners forward to onViewClicked, which switches on the view id; the
        // debouncing drops a repeat click delivered before the first is handled, so a fast double
        // tap on Commit opens payment once.
        view7f0a02d9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoTouchViewPage.class);

        view7f0a06ba = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view7f0a06ba, R.id.tv_next, "field 'tvNext'", TextView.class);
        view7f0a06ba.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view7f0a0741 = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
        target.tvUp = Utils.castView(view7f0a0741, R.id.tv_up, "field 'tvUp'", TextView.class);
        view7f0a0741.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view7f0a0657 = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view7f0a0657, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view7f0a0657.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.llTwoBtn = Utils.findRequiredViewAsType(source, R.id.ll_two_btn, "field 'llTwoBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OfflineCourseSignActivity target = this.target;
        // Calling unbind twice throws rather than acting on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivClose = null;
        target.vp = null;
        target.tvNext = null;
        target.tvUp = null;
        target.tvCommit = null;
        target.llTwoBtn = null;

        // Detaching the listeners stops the views from referring back to the activity through the
        // captured target after unbind.
        view7f0a02d9.setOnClickListener(null);
        view7f0a02d9 = null;
        view7f0a06ba.setOnClickListener(null);
        view7f0a06ba = null;
        view7f0a0741.setOnClickListener(null);
        view7f0a0741 = null;
        view7f0a0657.setOnClickListener(null);
        view7f0a0657 = null;
    }
}
