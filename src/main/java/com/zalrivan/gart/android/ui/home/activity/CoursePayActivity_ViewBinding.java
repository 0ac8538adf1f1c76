/*
 * Binds a CoursePayActivity's views to its fields by id and sends clicks on seven views to its
 * setOncik method; unbind undoes both. The activity must declare each assigned field and a
 * setOncik(View) method. Views with listeners are kept in private fields so unbind can remove the
 * listeners. unbind may run only once; a second call throws IllegalStateException.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class CoursePayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private CoursePayActivity target;

  /**
   * Each of these seven fields holds a view that received a click listener, so unbind can detach
   * it later.
   */
  private View viewIvHuawei;

  private View viewMineCoupon;

  private View viewVMask;

  private View viewLlWechat;

  private View viewLlAlipay;

  private View viewTvNext;

  private View viewLlSubscribe;

  public CoursePayActivity_ViewBinding(CoursePayActivity target) {
    // The one-argument form uses the window's decor view as the root, so every id is searched in
    // the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public CoursePayActivity_ViewBinding(final CoursePayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", AppCompatImageView.class);
    target.ivalipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivalipay'", AppCompatImageView.class);
    // The view is looked up once as a plain View, so the same object serves as the field and as
    // the click source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_huawei, "field 'ivHuawei' and method 'setOncik'");
    target.ivHuawei = Utils.castView(view, R.id.iv_huawei, "field 'ivHuawei'", AppCompatImageView.class);
    viewIvHuawei = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // it. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
    target.llHuawei = Utils.findRequiredViewAsType(source, R.id.ll_huawei, "field 'llHuawei'", LinearLayoutCompat.class);
    // Stored as a plain View, so any view type is accepted.
    target.lineHuawei = Utils.findRequiredView(source, R.id.line_huawei, "field 'lineHuawei'");
    target.tvPricePayable = Utils.findRequiredViewAsType(source, R.id.tv_rice_pay, "field 'tvPricePayable'", AppCompatTextView.class);
    // The coupon view carries both the tvConpon field and a click route to setOncik.
    view = Utils.findRequiredView(source, R.id.mine_coupon, "field 'tvConpon' and method 'setOncik'");
    target.tvConpon = Utils.castView(view, R.id.mine_coupon, "field 'tvConpon'", AppCompatTextView.class);
    viewMineCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayoutCompat.class);
    target.ivUpdown = Utils.findRequiredViewAsType(source, R.id.iv_updown, "field 'ivUpdown'", AppCompatImageView.class);
    // No cast is needed because the field is a View, so the found view is assigned directly.
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'setOncik'");
    target.vMask = view;
    viewVMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
    target.tvFavorablePrice = Utils.findRequiredViewAsType(source, R.id.tv_amountcouponprice, "field 'tvFavorablePrice'", AppCompatTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_amounttotalprice, "field 'tvTotalPrice'", AppCompatTextView.class);
    target.offlineTime = Utils.findRequiredViewAsType(source, R.id.tv_offline_course_time, "field 'offlineTime'", TextView.class);
    target.offlineAddress = Utils.findRequiredViewAsType(source, R.id.tv_offline_course_address, "field 'offlineAddress'", TextView.class);
    // From here the four views only route clicks; no field of the activity points at them.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'setOncik'");
    viewLlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'setOncik'");
    viewLlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'setOncik'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSubscribe, "method 'setOncik'");
    viewLlSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoursePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once the layout is gone.
    target.ivHead = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivWechat = null;
    target.ivalipay = null;
    target.ivHuawei = null;
    target.llHuawei = null;
    target.lineHuawei = null;
    target.tvPricePayable = null;
    target.tvConpon = null;
    target.llAmount = null;
    target.ivUpdown = null;
    target.vMask = null;
    target.tvFavorablePrice = null;
    target.tvTotalPrice = null;
    target.offlineTime = null;
    target.offlineAddress = null;

    // Each listener is removed before its holder field is nulled, which breaks the link from the
    // view back to the activity.
    viewIvHuawei.setOnClickListener(null);
    viewIvHuawei = null;
    viewMineCoupon.setOnClickListener(null);
    viewMineCoupon = null;
    viewVMask.setOnClickListener(null);
    viewVMask = null;
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
    viewLlAlipay.setOnClickListener(null);
    viewLlAlipay = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewLlSubscribe.setOnClickListener(null);
    viewLlSubscribe = null;
  }
}
