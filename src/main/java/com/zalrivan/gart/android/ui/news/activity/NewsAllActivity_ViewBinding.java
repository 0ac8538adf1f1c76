/*
 * Looks up the refresh layout and the list in NewsAllActivity's view tree and stores them in its
 * fields. unbind clears both fields and may run only once; a second call throws.
 */
package com.zalrivan.gart.android.ui.news.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsAllActivity_ViewBinding implements Unbinder {
  private NewsAllActivity target;

  public NewsAllActivity_ViewBinding(NewsAllActivity target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewsAllActivity_ViewBinding(NewsAllActivity target, View source) {
    this.target = target;

    // A missing view, or one of another class, fails here at bind time rather than later when the
    // field is used.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
  }
}
