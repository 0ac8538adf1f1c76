/*
 * Binds the indicator and the pager of VoluntaryServiceActivity's layout into its two fields, and
 * clears them in unbind, which may succeed only once.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VoluntaryServiceActivity_ViewBinding implements Unbinder {
  private VoluntaryServiceActivity target;

  public VoluntaryServiceActivity_ViewBinding(VoluntaryServiceActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VoluntaryServiceActivity_ViewBinding(VoluntaryServiceActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a wrong type throws here.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VoluntaryServiceActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
