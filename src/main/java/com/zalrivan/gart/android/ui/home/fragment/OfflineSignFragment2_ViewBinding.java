/*
 * Connects the contact form's inputs and its two gender boxes to the sign-up fragment, and routes
 * taps on those boxes to its viewClick method. The constructor assigns the views and installs the
 * click listeners. unbind nulls the fields, removes the listeners and drops the fragment.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class OfflineSignFragment2_ViewBinding implements Unbinder {
  private OfflineSignFragment2 target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View manClickView;
  private View womenClickView;

  public OfflineSignFragment2_ViewBinding(final OfflineSignFragment2 target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // The lookup and the cast are separate steps because the same view is needed both as an
    // ImageView field and as the target of the click listener.
    view = Utils.findRequiredView(source, R.id.cb_man, "field 'cbMan' and method 'viewClick'");
    target.cbMan = Utils.castView(view, R.id.cb_man, "field 'cbMan'", ImageView.class);
    manClickView = view;
    // DebouncingOnClickListener suppresses repeated taps that arrive in quick succession, so
    // viewClick runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_women, "field 'cbWoMen' and method 'viewClick'");
    target.cbWoMen = Utils.castView(view, R.id.cb_women, "field 'cbWoMen'", ImageView.class);
    womenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineSignFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etAddress = null;
    target.cbMan = null;
    target.cbWoMen = null;

    // Removing the listeners stops their anonymous classes from holding the cleared fragment after
    // unbind.
    manClickView.setOnClickListener(null);
    manClickView = null;
    womenClickView.setOnClickListener(null);
    womenClickView = null;
  }
}
