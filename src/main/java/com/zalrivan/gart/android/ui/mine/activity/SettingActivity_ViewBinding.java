/*
 * Connects SettingActivity's title and cache-size text views to its fields and sends clicks on
 * seven rows and buttons to its onViewClicked. Those seven views are not stored on the activity;
 * the binder keeps them itself only so that unbind can take their listeners off. The constructor
 * fails if any required view is missing. unbind may run only once: it clears both text fields and
 * all seven listeners, and it throws on a second call.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131362581;

  private View view2131363038;

  private View view2131363498;

  private View view2131363083;

  private View view2131363039;

  private View view2131363067;

  private View view2131363041;

  /**
   * Searches the window's decor view, so the layout must already be set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    View view;
    // Only the method is bound here, so the found view is neither cast nor assigned to the
    // activity. The local variable is reused for each of the seven views in turn.
    view = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
    view2131362581 = view;
    // Every listener forwards to the same onViewClicked, which branches on the tapped view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account, "method 'onViewClicked'");
    view2131363038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginout, "method 'onViewClicked'");
    view2131363498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userinfo, "method 'onViewClicked'");
    view2131363083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_accountsetting, "method 'onViewClicked'");
    view2131363039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pushsetting, "method 'onViewClicked'");
    view2131363067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_autoplay, "method 'onViewClicked'");
    view2131363041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of unbind keep using it,
    // while a repeat call sees null and throws.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.tvAccount = null;

    // The listeners hold target, so they are removed before the views are released.
    view2131362581.setOnClickListener(null);
    view2131362581 = null;
    view2131363038.setOnClickListener(null);
    view2131363038 = null;
    view2131363498.setOnClickListener(null);
    view2131363498 = null;
    view2131363083.setOnClickListener(null);
    view2131363083 = null;
    view2131363039.setOnClickListener(null);
    view2131363039 = null;
    view2131363067.setOnClickListener(null);
    view2131363067 = null;
    view2131363041.setOnClickListener(null);
    view2131363041 = null;
  }
}
