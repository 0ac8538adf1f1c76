/*
 * Binds OfflineMainActivity's tab indicator and view pager to its fields and clears them again on
 * unbind. Both lookups throw if the id is missing or the view has another type. unbind may run
 * once; a second call throws because target is already null.
 */
package com.zalrivan.gart.android.ui.home.offline;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OfflineMainActivity_ViewBinding implements Unbinder {
  private OfflineMainActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public OfflineMainActivity_ViewBinding(OfflineMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfflineMainActivity_ViewBinding(OfflineMainActivity target, View source) {
    this.target = target;

    target.magocIndicator = Utils.findRequiredViewAsType(source, R.id.magoc_indicator, "field 'magocIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OfflineMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magocIndicator = null;
    target.mViewPager = null;
  }
}
