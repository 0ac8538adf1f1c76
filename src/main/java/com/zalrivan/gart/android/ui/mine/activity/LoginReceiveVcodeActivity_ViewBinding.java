/*
 * Connects LoginReceiveVcodeActivity's phone-number label and resend button by id, and sends taps
 * on the resend button to onViewClicked(), which takes no view argument. The code input is not
 * bound here because the activity looks it up itself. unbind() clears both fields and the button's
 * listener, and throws if it runs twice.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class LoginReceiveVcodeActivity_ViewBinding implements Unbinder {
  private LoginReceiveVcodeActivity target;

  /**
   * Holds the resend button so unbind() can remove its click listener.
   */
  private View view684;

  public LoginReceiveVcodeActivity_ViewBinding(LoginReceiveVcodeActivity target) {
    // Requires the activity's content view to be set before binding, since lookups start at the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginReceiveVcodeActivity_ViewBinding(final LoginReceiveVcodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPhonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'tvPhonenumber'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_getvcode, "field 'tvGetvcode' and method 'onViewClicked'");
    target.tvGetvcode = Utils.castView(view, R.id.tv_getvcode, "field 'tvGetvcode'", AppCompatTextView.class);
    view684 = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so
    // one double tap sends only one resend request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginReceiveVcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind() fail at the guard above.
    this.target = null;

    target.tvPhonenumber = null;
    target.tvGetvcode = null;

    view684.setOnClickListener(null);
    view684 = null;
  }
}
