/*
 * Finds SearchFaceFragment's refresh layout and list in the inflated view, and nulls them on
 * unbind.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchFaceFragment_ViewBinding implements Unbinder {
  private SearchFaceFragment target;

  public SearchFaceFragment_ViewBinding(SearchFaceFragment target, View source) {
    this.target = target;

    // Throws at bind time if either id is absent from the layout or has the wrong view type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    SearchFaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
  }
}
