/*
 * Binds the coupon screen's toolbar title, tab indicator and page views into the activity's
 * fields, and sends clicks on the toolbar back and end icons to its onViewClicked. The constructor
 * does all lookups and fails if a required view is absent. unbind reverses this once.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserCouponActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UserCouponActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0a0315;

  private View view7f0a0316;

  public UserCouponActivity_ViewBinding(UserCouponActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserCouponActivity_ViewBinding(final UserCouponActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.magicindictor = Utils.findRequiredViewAsType(source, R.id.magicindictor, "field 'magicindictor'", MagicIndicator.class);
    target.vpage = Utils.findRequiredViewAsType(source, R.id.vpage, "field 'vpage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
    view7f0a0315 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbarend, "method 'onViewClicked'");
    view7f0a0316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCouponActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.magicindictor = null;
    target.vpage = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so the views no
    // longer keep it alive.
    view7f0a0315.setOnClickListener(null);
    view7f0a0315 = null;
    view7f0a0316.setOnClickListener(null);
    view7f0a0316 = null;
  }
}
