/*
 * Binds MineFragment's view fields to views found by id in the inflated layout and routes thirteen
 * clickable views to its setOnClick. Each click view is also kept in a field of its own so that
 * unbind can remove its listener. mine_name and mine_settled_line are both a fragment field and a
 * click target, so each is looked up once and then cast. unbind nulls the fragment fields,
 * detaches every listener and drops the target, and a second call throws.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * These hold the views that got click listeners. Some of them, such as mine_head_line, have no
   * field in the fragment and are reachable only through these.
   */
  private View mineNameView;

  private View mineSettledLineView;

  private View mineHeadLineView;

  private View mineSetView;

  private View mineFollowLineView;

  private View mineCollectionLineView;

  private View mineEvaluateLineView;

  private View mineLiveLineView;

  private View mineFaceLineView;

  private View mineYelpLineView;

  private View mineCouponLineView;

  private View mineOrderLineView;

  private View mineCustomerLineView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // view is reused as scratch for every lookup that also needs a listener, and is then copied
    // into its own field.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.mine_head, "field 'ivHead'", CircleImageView.class);
    // The description names both the field and the method, so a missing id reports both uses.
    // castView then checks that the view is an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.mine_name, "field 'tvName' and method 'setOnClick'");
    target.tvName = Utils.castView(view, R.id.mine_name, "field 'tvName'", AppCompatTextView.class);
    mineNameView = view;
    // The wrapper filters rapid repeat taps, then forwards the clicked view, whose id selects the
    // branch in setOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.mine_follow, "field 'tvFollow'", AppCompatTextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.mine_collection, "field 'tvCollection'", AppCompatTextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.mine_evaluate, "field 'tvEvaluate'", AppCompatTextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.mine_coupon, "field 'tvCoupon'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.mine_status, "field 'tvStatus'", AppCompatTextView.class);
    // Bound as a plain View, so no type check is needed; it is only ever shown or hidden.
    target.vSettledView = Utils.findRequiredView(source, R.id.mine_settled_view, "field 'vSettledView'");
    view = Utils.findRequiredView(source, R.id.mine_settled_line, "field 'llSettledView' and method 'setOnClick'");
    target.llSettledView = Utils.castView(view, R.id.mine_settled_line, "field 'llSettledView'", LinearLayoutCompat.class);
    mineSettledLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    // Bound as a field only. Its click handler is set by the fragment's setListener, not here.
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.mine_about_line, "field 'llAbout'", LinearLayoutCompat.class);
    // Has no fragment field; it is looked up only to attach the click forwarder.
    view = Utils.findRequiredView(source, R.id.mine_head_line, "method 'setOnClick'");
    mineHeadLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_set, "method 'setOnClick'");
    mineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_follow_line, "method 'setOnClick'");
    mineFollowLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collection_line, "method 'setOnClick'");
    mineCollectionLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_evaluate_line, "method 'setOnClick'");
    mineEvaluateLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_live_line, "method 'setOnClick'");
    mineLiveLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_face_line, "method 'setOnClick'");
    mineFaceLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_yelp_line, "method 'setOnClick'");
    mineYelpLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupon_line, "method 'setOnClick'");
    mineCouponLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_line, "method 'setOnClick'");
    mineOrderLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_customer_line, "method 'setOnClick'");
    mineCustomerLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that still touches these views gets null.
    target.refreshLayout = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvFollow = null;
    target.tvCollection = null;
    target.tvEvaluate = null;
    target.tvCoupon = null;
    target.tvStatus = null;
    target.vSettledView = null;
    target.llSettledView = null;
    target.llAbout = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // anonymous forwarder, which captures target.
    mineNameView.setOnClickListener(null);
    mineNameView = null;
    mineSettledLineView.setOnClickListener(null);
    mineSettledLineView = null;
    mineHeadLineView.setOnClickListener(null);
    mineHeadLineView = null;
    mineSetView.setOnClickListener(null);
    mineSetView = null;
    mineFollowLineView.setOnClickListener(null);
    mineFollowLineView = null;
    mineCollectionLineView.setOnClickListener(null);
    mineCollectionLineView = null;
    mineEvaluateLineView.setOnClickListener(null);
    mineEvaluateLineView = null;
    mineLiveLineView.setOnClickListener(null);
    mineLiveLineView = null;
    mineFaceLineView.setOnClickListener(null);
    mineFaceLineView = null;
    mineYelpLineView.setOnClickListener(null);
    mineYelpLineView = null;
    mineCouponLineView.setOnClickListener(null);
    mineCouponLineView = null;
    mineOrderLineView.setOnClickListener(null);
    mineOrderLineView = null;
    mineCustomerLineView.setOnClickListener(null);
    mineCustomerLineView = null;
  }
}
