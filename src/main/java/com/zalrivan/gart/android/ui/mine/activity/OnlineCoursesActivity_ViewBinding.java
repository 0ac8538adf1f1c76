/*
 * Binds OnlineCoursesActivity's indicator and ViewPager fields to views found in its layout, and
 * clears both fields when unbound.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OnlineCoursesActivity_ViewBinding implements Unbinder {
  private OnlineCoursesActivity target;

  public OnlineCoursesActivity_ViewBinding(OnlineCoursesActivity target) {
    // Searches the window's decor view, which contains the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineCoursesActivity_ViewBinding(OnlineCoursesActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OnlineCoursesActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
