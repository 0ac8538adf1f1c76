/*
 * Connects SearchTeacherFragment to its inflated layout. The constructor looks up the refresh
 * layout and the list by id and stores them in the fragment's fields, and unbind clears those
 * fields again.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchTeacherFragment_ViewBinding implements Unbinder {
  private SearchTeacherFragment target;

  public SearchTeacherFragment_ViewBinding(SearchTeacherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when source has no view with that id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchTeacherFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
  }
}
