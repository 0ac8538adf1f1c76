/*
 * Binds CourseListActivity's indicator and pager fields. The constructor looks both views up under
 * a root, and unbind, callable once, nulls them and drops the activity.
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

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    // Searches the decor view, so the content view must be set first. A missing or wrongly typed
    // view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListActivity target = this.target;
    // A second unbind throws here, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
