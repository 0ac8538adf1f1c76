/*
 * Binds OfflineOrderFragment's views by id and routes taps on ll_more1 and ll_more2 to its
 * viewClick method, and unbind undoes all of it. The constructor resolves each view with the
 * required-view helpers, which fail with the quoted field description if an id is missing or has
 * the wrong type. It also keeps the two clickable views so their listeners can be removed later.
 */
package com.zalrivan.gart.android.ui.mine.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class OfflineOrderFragment_ViewBinding implements Unbinder {
  private OfflineOrderFragment target;

  private View llMore1ClickView;

  private View llMore2ClickView;

  public OfflineOrderFragment_ViewBinding(final OfflineOrderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_more1, "field 'llMore1' and method 'viewClick'");
    target.llMore1 = Utils.castView(view, R.id.ll_more1, "field 'llMore1'", LinearLayout.class);
    llMore1ClickView = view;
    // The debouncing listener keeps closely spaced taps from reaching viewClick twice, so one tap
    // cannot open the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more2, "field 'llMore2' and method 'viewClick'");
    target.llMore2 = Utils.castView(view, R.id.ll_more2, "field 'llMore2'", LinearLayout.class);
    llMore2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rvList1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rvList1'", RecyclerView.class);
    target.rvList2 = Utils.findRequiredViewAsType(source, R.id.rv_list2, "field 'rvList2'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.FrameLayout, "field 'frameLayout'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    OfflineOrderFragment target = this.target;
    // A second unbind throws because the first call sets target to null; after that, fields and
    // listeners are cleared so the fragment no longer holds these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMore1 = null;
    target.llMore2 = null;
    target.rvList1 = null;
    target.rvList2 = null;
    target.frameLayout = null;

    llMore1ClickView.setOnClickListener(null);
    llMore1ClickView = null;
    llMore2ClickView.setOnClickListener(null);
    llMore2ClickView = null;
  }
}
