/*
 * Connects ShakyListActivity's indicator and pager fields to the views with ids indicator and
 * viewpager. unbind clears both once and throws on a second call.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShakyListActivity_ViewBinding implements Unbinder {
  private ShakyListActivity target;

  @UiThread
  public ShakyListActivity_ViewBinding(ShakyListActivity target) {
    // Uses the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShakyListActivity_ViewBinding(ShakyListActivity target, View source) {
    this.target = target;

    // Each lookup fails with its field description if the id is missing or the view has a
    // different type.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShakyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
