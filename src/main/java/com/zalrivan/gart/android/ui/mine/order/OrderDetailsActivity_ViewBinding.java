/*
 * Looks up the order-details views of OrderDetailsActivity under one root view, stores most of
 * them in the activity's fields, and sends clicks on fourteen of them to the activity's single
 * viewClick method through debounced listeners. Lookups happen in a fixed order, and any missing
 * or mistyped view stops construction with an exception. For each clickable view, the binding
 * keeps its own reference alongside the activity field. That lets unbind null the activity's
 * fields first and still reach every view to clear its listener.
 */
package com.zalrivan.gart.android.ui.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private OrderDetailsActivity target;

  /**
   * Each of these keeps a clickable view separately from the activity's fields, so unbind can
   * still reach the view to remove its listener; there is one per view wired to viewClick,
   * fourteen in all.
   */
  private View tvCancelView;
  private View tvToPayView;
  private View tvDeleteView;
  private View tvCommentView;
  private View tvRefundView;
  private View tvServiceView;
  private View tvCoursePlanView;
  private View tvRepayView;
  private View tvToRefundView;
  private View tvNotRefundView;
  private View ivAliView;
  private View ivWxView;
  private View ivHuaweiView;
  private View tvCopyView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * attached; otherwise the first required lookup throws.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls it when a click
   * arrives.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view: each block looks it up once, casts it
    // into the activity field, keeps it in its binding field and attaches the listener.
    View view;
    // Lookups stop at the first failure: if R.id.tv_status were missing, findRequiredViewAsType
    // would throw with a message naming field 'tvStatus', and nothing after it would be bound.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'orderTitle'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price_top, "field 'tvRealPrice'", TextView.class);
    target.llCourseTime = Utils.findRequiredViewAsType(source, R.id.ll_course_time, "field 'llCourseTime'", LinearLayout.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.llCourseAddress = Utils.findRequiredViewAsType(source, R.id.ll_course_address, "field 'llCourseAddress'", LinearLayout.class);
    target.tvCourseAddress = Utils.findRequiredViewAsType(source, R.id.tv_course_address, "field 'tvCourseAddress'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvDiscount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    // The view is first found as a plain View so the same object can be cast into tvCancel and
    // also receive the listener; the description names both the field and the method, so a failure
    // message points at either.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'viewClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls this same method, so viewClick can tell them apart only
        // through the view it receives.
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvToPay' and method 'viewClick'");
    target.tvToPay = Utils.castView(view, R.id.tv_pay, "field 'tvToPay'", TextView.class);
    tvToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'viewClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'viewClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'viewClick'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    tvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'viewClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_plan, "field 'tvCoursePlan' and method 'viewClick'");
    target.tvCoursePlan = Utils.castView(view, R.id.tv_course_plan, "field 'tvCoursePlan'", TextView.class);
    tvCoursePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repay, "field 'tvRepay' and method 'viewClick'");
    target.tvRepay = Utils.castView(view, R.id.tv_repay, "field 'tvRepay'", TextView.class);
    tvRepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_refund, "field 'tvToRefund' and method 'viewClick'");
    target.tvToRefund = Utils.castView(view, R.id.tv_to_refund, "field 'tvToRefund'", TextView.class);
    tvToRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_refund, "field 'tvNotRefund' and method 'viewClick'");
    target.tvNotRefund = Utils.castView(view, R.id.tv_not_refund, "field 'tvNotRefund'", TextView.class);
    tvNotRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Plain lookups without listeners, so unbind only has to null these fields.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay_mode, "field 'llPay'", LinearLayout.class);
    target.tvCreatePay = Utils.findRequiredViewAsType(source, R.id.tv_create_pay, "field 'tvCreatePay'", TextView.class);
    // ivAli, ivWx and ivHuawei are bound like the buttons above, each with its own listener and
    // binding field.
    view = Utils.findRequiredView(source, R.id.iv_ali, "field 'ivAli' and method 'viewClick'");
    target.ivAli = Utils.castView(view, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    ivAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'viewClick'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    ivWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The four tips fields map in order to the ids ending type0 through type3.
    target.tips0 = Utils.findRequiredViewAsType(source, R.id.tv_buy_tips_type0, "field 'tips0'", TextView.class);
    target.tips1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_tips_type1, "field 'tips1'", TextView.class);
    target.tips2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_tips_type2, "field 'tips2'", TextView.class);
    target.tips3 = Utils.findRequiredViewAsType(source, R.id.tv_buy_tips_type3, "field 'tips3'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    // llHuaweiPay is only looked up, while the separate ivHuawei view below gets the click
    // handler.
    target.llHuaweiPay = Utils.findRequiredViewAsType(source, R.id.ll_huawei, "field 'llHuaweiPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_huawei, "field 'ivHuawei' and method 'viewClick'");
    target.ivHuawei = Utils.castView(view, R.id.iv_huawei, "field 'ivHuawei'", ImageView.class);
    ivHuaweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // tvCopy has no activity field, only a click binding, so the description names just the method
    // and tvCopyView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'viewClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * Reverses the constructor: clears the activity's view fields, then detaches and drops every
   * listener this binding attached.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity; tvCopy is absent because it never had
    // one.
    target.tvStatus = null;
    target.orderTitle = null;
    target.tvTeacherName = null;
    target.tvRealPrice = null;
    target.llCourseTime = null;
    target.tvCourseTime = null;
    target.llCourseAddress = null;
    target.tvCourseAddress = null;
    target.tvTotalPrice = null;
    target.tvDiscount = null;
    target.tvPrice = null;
    target.tvOrderId = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvCancel = null;
    target.tvToPay = null;
    target.tvDelete = null;
    target.tvComment = null;
    target.tvRefund = null;
    target.tvService = null;
    target.tvCoursePlan = null;
    target.tvRepay = null;
    target.tvToRefund = null;
    target.tvNotRefund = null;
    target.llBottom = null;
    target.tvTime = null;
    target.llPay = null;
    target.tvCreatePay = null;
    target.ivAli = null;
    target.ivWx = null;
    target.tips0 = null;
    target.tips1 = null;
    target.tips2 = null;
    target.tips3 = null;
    target.llTime = null;
    target.tvPayTitle = null;
    target.llPayTime = null;
    target.llHuaweiPay = null;
    target.ivHuawei = null;

    // Listeners are removed through the binding's own references, which the nulling above does not
    // touch, so these views stop calling viewClick on this activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvToPayView.setOnClickListener(null);
    tvToPayView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvCoursePlanView.setOnClickListener(null);
    tvCoursePlanView = null;
    tvRepayView.setOnClickListener(null);
    tvRepayView = null;
    tvToRefundView.setOnClickListener(null);
    tvToRefundView = null;
    tvNotRefundView.setOnClickListener(null);
    tvNotRefundView = null;
    ivAliView.setOnClickListener(null);
    ivAliView = null;
    ivWxView.setOnClickListener(null);
    ivWxView = null;
    ivHuaweiView.setOnClickListener(null);
    ivHuaweiView = null;
    // tvCopy's listener can be removed only here, since the activity never held that view.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
