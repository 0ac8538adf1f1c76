/*
 * Looks up the indicator and pager of a MineCollectionActivity by id, assigns them to the
 * activity's fields when constructed, and nulls both fields on unbind.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineCollectionActivity_ViewBinding implements Unbinder {
  private MineCollectionActivity target;

  public MineCollectionActivity_ViewBinding(MineCollectionActivity target) {
    // Searches the window's decor view, so the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public MineCollectionActivity_ViewBinding(MineCollectionActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineCollectionActivity target = this.target;
    // Throws on a second unbind because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
