/*
 * Looks up three views by id in the fragment's layout, assigns them to the fragment's fields and
 * clears them on unbind; each lookup throws, naming the field, if the view is absent or of another
 * type.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherAllCourseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws instead of clearing the fields twice.
   */
  private TeacherAllCourseFragment target;

  public TeacherAllCourseFragment_ViewBinding(TeacherAllCourseFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
    target.mRvSort = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvSort'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherAllCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRv = null;
    target.mRvSort = null;
  }
}
