/*
 * Connects the login activity's annotated fields and click handler to its inflated layout. The
 * constructor looks up each required view, assigns seven of them to the activity's fields and
 * sends clicks on six views to onViewClicked through debouncing listeners. It keeps those six
 * clickable views in fields so that unbind can remove their listeners and clear every reference,
 * which it allows only once.
 */
package com.zalrivan.gart.android.ui.other.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class LoginByVcodeV2Activity_ViewBinding implements Unbinder {
  private LoginByVcodeV2Activity target;

  private View tvNextView;
  private View ivLoginByWechatView;
  private View ivLoginByWeiboView;
  private View llAreaCodeView;
  private View tvPrivacyAgreementView;
  private View tvUserAgreementView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set on the
   * activity.
   */
  public LoginByVcodeV2Activity_ViewBinding(LoginByVcodeV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginByVcodeV2Activity_ViewBinding(final LoginByVcodeV2Activity target, View source) {
    this.target = target;

    View view;
    target.etPhoneemail = Utils.findRequiredViewAsType(source, R.id.et_phoneemail, "field 'etPhoneemail'", AppCompatEditText.class);
    target.tvArecode = Utils.findRequiredViewAsType(source, R.id.tv_arecode, "field 'tvArecode'", AppCompatTextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayoutCompat.class);
    // The lookup fails with the quoted description if the layout lacks the id; castView then
    // checks the view's type before the field is set.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", AppCompatTextView.class);
    tvNextView = view;
    // The debouncing listener drops a repeated click while an earlier one is still being handled,
    // so one tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", AppCompatTextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", AppCompatCheckBox.class);
    // These views only get a listener and no activity field, so their reference is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_loginbywechat, "method 'onViewClicked'");
    ivLoginByWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loginbyweibo, "method 'onViewClicked'");
    ivLoginByWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_areacode, "method 'onViewClicked'");
    llAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyagreement, "method 'onViewClicked'");
    tvPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_useragreement, "method 'onViewClicked'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByVcodeV2Activity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneemail = null;
    target.tvArecode = null;
    target.llBottom = null;
    target.tvNext = null;
    target.tvTitle = null;
    target.tvTips = null;
    target.cbAgree = null;

    // Removing the listeners stops the anonymous callbacks, which hold the activity, from keeping
    // it reachable through the views.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivLoginByWechatView.setOnClickListener(null);
    ivLoginByWechatView = null;
    ivLoginByWeiboView.setOnClickListener(null);
    ivLoginByWeiboView = null;
    llAreaCodeView.setOnClickListener(null);
    llAreaCodeView = null;
    tvPrivacyAgreementView.setOnClickListener(null);
    tvPrivacyAgreementView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
  }
}
