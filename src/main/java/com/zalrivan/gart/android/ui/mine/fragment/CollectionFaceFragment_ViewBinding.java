/*
 * Wires CollectionFaceFragment's two view fields to views found by id in the given root, and
 * unbind nulls them again. A second unbind throws IllegalStateException, because the first call
 * clears target.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionFaceFragment_ViewBinding implements Unbinder {
  private CollectionFaceFragment target;

  public CollectionFaceFragment_ViewBinding(CollectionFaceFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionFaceFragment target = this.target;
    // A null target means unbind already ran once, so a repeated call fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
  }
}
