/*
 * Wires six views of NavigationActivity to its onViewClick method, and removes that wiring on
 * unbind. Each view is looked up under the source view, stored in a field, and given a
 * DebouncingOnClickListener that passes the clicked view on, so onViewClick can switch on its id.
 * unbind drops the target, detaches every listener and clears each field, and a second call
 * throws.
 */
package com.zalrivan.gart.android.ui.home.organization;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class NavigationActivity_ViewBinding implements Unbinder {
    private NavigationActivity target;

    private View llToWhereView;
    private View llToLocalView;
    private View backView;
    private View openOtherMapView;
    private View tvOpenView;
    private View ivCloseNoticeView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must be set before
     * binding.
     */
    public NavigationActivity_ViewBinding(NavigationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing; the text names the binding in that
        // error.
        view = Utils.findRequiredView(source, R.id.ll_to_where, "method 'onViewClick'");
        llToWhereView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding, so a double
        // tap does not run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_to_local, "method 'onViewClick'");
        llToLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.open_other_map, "method 'onViewClick'");
        openOtherMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open, "method 'onViewClick'");
        tvOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_closenotice, "method 'onViewClick'");
        ivCloseNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call fails here before touching the
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each stored view exists only so its listener can be removed here, which also drops that
        // listener's reference to the activity.
        llToWhereView.setOnClickListener(null);
        llToWhereView = null;
        llToLocalView.setOnClickListener(null);
        llToLocalView = null;
        backView.setOnClickListener(null);
        backView = null;
        openOtherMapView.setOnClickListener(null);
        openOtherMapView = null;
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        ivCloseNoticeView.setOnClickListener(null);
        ivCloseNoticeView = null;
    }
}
