/*
 * Connects MarkMineFragment's mRv list field and smartCourse refresh-layout field to views found
 * by id in source. Each lookup fails if the id is missing or the view has the wrong type. unbind
 * clears both fields and the stored target.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarkMineFragment_ViewBinding implements Unbinder {
  private MarkMineFragment target;

  @UiThread
  public MarkMineFragment_ViewBinding(MarkMineFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.mark_mine_rv, "field 'mRv'", RecyclerView.class);
    target.smartCourse = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartCourse'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkMineFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.smartCourse = null;
  }
}
