/*
 * Binds FailureFragment's coupon list and refresh layout to the views with those ids under the
 * given root view, and clears both fields again on unbind.
 */
package com.zalrivan.gart.android.ui.mine.presenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FailureFragment_ViewBinding implements Unbinder {
    private FailureFragment target;

    @UiThread
    public FailureFragment_ViewBinding(FailureFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when no view has that id or the view
        // is of another type.
        target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
        target.smartCoupon = Utils.findRequiredViewAsType(source, R.id.smart_coupon, "field 'smartCoupon'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FailureFragment target = this.target;
        // Setting target to null first makes a second unbind throw here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCoupon = null;
        target.smartCoupon = null;
    }
}
