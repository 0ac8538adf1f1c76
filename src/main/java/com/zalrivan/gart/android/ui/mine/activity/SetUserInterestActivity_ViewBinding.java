/*
 * Binds SetUserInterestActivity's pager, next button, button row and back icon, and sends clicks
 * on next and back to the activity's single onViewClicked handler. Each clickable view is also
 * kept in its own field so that unbind can remove its listener. unbind throws if it is called a
 * second time.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.viewpage.NoTouchViewPage;

public class SetUserInterestActivity_ViewBinding implements Unbinder {
  private SetUserInterestActivity target;

  private View view2131362581;

  private View view2131363514;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set.
   */
  public SetUserInterestActivity_ViewBinding(SetUserInterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetUserInterestActivity_ViewBinding(final SetUserInterestActivity target, View source) {
    this.target = target;

    target.vpageContent = Utils.findRequiredViewAsType(source, R.id.vpage_content, "field 'vpageContent'", NoTouchViewPage.class);
    View view;
    // tvNext serves both as a field and as a click source, so castView checks its type after the
    // untyped lookup.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", AppCompatTextView.class);
    view2131363514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbarback, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.iv_toolbarback, "field 'back'", AppCompatImageView.class);
    view2131362581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetUserInterestActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpageContent = null;
    target.tvNext = null;
    target.llBtn = null;
    target.back = null;

    // The anonymous listeners capture target, so they are cleared before the view references are
    // dropped.
    view2131363514.setOnClickListener(null);
    view2131363514 = null;
    view2131362581.setOnClickListener(null);
    view2131362581 = null;
  }
}
