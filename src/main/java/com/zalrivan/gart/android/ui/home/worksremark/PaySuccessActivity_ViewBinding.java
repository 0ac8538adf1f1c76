/*
 * Binds PaySuccessActivity's course list, price labels and confirm buttons, and sends clicks on
 * both buttons to setOclik, which branches on the view id. tv_confirm_2 is both a field
 * (tvConfirm) and a click source, while tv_confirm_1 is only a click source. unbind clears the
 * four fields and both listeners, and it throws if run twice.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * These two fields hold the click sources only so unbind can detach their listeners.
   */
  private View tvConfirmView;

  private View tvConfirm1View;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_2, "field 'tvConfirm' and method 'setOclik'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm_2, "field 'tvConfirm'", AppCompatTextView.class);
    tvConfirmView = view;
    // Rapid repeat taps are filtered, so one tap leads to a single setOclik call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOclik(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvProPrice = Utils.findRequiredViewAsType(source, R.id.tv_pro_price, "field 'tvProPrice'", TextView.class);
    // No field is set for tv_confirm_1, but the view must still exist in the layout or binding
    // throws.
    view = Utils.findRequiredView(source, R.id.tv_confirm_1, "method 'setOclik'");
    tvConfirm1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOclik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Clearing target first makes a repeat call fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_course = null;
    target.tvConfirm = null;
    target.tvPrice = null;
    target.tvProPrice = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvConfirm1View.setOnClickListener(null);
    tvConfirm1View = null;
  }
}
