/*
 * Connects OnlineCoursesFragment's two view fields to the views with ids smart_refresh and rv
 * inside a given root view, and clears them again afterwards. findRequiredViewAsType throws if a
 * view is absent or of another type. unbind may run only once, because a second call finds target
 * null and throws.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineCoursesFragment_ViewBinding implements Unbinder {
  private OnlineCoursesFragment target;

  public OnlineCoursesFragment_ViewBinding(OnlineCoursesFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnlineCoursesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
  }
}
