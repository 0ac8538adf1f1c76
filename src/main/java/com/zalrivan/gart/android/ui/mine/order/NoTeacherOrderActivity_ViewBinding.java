/*
 * Finds the activity's three required views by id in a view tree and stores them in its fields;
 * unbind clears those fields again.
 */
package com.zalrivan.gart.android.ui.mine.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoTeacherOrderActivity_ViewBinding implements Unbinder {

    private NoTeacherOrderActivity target;

    public NoTeacherOrderActivity_ViewBinding(NoTeacherOrderActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NoTeacherOrderActivity_ViewBinding(NoTeacherOrderActivity target, View source) {
        this.target = target;

        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'",RecyclerView.class);
        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'",RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_teacher, "field 'refreshLayout'",SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NoTeacherOrderActivity target = this.target;
        // A second unbind call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvType = null;
        target.rvOrderList = null;
        target.refreshLayout = null;
    }
}
