/*
 * Binds TimeSelectFragment's rvTimeList to the rv_time_list view on creation and sets it back to
 * null on unbind.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class TimeSelectFragment_ViewBinding implements Unbinder {
  private TimeSelectFragment target;

  public TimeSelectFragment_ViewBinding(TimeSelectFragment target, View source) {
    this.target = target;

    target.rvTimeList = Utils.findRequiredViewAsType(source, R.id.rv_time_list, "field 'rvTimeList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimeSelectFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTimeList = null;
  }
}
