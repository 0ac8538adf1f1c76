/*
 * Wires DeleteUserActivity's two fields and its onViewClicked handler to views under a root view.
 * tv_userservice is both a field and a click target, while tv_next only gets a listener, so its
 * view is kept here just to detach that listener on unbind. Clicks pass through
 * DebouncingOnClickListener, which drops repeated taps that arrive in quick succession before it
 * forwards the view to onViewClicked.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class DeleteUserActivity_ViewBinding implements Unbinder {
    private DeleteUserActivity target;

    /**
     * Both views are held so unbind can remove the listeners set in the constructor.
     */
    private View tvUserserviceView;
    private View tvNextView;

    public DeleteUserActivity_ViewBinding(DeleteUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeleteUserActivity_ViewBinding(final DeleteUserActivity target, View source) {
        this.target = target;

        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_userservice, "field 'tvUserservice' and method 'onViewClicked'");
        // castView reuses the view already found for the listener and checks its type.
        target.tvUserservice = Utils.castView(view, R.id.tv_userservice, "field 'tvUserservice'", AppCompatTextView.class);
        tvUserserviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeleteUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbartitle = null;
        target.tvUserservice = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer hold a reference to it.
        tvUserserviceView.setOnClickListener(null);
        tvUserserviceView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
