/*
 * Binds AreaCodeChoseActivity's four view fields from a root view, and routes back-icon clicks to
 * onViewClicked through a debouncing listener. unbind nulls those fields and detaches the
 * listener, and it can succeed only once.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.SideLetterBar;

public class AreaCodeChoseActivity_ViewBinding implements Unbinder {
  private AreaCodeChoseActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View view7f0a0315;

  public AreaCodeChoseActivity_ViewBinding(AreaCodeChoseActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AreaCodeChoseActivity_ViewBinding(final AreaCodeChoseActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view is missing or has the wrong type, so a layout mismatch
    // fails at bind time.
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'overlay'", TextView.class);
    target.mLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'mLetterBar'", SideLetterBar.class);
    target.mRvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'mRvCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
    view7f0a0315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AreaCodeChoseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.overlay = null;
    target.mLetterBar = null;
    target.mRvCity = null;

    // Detaching the listener drops its reference to the activity.
    view7f0a0315.setOnClickListener(null);
    view7f0a0315 = null;
  }
}
