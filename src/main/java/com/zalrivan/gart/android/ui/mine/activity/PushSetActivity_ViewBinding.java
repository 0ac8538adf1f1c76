/*
 * Binds the views of PushSetActivity's layout to its fields with ButterKnife and sends clicks on
 * five image toggles to its onViewClicked method. The constructor looks each view up under a root
 * view and fails at once if a required view is missing or has the wrong type. It keeps each
 * clickable view in its own field so that unbind can later take the listener off. unbind must run
 * exactly once after construction: it clears the activity's seven view fields and the five
 * listeners, and a second call throws.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class PushSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PushSetActivity target;

  private View view2131362575;

  private View view2131362527;

  private View view2131362558;

  private View view2131362569;

  private View view2131362546;

  /**
   * Searches from the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public PushSetActivity_ViewBinding(PushSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushSetActivity_ViewBinding(final PushSetActivity target, View source) {
    this.target = target;

    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.tvNotifystatus = Utils.findRequiredViewAsType(source, R.id.tv_notifystatus, "field 'tvNotifystatus'", AppCompatTextView.class);
    View view;
    // findRequiredView throws IllegalStateException, naming this description, if the id is not in
    // the hierarchy. castView then checks the type separately, because the same view serves both
    // as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_systemnotify, "field 'ivSystemnotify' and method 'onViewClicked'");
    target.ivSystemnotify = Utils.castView(view, R.id.iv_systemnotify, "field 'ivSystemnotify'", AppCompatImageView.class);
    view2131362575 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks and passes the tapped view on, so
    // one onViewClicked method can serve all five toggles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_couponnotify, "field 'ivCouponnotify' and method 'onViewClicked'");
    target.ivCouponnotify = Utils.castView(view, R.id.iv_couponnotify, "field 'ivCouponnotify'", AppCompatImageView.class);
    view2131362527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", AppCompatImageView.class);
    view2131362558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_replyandlike, "field 'ivReplyandlike' and method 'onViewClicked'");
    target.ivReplyandlike = Utils.castView(view, R.id.iv_replyandlike, "field 'ivReplyandlike'", AppCompatImageView.class);
    view2131362569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_interest, "field 'ivInterest' and method 'onViewClicked'");
    target.ivInterest = Utils.castView(view, R.id.iv_interest, "field 'ivInterest'", AppCompatImageView.class);
    view2131362546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.tvNotifystatus = null;
    target.ivSystemnotify = null;
    target.ivCouponnotify = null;
    target.ivMsg = null;
    target.ivReplyandlike = null;
    target.ivInterest = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners, which
    // capture target, no longer keep the activity reachable through its views.
    view2131362575.setOnClickListener(null);
    view2131362575 = null;
    view2131362527.setOnClickListener(null);
    view2131362527 = null;
    view2131362558.setOnClickListener(null);
    view2131362558 = null;
    view2131362569.setOnClickListener(null);
    view2131362569 = null;
    view2131362546.setOnClickListener(null);
    view2131362546 = null;
  }
}
