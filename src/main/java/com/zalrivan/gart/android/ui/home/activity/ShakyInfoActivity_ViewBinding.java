/*
 * Connects the sixteen view fields of ShakyInfoActivity to views in its layout by id, and clears
 * them again. The constructor resolves each id with findRequiredViewAsType, which requires the
 * view to exist and casts it to the field's type. unbind nulls every field once and throws if
 * called again. No click listeners are set here, so unbind has none to detach.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.RoundImageView;

public class ShakyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used as the guard against clearing twice.
   */
  private ShakyInfoActivity target;

  @UiThread
  public ShakyInfoActivity_ViewBinding(ShakyInfoActivity target) {
    // Binds against the decor view, so every id below must already be in the layout set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShakyInfoActivity_ViewBinding(ShakyInfoActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", AppCompatTextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", AppCompatTextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    // tv_info is bound to the field named tvIntroduction. The description string only appears in
    // the failure message.
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvIntroduction'", AppCompatTextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", AppCompatTextView.class);
    target.webviewTxt = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webviewTxt'", WebView.class);
    // The view with id tv_head_venue must be a RoundImageView, or the typed lookup fails with this
    // field description.
    target.ivHeadVenue = Utils.findRequiredViewAsType(source, R.id.tv_head_venue, "field 'ivHeadVenue'", RoundImageView.class);
    target.tvTitleVenue = Utils.findRequiredViewAsType(source, R.id.tv_title_venue, "field 'tvTitleVenue'", AppCompatTextView.class);
    target.tvTimeVenue = Utils.findRequiredViewAsType(source, R.id.tv_time_venue, "field 'tvTimeVenue'", AppCompatTextView.class);
    target.tvAddressVenue = Utils.findRequiredViewAsType(source, R.id.tv_address_venue, "field 'tvAddressVenue'", AppCompatTextView.class);
    target.tvRangeVenue = Utils.findRequiredViewAsType(source, R.id.tv_range_venue, "field 'tvRangeVenue'", AppCompatTextView.class);
    // llVenue and llLine are the views onShakyVenueDate makes visible. Both must be
    // LinearLayoutCompat in the layout.
    target.llVenue = Utils.findRequiredViewAsType(source, R.id.ll_item_venue, "field 'llVenue'", LinearLayoutCompat.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'llLine'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing the fields makes any later unbind throw, so the fields
    // are cleared at most once per binding.
    ShakyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvAddress = null;
    target.tvIntroduction = null;
    target.tvConfirm = null;
    // After this, webviewTxt is null, which the activity's onDestroy checks for before destroying
    // the web view.
    target.webviewTxt = null;
    target.ivHeadVenue = null;
    target.tvTitleVenue = null;
    target.tvTimeVenue = null;
    target.tvAddressVenue = null;
    target.tvRangeVenue = null;
    target.llVenue = null;
    target.llLine = null;
  }
}
