/*
 * Binds AutoPlayActivity's eleven view fields from a root view, and clears them all in unbind. No
 * click listeners are attached here, because the activity wires its rows itself, so unbind only
 * has to null fields. unbind can succeed only once.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class AutoPlayActivity_ViewBinding implements Unbinder {
  private AutoPlayActivity target;

  public AutoPlayActivity_ViewBinding(AutoPlayActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AutoPlayActivity_ViewBinding(AutoPlayActivity target, View source) {
    this.target = target;

    // A plain lookup with no type cast, since this field is declared as View.
    target.vImmersion = Utils.findRequiredView(source, R.id.v_immersion, "field 'vImmersion'");
    // Each required lookup throws when the id is absent or the view has another type, so a layout
    // change that drops one of these views fails here.
    target.ivToolbarback = Utils.findRequiredViewAsType(source, R.id.iv_toolbarback, "field 'ivToolbarback'", AppCompatImageView.class);
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.ivToolbarend = Utils.findRequiredViewAsType(source, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayoutCompat.class);
    target.ivWifiSelected = Utils.findRequiredViewAsType(source, R.id.iv_wifi_selected, "field 'ivWifiSelected'", ImageView.class);
    target.llWifi = Utils.findRequiredViewAsType(source, R.id.ll_wifi, "field 'llWifi'", LinearLayout.class);
    target.ivWifi4gSelected = Utils.findRequiredViewAsType(source, R.id.iv_wifi_4g_selected, "field 'ivWifi4gSelected'", ImageView.class);
    target.llWifi4g = Utils.findRequiredViewAsType(source, R.id.ll_wifi_4g, "field 'llWifi4g'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AutoPlayActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the binding's hold on the views after unbind.
    target.vImmersion = null;
    target.ivToolbarback = null;
    target.tvToolbartitle = null;
    target.ivToolbarend = null;
    target.llBg = null;
    target.ivWifiSelected = null;
    target.llWifi = null;
    target.ivWifi4gSelected = null;
    target.llWifi4g = null;
    target.ivClose = null;
    target.llClose = null;
  }
}
