/*
 * Wires FollowTeacherFragment's refresh layout and list fields to views found by id in the given
 * root, and unbind sets both back to null. A second unbind throws IllegalStateException, because
 * the first call already cleared target.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowTeacherFragment_ViewBinding implements Unbinder {
  private FollowTeacherFragment target;

  public FollowTeacherFragment_ViewBinding(FollowTeacherFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowTeacherFragment target = this.target;
    // Guards against unbinding twice: target is nulled on the first call, so any later call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
  }
}
