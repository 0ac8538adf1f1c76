/*
 * Butter Knife view binding for GetMyAddressActivity. The constructor looks up each view by id
 * under a source view, assigns it to the activity's fields, and attaches debouncing click
 * listeners to tv_city and tv_open that forward to viewClick. The two clickable views are kept in
 * fields so unbind can detach their listeners, and unbind nulls every bound field.
 */
package com.zalrivan.gart.android.ui.home.offline;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class GetMyAddressActivity_ViewBinding implements Unbinder {
  private GetMyAddressActivity target;

  private View view7f0a064b;

  private View view7f0a06c7;

  @UiThread
  public GetMyAddressActivity_ViewBinding(GetMyAddressActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetMyAddressActivity_ViewBinding(final GetMyAddressActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field when the id is absent from the
    // layout.
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'viewClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    // Kept so unbind can remove the listener and drop the reference.
    view7f0a064b = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'viewClick'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    view7f0a06c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location_list, "field 'llLocation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMyAddressActivity target = this.target;
    // target serves as the bound flag, so a second unbind fails instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_address = null;
    target.tvCity = null;
    target.llOpen = null;
    target.tvOpen = null;
    target.etAddress = null;
    target.rvSearchList = null;
    target.llLocation = null;

    view7f0a064b.setOnClickListener(null);
    view7f0a064b = null;
    view7f0a06c7.setOnClickListener(null);
    view7f0a06c7 = null;
  }
}
