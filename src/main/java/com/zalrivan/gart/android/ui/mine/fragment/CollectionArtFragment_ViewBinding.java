/*
 * Links CollectionArtFragment's refresh layout and recycler view fields to views found by id in
 * the given root, and clears them on unbind. Each lookup fails if the id is missing or the view
 * has the wrong type. unbind drops the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionArtFragment_ViewBinding implements Unbinder {
  private CollectionArtFragment target;

  public CollectionArtFragment_ViewBinding(CollectionArtFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionArtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
  }
}
