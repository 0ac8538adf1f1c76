/*
 * Binds HomeCultureFragment's refresh layout and list fields from the given layout root, and
 * unbind nulls them again.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeCultureFragment_ViewBinding implements Unbinder {
  private HomeCultureFragment target;

  public HomeCultureFragment_ViewBinding(HomeCultureFragment target, View source) {
    this.target = target;

    // Both lookups are required and type-checked, so a missing or mismatched view throws with the
    // quoted field name.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeCultureFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
  }
}
