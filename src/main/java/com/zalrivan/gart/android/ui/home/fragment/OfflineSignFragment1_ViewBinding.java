/*
 * Butter Knife binding that sets the fragment's rv field from the layout and nulls it again on
 * unbind.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class OfflineSignFragment1_ViewBinding implements Unbinder {
  private OfflineSignFragment1 target;

  public OfflineSignFragment1_ViewBinding(OfflineSignFragment1 target, View source) {
    this.target = target;

    // Fails with IllegalStateException when R.id.rv is missing or is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OfflineSignFragment1 target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
