/*
 * Looks up the page indicator and the view pager in a RemarkMainActivity's view tree and stores
 * them in the activity's fields, then clears them again on unbind. The one-argument constructor
 * searches the window's decor view.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RemarkMainActivity_ViewBinding implements Unbinder {
  private RemarkMainActivity target;

  public RemarkMainActivity_ViewBinding(RemarkMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemarkMainActivity_ViewBinding(RemarkMainActivity target, View source) {
    this.target = target;

    target.magocIndicator = Utils.findRequiredViewAsType(source, R.id.magoc_indicator, "field 'magocIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RemarkMainActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magocIndicator = null;
    target.mViewPager = null;
  }
}
