/*
 * Connects CourseDetailslistFragment's view fields and its sort click to views found inside a
 * source view, and unbind releases them again. The constructor looks up expandList, iv_sort and
 * tv_sort by id with a type check. It routes ll_sort clicks through a DebouncingOnClickListener to
 * onViewClicked. unbind works once; a second call throws IllegalStateException.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.NetstedExpandableListView;

public class CourseDetailslistFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can null the fragment's fields; null means the bindings are cleared.
     */
    private CourseDetailslistFragment target;

    /**
     * Holds the ll_sort view so unbind can detach its click listener.
     */
    private View view7f0a03c0;

    public CourseDetailslistFragment_ViewBinding(final CourseDetailslistFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has the wrong class.
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandList, "field 'expandableListView'", NetstedExpandableListView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", AppCompatImageView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
        view7f0a03c0 = view;
        // The debouncing listener suppresses rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CourseDetailslistFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so any later unbind call hits the exception
        // above.
        this.target = null;

        target.expandableListView = null;
        target.ivSort = null;
        target.tvSort = null;

        // Detaches the listener so the view no longer calls into the released fragment.
        view7f0a03c0.setOnClickListener(null);
        view7f0a03c0 = null;
    }
}
