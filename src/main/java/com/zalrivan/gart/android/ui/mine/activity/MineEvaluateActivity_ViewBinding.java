/*
 * Assigns a MineEvaluateActivity's refresh layout and RecyclerView fields from its window by id on
 * construction, and nulls them on unbind.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineEvaluateActivity_ViewBinding implements Unbinder {
  private MineEvaluateActivity target;

  public MineEvaluateActivity_ViewBinding(MineEvaluateActivity target) {
    // Uses the decor view as the search root, so setContentView must have run; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MineEvaluateActivity_ViewBinding(MineEvaluateActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineEvaluateActivity target = this.target;
    // A second unbind throws since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
  }
}
