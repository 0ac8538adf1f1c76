/*
 * Connects TeacherListFragment's view fields to the views in its layout by id, failing with a
 * message that names the field when a view is missing or has the wrong type. The three title rows
 * and the overlay also get debouncing click listeners that all call onViewClicked, and those four
 * views are kept here so unbind can detach their listeners. unbind nulls every bound field and
 * listener, and a second call throws.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null in unbind, which also guards against a second unbind.
   */
  private TeacherListFragment target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View llType1View;
  private View llType2View;
  private View llType3View;
  private View lineView;

  public TeacherListFragment_ViewBinding(final TeacherListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent and castView checks the type; the same view
    // then gets a listener that ignores taps following too quickly.
    view = Utils.findRequiredView(source, R.id.ll_type1, "field 'llType1' and method 'onViewClicked'");
    target.llType1 = Utils.castView(view, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    llType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "field 'llType2' and method 'onViewClicked'");
    target.llType2 = Utils.castView(view, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    llType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "field 'llType3' and method 'onViewClicked'");
    target.llType3 = Utils.castView(view, R.id.ll_type3, "field 'llType3'", LinearLayout.class);
    llType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_teacher, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.teacherList = Utils.findRequiredViewAsType(source, R.id.teacher_list, "field 'teacherList'", RecyclerView.class);
    target.ivType1 = Utils.findRequiredViewAsType(source, R.id.iv_type1, "field 'ivType1'", ImageView.class);
    target.ivType2 = Utils.findRequiredViewAsType(source, R.id.iv_type2, "field 'ivType2'", ImageView.class);
    target.ivType3 = Utils.findRequiredViewAsType(source, R.id.iv_type3, "field 'ivType3'", ImageView.class);
    target.llView_rv_0 = Utils.findRequiredViewAsType(source, R.id.line_rv_0, "field 'llView_rv_0'", RecyclerView.class);
    target.llView_rv_1 = Utils.findRequiredViewAsType(source, R.id.line_rv_1, "field 'llView_rv_1'", RecyclerView.class);
    target.llView_rv_2 = Utils.findRequiredViewAsType(source, R.id.line_rv_2, "field 'llView_rv_2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view' and method 'onViewClicked'");
    target.line_view = Utils.castView(view, R.id.line_view, "field 'line_view'", LinearLayoutCompat.class);
    lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherListFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llType1 = null;
    target.llType2 = null;
    target.llType3 = null;
    target.ll_check = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.refreshLayout = null;
    target.teacherList = null;
    target.ivType1 = null;
    target.ivType2 = null;
    target.ivType3 = null;
    target.llView_rv_0 = null;
    target.llView_rv_1 = null;
    target.llView_rv_2 = null;
    target.line_view = null;

    // Listeners are removed so the views no longer call into the fragment.
    llType1View.setOnClickListener(null);
    llType1View = null;
    llType2View.setOnClickListener(null);
    llType2View = null;
    llType3View.setOnClickListener(null);
    llType3View = null;
    lineView.setOnClickListener(null);
    lineView = null;
  }
}
