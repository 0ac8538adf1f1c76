/*
 * Connects a RemarkPayActivity to its layout. The constructor finds each required view by id,
 * casts it and stores it in the activity's fields, and wires four of those views to the activity's
 * single onViewClicked handler. The four clickable views are also kept here, so unbind can detach
 * their listeners after it nulls every field. Binding happens once, in the constructor, and unbind
 * may then be called once; a second call throws.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.CircleImageView;

public class RemarkPayActivity_ViewBinding implements Unbinder {
  private RemarkPayActivity target;

  /**
   * Each clickable view is held so unbind can remove its listener; tvNext has no activity field,
   * so these fields are the only way to reach it.
   */
  private View viewLlSubscribe;
  private View viewLlCoupon;
  private View viewVMask;
  private View viewTvNext;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs or the required lookups throw.
   */
  public RemarkPayActivity_ViewBinding(RemarkPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemarkPayActivity_ViewBinding(final RemarkPayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with this description in its message, and castView
    // throws if the view is not a LinearLayoutCompat, so a mismatched layout fails at bind time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.llSubscribe, "field 'mViewPager' and method 'onViewClicked'");
    target.mViewPager = Utils.castView(view, R.id.llSubscribe, "field 'mViewPager'", LinearLayoutCompat.class);
    viewLlSubscribe = view;
    // The anonymous listener captures target, which is why unbind has to clear it. All four
    // clickable views call the same onViewClicked, which can tell them apart only by the view it
    // receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon' and method 'onViewClicked'");
    target.ll_coupon = Utils.castView(view, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    viewLlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_coupon_desc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tv_coupon_desc'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPayPrice'", TextView.class);
    target.ivUpdown = Utils.findRequiredViewAsType(source, R.id.iv_updown, "field 'ivUpdown'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onViewClicked'");
    // vMask is stored as a plain View with no cast, so any view type under this id is accepted;
    // lineHuawei below is bound the same way.
    target.vMask = view;
    viewVMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayoutCompat.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", AppCompatCheckBox.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", AppCompatCheckBox.class);
    target.tv_amountcouponprice = Utils.findRequiredViewAsType(source, R.id.tv_amountcouponprice, "field 'tv_amountcouponprice'", AppCompatTextView.class);
    target.tv_amounttotalprice = Utils.findRequiredViewAsType(source, R.id.tv_amounttotalprice, "field 'tv_amounttotalprice'", AppCompatTextView.class);
    target.tips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tips1'", TextView.class);
    target.tips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tips2'", TextView.class);
    target.llHuawei = Utils.findRequiredViewAsType(source, R.id.ll_huawei, "field 'llHuawei'", LinearLayoutCompat.class);
    target.lineHuawei = Utils.findRequiredView(source, R.id.line_huawei, "field 'lineHuawei'");
    target.cbHuaweiPay = Utils.findRequiredViewAsType(source, R.id.cb_huaweipay, "field 'cbHuaweiPay'", AppCompatCheckBox.class);
    // tvNext is looked up only to attach the click handler; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RemarkPayActivity target = this.target;
    // target is cleared before anything else, so a repeated call throws here instead of reaching
    // listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.head = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tv_price = null;
    target.ll_coupon = null;
    target.tv_coupon_desc = null;
    target.tvPayPrice = null;
    target.ivUpdown = null;
    target.vMask = null;
    target.llAmount = null;
    target.cbWechat = null;
    target.cbAlipay = null;
    target.tv_amountcouponprice = null;
    target.tv_amounttotalprice = null;
    target.tips1 = null;
    target.tips2 = null;
    target.llHuawei = null;
    target.lineHuawei = null;
    target.cbHuaweiPay = null;

    // Removing the listeners means views still referenced elsewhere no longer keep the activity
    // reachable through the captured target.
    viewLlSubscribe.setOnClickListener(null);
    viewLlSubscribe = null;
    viewLlCoupon.setOnClickListener(null);
    viewLlCoupon = null;
    viewVMask.setOnClickListener(null);
    viewVMask = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
