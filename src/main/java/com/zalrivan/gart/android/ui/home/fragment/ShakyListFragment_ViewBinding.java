/*
 * Looks up the three bound views of ShakyListFragment by id in the given root view and assigns
 * them to its fields; unbind later clears them again.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShakyListFragment_ViewBinding implements Unbinder {
  private ShakyListFragment target;

  public ShakyListFragment_ViewBinding(ShakyListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so the layout must contain all three ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
    target.mRvIndicator = Utils.findRequiredViewAsType(source, R.id.type_rv, "field 'mRvIndicator'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShakyListFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
    target.mRvIndicator = null;
  }
}
