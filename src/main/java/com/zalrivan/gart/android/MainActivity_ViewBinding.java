/*
 * Binds MainActivity's rg_bottom RadioGroup into its rgBottom field, searching the window's decor
 * view by default; unbind clears the field, and a second unbind throws IllegalStateException.
 */
package com.zalrivan.gart.android;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgBottom = null;
  }
}
