/*
 * Wires EffectiveFragment's list, refresh layout and empty layout to views found by id in the
 * given root, and unbind sets all three fields back to null. Calling unbind a second time throws
 * IllegalStateException, because the first call clears target.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EffectiveFragment_ViewBinding implements Unbinder {
  private EffectiveFragment target;

  public EffectiveFragment_ViewBinding(EffectiveFragment target, View source) {
    this.target = target;

    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.smartCoupon = Utils.findRequiredViewAsType(source, R.id.smart_coupon, "field 'smartCoupon'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EffectiveFragment target = this.target;
    // A null target means unbind already ran; the fragment fields were cleared then and are not
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
    target.smartCoupon = null;
    target.rlEmpty = null;
  }
}
