/*
 * Attaches AllTeacherFragment's list and refresh layout fields to views inside the given root
 * view, and sets both back to null on unbind. There is no one-argument constructor, so the caller
 * must pass the fragment's view.
 */
package com.zalrivan.gart.android.ui.home.organization;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllTeacherFragment_ViewBinding implements Unbinder {
    private AllTeacherFragment target;

    public AllTeacherFragment_ViewBinding(AllTeacherFragment target, View source) {
        this.target = target;

        target.teacherList = Utils.findRequiredViewAsType(source, R.id.rv_teacher_list, "field 'teacherList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_teacher, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AllTeacherFragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teacherList = null;
        target.refreshLayout = null;
    }
}
