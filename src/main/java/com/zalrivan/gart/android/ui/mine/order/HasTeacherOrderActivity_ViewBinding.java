/*
 * Fills the three view fields of HasTeacherOrderActivity by id from a root view, failing if a view
 * is missing or has the wrong class, and sets them back to null on unbind.
 */
package com.zalrivan.gart.android.ui.mine.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HasTeacherOrderActivity_ViewBinding implements Unbinder {
  private HasTeacherOrderActivity target;

  public HasTeacherOrderActivity_ViewBinding(HasTeacherOrderActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public HasTeacherOrderActivity_ViewBinding(HasTeacherOrderActivity target, View source) {
    this.target = target;

    // Each lookup casts to the given class, and the quoted field name is used in the error raised
    // when the view cannot be found.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_teacher, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HasTeacherOrderActivity target = this.target;
    // A second unbind throws, because target is cleared to null before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.rvOrderList = null;
    target.refreshLayout = null;
  }
}
