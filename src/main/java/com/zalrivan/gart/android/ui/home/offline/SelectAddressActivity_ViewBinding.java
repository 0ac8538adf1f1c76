/*
 * Binds SelectAddressActivity's address list and add-address row to its fields, routes add-row
 * clicks through a debouncing listener to onViewClicked, and undoes both on unbind, which can run
 * only once.
 */
package com.zalrivan.gart.android.ui.home.offline;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  private View llAddView;

  /**
   * Binds against the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add_address, "field 'llAdd'", LinearLayout.class);
    // Kept here so unbind can remove the listener, which captures the activity, after the
    // activity's field is nulled.
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_address = null;
    target.llAdd = null;

    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
