/*
 * ButterKnife binding for StartActivity. It looks up the annotated views in the given root,
 * assigns them to the activity's fields, and routes clicks on iv_bg and ll_jumpad through
 * debounced listeners to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.zalrivan.gart.android;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View ivBgClickView;

  private View llJumpadClickView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.tvAdcount = Utils.findRequiredViewAsType(source, R.id.tv_adcount, "field 'tvAdcount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", AppCompatImageView.class);
    // The clickable views are kept so that unbind can remove their listeners.
    ivBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
    target.ivStatimg = Utils.findRequiredViewAsType(source, R.id.iv_statimg, "field 'ivStatimg'", AppCompatImageView.class);
    target.llTxt = Utils.findRequiredViewAsType(source, R.id.ll_txt, "field 'llTxt'", LinearLayoutCompat.class);
    // ll_jumpad has no field. It is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_jumpad, "method 'onViewClicked'");
    llJumpadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdcount = null;
    target.ivBg = null;
    target.rlAd = null;
    target.ivStatimg = null;
    target.llTxt = null;

    ivBgClickView.setOnClickListener(null);
    ivBgClickView = null;
    llJumpadClickView.setOnClickListener(null);
    llJumpadClickView = null;
  }
}
