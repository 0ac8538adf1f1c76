/*
 * Binds CourseDetailsActivity's views and click handlers. The constructor looks up each required
 * view under a root, casts it to the field's type and assigns it to the activity. Seven views get
 * debouncing click listeners that all forward to target.setOncilk. Those views are also kept in
 * this object's view fields so that unbind can detach them. unbind must run at most once: it nulls
 * the activity's view fields, removes the listeners and drops the reference to the activity.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.zalrivan.gart.android.weigets.viewpage.WrapViewPage;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to mean the bindings are
   * already cleared.
   */
  private CourseDetailsActivity target;

  /**
   * This and the six fields below keep each view that has a click listener, so unbind can remove
   * that listener. Views bound only as fields are not kept here.
   */
  private View view7f0a035f;

  private View view7f0a037a;

  private View view7f0a0317;

  private View view7f0a02cc;

  private View view7f0a0318;

  private View view7f0a030b;

  private View view7f0a063f;

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    // The search root is the window's decor view. This constructor therefore only works once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type. The
    // quoted text names the field in that error.
    target.scrooll = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrooll'", NestedScrollView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayoutCompat.class);
    target.llOuttab = Utils.findRequiredViewAsType(source, R.id.ll_outtab, "field 'llOuttab'", LinearLayoutCompat.class);
    target.topmagicindictor = Utils.findRequiredViewAsType(source, R.id.topmagicindictor, "field 'topmagicindictor'", MagicIndicator.class);
    target.magicindictor = Utils.findRequiredViewAsType(source, R.id.magicindictor, "field 'magicindictor'", MagicIndicator.class);
    target.vpage = Utils.findRequiredViewAsType(source, R.id.vpage, "field 'vpage'", WrapViewPage.class);
    // These two are stored as plain View, so no type cast is checked.
    target.vCritical = Utils.findRequiredView(source, R.id.v_critical, "field 'vCritical'");
    target.vStatebar = Utils.findRequiredView(source, R.id.v_immersion_news, "field 'vStatebar'");
    target.flexCourse = Utils.findRequiredViewAsType(source, R.id.flex_course, "field 'flexCourse'", FlexboxLayout.class);
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.courses_bar, "field 'mStarBar'", StarBar.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", AppCompatTextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", AppCompatTextView.class);
    // llTrysee is looked up once, then the same view is both cast into its field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.llTrysee, "field 'llTrysee' and method 'setOncilk'");
    target.llTrysee = Utils.castView(view, R.id.llTrysee, "field 'llTrysee'", AppCompatTextView.class);
    view7f0a035f = view;
    // The debouncing wrapper drops rapid repeat clicks before forwarding them to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, so setOncilk must tell the views apart by the
        // id of v.
        target.setOncilk(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'setOncilk'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayoutCompat.class);
    view7f0a037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOncilk(v);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvBarNum = Utils.findRequiredViewAsType(source, R.id.tv_bar_num, "field 'tvBarNum'", AppCompatTextView.class);
    target.tvEvaNum = Utils.findRequiredViewAsType(source, R.id.tv_eva_num, "field 'tvEvaNum'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", AppCompatTextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollection'", AppCompatImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.detail_bottom, "field 'llBottom'", LinearLayoutCompat.class);
    // Views from here on are bound only for clicks. They have no activity field, and only the view
    // field here keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.iv_topback, "method 'setOncilk'");
    view7f0a0317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOncilk(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'setOncilk'");
    view7f0a02cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOncilk(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topshare, "method 'setOncilk'");
    view7f0a0318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOncilk(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'setOncilk'");
    view7f0a030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOncilk(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_ll, "method 'setOncilk'");
    view7f0a063f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOncilk(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // A second unbind throws. target is cleared before anything else, so any later call reaches
    // this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, and any activity code that still uses them will fail
    // with a NullPointerException.
    target.scrooll = null;
    target.llToolbar = null;
    target.llOuttab = null;
    target.topmagicindictor = null;
    target.magicindictor = null;
    target.vpage = null;
    target.vCritical = null;
    target.vStatebar = null;
    target.flexCourse = null;
    target.mStarBar = null;
    target.tvBuyPrice = null;
    target.tvBuy = null;
    target.llTrysee = null;
    target.llCollect = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvBarNum = null;
    target.tvEvaNum = null;
    target.tvContent = null;
    target.tvCollection = null;
    target.ivCollection = null;
    target.llBottom = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view7f0a035f.setOnClickListener(null);
    view7f0a035f = null;
    view7f0a037a.setOnClickListener(null);
    view7f0a037a = null;
    view7f0a0317.setOnClickListener(null);
    view7f0a0317 = null;
    view7f0a02cc.setOnClickListener(null);
    view7f0a02cc = null;
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
    view7f0a030b.setOnClickListener(null);
    view7f0a030b = null;
    view7f0a063f.setOnClickListener(null);
    view7f0a063f = null;
  }
}
