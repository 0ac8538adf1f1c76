/*
 * Binds the views of an organization details screen onto fields of OrganizationDetailsInfoActivity
 * and wires two back buttons to its setOnclik method, and unbind undoes both. Each id is looked up
 * under a root view: the one-argument constructor uses the activity's window decor view, and the
 * two-argument one uses the view it is given. The two clickable views are kept in fields so that
 * unbind can detach their listeners. unbind may run only once, because it nulls target and a
 * second call then throws.
 */
package com.zalrivan.gart.android.ui.home.organization;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.youth.banner.Banner;

public class OrganizationDetailsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null afterwards marks the bindings as cleared.
   */
  private OrganizationDetailsInfoActivity target;

  /**
   * Holds the iv_toolbarback view so unbind can remove its click listener.
   */
  private View view7f0a0315;

  /**
   * Holds the iv_topback view for the same reason.
   */
  private View view7f0a0317;

  public OrganizationDetailsInfoActivity_ViewBinding(OrganizationDetailsInfoActivity target) {
    // The decor view is the root, so every id in the activity's content can be found; the content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrganizationDetailsInfoActivity_ViewBinding(final OrganizationDetailsInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted string names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerSize = Utils.findRequiredViewAsType(source, R.id.tv_banner_size, "field 'bannerSize'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayoutCompat.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.home_bar, "field 'starBar'", StarBar.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.home_num, "field 'commentCount'", AppCompatTextView.class);
    // Bound as a plain View, so no type check is made.
    target.immersion = Utils.findRequiredView(source, R.id.v_immersion_news, "field 'immersion'");
    view = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'setOnclik'");
    view7f0a0315 = view;
    // The debouncing listener drops further clicks until the current one is handled, so quick
    // repeated taps on the back button reach setOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclik(v);
      }
    });
    // Both back buttons share setOnclik; the clicked view is passed in, so the handler can tell
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_topback, "method 'setOnclik'");
    view7f0a0317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnclik(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrganizationDetailsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.banner = null;
    target.bannerSize = null;
    target.scrollView = null;
    target.llToolbar = null;
    target.tvTime = null;
    target.tvSize = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvWebsite = null;
    target.tvContent = null;
    target.tvTitle = null;
    target.starBar = null;
    target.commentCount = null;
    target.immersion = null;

    // The anonymous listeners capture target, so they are detached before the references are
    // dropped to keep the views from holding the activity.
    view7f0a0315.setOnClickListener(null);
    view7f0a0315 = null;
    view7f0a0317.setOnClickListener(null);
    view7f0a0317 = null;
  }
}
