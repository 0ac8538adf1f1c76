/*
 * Binds an OrganizationActivity's layout views to its fields and routes clicks from seven views to
 * its single viewClick(View) handler. The constructor looks up every required view under a root
 * view, stores those the activity needs, and keeps private references to each clickable view.
 * unbind() reverses this: it nulls the activity's view fields and detaches every listener it set,
 * so it may run only once per binding.
 */
package com.zalrivan.gart.android.ui.home.organization;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrganizationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value marks this binding as already cleared.
   */
  private OrganizationActivity target;

  /**
   * Each clickable view is kept here only so unbind() can remove the listener attached in the
   * constructor.
   */
  private View llDialogView;
  private View tvResetView;
  private View tvSubmitView;
  private View llType1View;
  private View llType2View;
  private View llType3View;
  private View vMaskView;

  public OrganizationActivity_ViewBinding(OrganizationActivity target) {
    // Using the window's decor view as the root searches the whole window, so the activity's
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrganizationActivity_ViewBinding(final OrganizationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, quoting the
    // field description in its message.
    target.orList = Utils.findRequiredViewAsType(source, R.id.teacher_list, "field 'orList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_teacher, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view is looked up once and then cast separately because it serves both as the dialog
    // field and as a click source, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.ll_dialog, "field 'dialog' and method 'viewClick'");
    target.dialog = Utils.castView(view, R.id.ll_dialog, "field 'dialog'", LinearLayout.class);
    llDialogView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches viewClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.dialog1 = Utils.findRequiredViewAsType(source, R.id.ll_dialog1, "field 'dialog1'", LinearLayout.class);
    target.dialog2 = Utils.findRequiredViewAsType(source, R.id.ll_dialog2, "field 'dialog2'", LinearLayout.class);
    target.dialog3 = Utils.findRequiredViewAsType(source, R.id.ll_dialog3, "field 'dialog3'", LinearLayout.class);
    target.flex1 = Utils.findRequiredViewAsType(source, R.id.flex1, "field 'flex1'", FlexboxLayout.class);
    target.flex2 = Utils.findRequiredViewAsType(source, R.id.flex2, "field 'flex2'", FlexboxLayout.class);
    target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    target.iv_type1 = Utils.findRequiredViewAsType(source, R.id.iv_type1, "field 'iv_type1'", ImageView.class);
    target.iv_type2 = Utils.findRequiredViewAsType(source, R.id.iv_type2, "field 'iv_type2'", ImageView.class);
    target.iv_type3 = Utils.findRequiredViewAsType(source, R.id.iv_type3, "field 'iv_type3'", ImageView.class);
    target.rvDistrict1 = Utils.findRequiredViewAsType(source, R.id.rv_firstlevel, "field 'rvDistrict1'", RecyclerView.class);
    target.rvDistrict2 = Utils.findRequiredViewAsType(source, R.id.rv_secondlevel, "field 'rvDistrict2'", RecyclerView.class);
    target.rv_all_rank = Utils.findRequiredViewAsType(source, R.id.rv_all_rank, "field 'rv_all_rank'", RecyclerView.class);
    // Reset and submit follow the same field-plus-listener pattern as the dialog view, all sharing
    // viewClick.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'viewClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", AppCompatTextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'viewClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The three type rows and the mask have no activity field; they are found only to receive
    // click listeners, so viewClick must tell every source apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_type1, "method 'viewClick'");
    llType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "method 'viewClick'");
    llType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "method 'viewClick'");
    llType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_mask, "method 'viewClick'");
    vMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrganizationActivity target = this.target;
    // A second unbind() call fails here instead of dereferencing the views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the view cleanup means a later call hits the guard even if that
    // cleanup throws partway.
    this.target = null;

    // Setting every activity view field to null releases the layout, so the activity keeps no
    // views once unbound.
    target.orList = null;
    target.refreshLayout = null;
    target.dialog = null;
    target.dialog1 = null;
    target.dialog2 = null;
    target.dialog3 = null;
    target.flex1 = null;
    target.flex2 = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_type3 = null;
    target.iv_type1 = null;
    target.iv_type2 = null;
    target.iv_type3 = null;
    target.rvDistrict1 = null;
    target.rvDistrict2 = null;
    target.rv_all_rank = null;
    target.tvReset = null;
    target.tvSubmit = null;

    // Removing each listener drops the anonymous listener objects, which hold the final target
    // reference captured in the constructor.
    llDialogView.setOnClickListener(null);
    llDialogView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llType1View.setOnClickListener(null);
    llType1View = null;
    llType2View.setOnClickListener(null);
    llType2View = null;
    llType3View.setOnClickListener(null);
    llType3View = null;
    vMaskView.setOnClickListener(null);
    vMaskView = null;
  }
}
