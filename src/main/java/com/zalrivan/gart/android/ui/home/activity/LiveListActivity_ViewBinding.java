/*
 * Binds LiveListActivity's refresh layout and list to views found in a source view, which defaults
 * to the window's decor view, and clears both fields again on unbind. Each id is required, so
 * binding fails if either view is absent from the layout.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveListActivity_ViewBinding implements Unbinder {
  private LiveListActivity target;

  public LiveListActivity_ViewBinding(LiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveListActivity_ViewBinding(LiveListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveListActivity target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
  }
}
