/*
 * Connects UserInfomationActivity to its layout: the constructor looks up eight display views by
 * id and stores them straight into the activity's fields. It then attaches a debounced click
 * listener to eight tappable views, all forwarding to the single target.onViewClicked(View).
 * unbind reverses both steps, nulling the activity fields and detaching every listener, and it may
 * run only once per binding. Every lookup is required, so the activity's content must already be
 * in its window when the binding is built.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.CircleImageView;

public class UserInfomationActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until unbind sets it to null.
   */
  private UserInfomationActivity target;

  /**
   * Each of the eight view fields here holds one clickable view only so unbind can later clear its
   * listener and drop the reference.
   */
  private View view7f0a0315;

  private View view7f0a050a;

  private View view7f0a0501;

  private View view7f0a04e2;

  private View view7f0a04ea;

  private View view7f0a04f1;

  private View view7f0a04f3;

  private View view7f0a06f1;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found.
   */
  public UserInfomationActivity_ViewBinding(UserInfomationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfomationActivity_ViewBinding(final UserInfomationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the requested class; the
    // quoted text only names the field in that error message.
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.ivUserimg = Utils.findRequiredViewAsType(source, R.id.iv_userimg, "field 'ivUserimg'", CircleImageView.class);
    target.tvNicknme = Utils.findRequiredViewAsType(source, R.id.tv_nicknme, "field 'tvNicknme'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", AppCompatTextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", AppCompatTextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", AppCompatTextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", AppCompatTextView.class);
    target.tvLearningtime = Utils.findRequiredViewAsType(source, R.id.tv_learningtime, "field 'tvLearningtime'", TextView.class);
    // Every click target calls the same onViewClicked with the tapped view, so the activity tells
    // the targets apart by that view; the debouncing listener ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
    view7f0a0315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userimg, "method 'onViewClicked'");
    view7f0a050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    view7f0a0501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'");
    view7f0a04e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_conutry, "method 'onViewClicked'");
    view7f0a04ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_interest, "method 'onViewClicked'");
    view7f0a04f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_learningtime, "method 'onViewClicked'");
    view7f0a04f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f0a06f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind fail with
    // IllegalStateException instead of clearing twice.
    UserInfomationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references the bound views.
    target.tvToolbartitle = null;
    target.ivUserimg = null;
    target.tvNicknme = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvCountry = null;
    target.tvInterest = null;
    target.tvLearningtime = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity before the view reference is dropped.
    view7f0a0315.setOnClickListener(null);
    view7f0a0315 = null;
    view7f0a050a.setOnClickListener(null);
    view7f0a050a = null;
    view7f0a0501.setOnClickListener(null);
    view7f0a0501 = null;
    view7f0a04e2.setOnClickListener(null);
    view7f0a04e2 = null;
    view7f0a04ea.setOnClickListener(null);
    view7f0a04ea = null;
    view7f0a04f1.setOnClickListener(null);
    view7f0a04f1 = null;
    view7f0a04f3.setOnClickListener(null);
    view7f0a04f3 = null;
    view7f0a06f1.setOnClickListener(null);
    view7f0a06f1 = null;
  }
}
