/*
 * Butter Knife binding that injects the fragment's catalogue RecyclerView on construction and
 * clears it in unbind.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class OfflineCourseCatalogueFragment_ViewBinding implements Unbinder {
  private OfflineCourseCatalogueFragment target;

  public OfflineCourseCatalogueFragment_ViewBinding(OfflineCourseCatalogueFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks rv_catalogue_list or that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_catalogue_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OfflineCourseCatalogueFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
