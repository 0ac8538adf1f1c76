/*
 * Connects TeacherAllCourseActivity's indicator and pager fields to the views with ids indicator
 * and viewpager, and clears them once in unbind.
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

public class TeacherAllCourseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means the bindings were already released.
   */
  private TeacherAllCourseActivity target;

  @UiThread
  public TeacherAllCourseActivity_ViewBinding(TeacherAllCourseActivity target) {
    // Looks the views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherAllCourseActivity_ViewBinding(TeacherAllCourseActivity target, View source) {
    this.target = target;

    // Typed lookup. A missing id, or a view that is not a MagicIndicator, fails here with the
    // field name in the message.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAllCourseActivity target = this.target;
    // Thrown on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
