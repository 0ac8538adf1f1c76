/*
 * Binds SearchTeamFragment's refreshLayout and mRv to the views with those ids in the inflated
 * layout. unbind hands the fields back as null and allows only one call.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchTeamFragment_ViewBinding implements Unbinder {
  private SearchTeamFragment target;

  public SearchTeamFragment_ViewBinding(SearchTeamFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not of the requested class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchTeamFragment target = this.target;
    // target is null only after an earlier unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
  }
}
