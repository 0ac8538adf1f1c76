/*
 * Wires CourseListFragment's view fields to views found under the layout root passed to the
 * constructor, and attaches click listeners to four views that all forward to the fragment's
 * setOncik. The constructor needs that layout to exist already. unbind reverses it: it clears the
 * fragment's fields and detaches the listeners. The four click views are also held in this class
 * so unbind can reach line_1 to line_3, which the fragment has no field for.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where a null here marks the bindings as already released.
   */
  private CourseListFragment target;

  /**
   * Views that received listeners, kept only so unbind can remove them; line_1 to line_3 are
   * reachable from nowhere else.
   */
  private View lineViewClick;
  private View line1Click;
  private View line2Click;
  private View line3Click;

  /**
   * Every lookup is required: a missing id or a view of another class ends construction with an
   * exception whose message quotes the description string, e.g. field 'mRv'.
   */
  public CourseListFragment_ViewBinding(final CourseListFragment target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llCourses = Utils.findRequiredViewAsType(source, R.id.courses_line, "field 'llCourses'", LinearLayoutCompat.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'tvTitle1'", AppCompatTextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.arrow_1, "field 'ivArrow1'", AppCompatImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'tvTitle2'", AppCompatTextView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.arrow_2, "field 'ivArrow2'", AppCompatImageView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.title_3, "field 'tvTitle3'", AppCompatTextView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.arrow_3, "field 'ivArrow3'", AppCompatImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", AppCompatTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    target.flexCourse = Utils.findRequiredViewAsType(source, R.id.flex_course, "field 'flexCourse'", FlexboxLayout.class);
    target.llView_0 = Utils.findRequiredViewAsType(source, R.id.line_view_1, "field 'llView_0'", LinearLayoutCompat.class);
    target.llView_rv_1 = Utils.findRequiredViewAsType(source, R.id.line_rv_1, "field 'llView_rv_1'", RecyclerView.class);
    target.llView_rv_2 = Utils.findRequiredViewAsType(source, R.id.line_rv_2, "field 'llView_rv_2'", RecyclerView.class);
    // line_view is both stored on the fragment and clickable, so it is looked up once as a plain
    // View and then type-checked by castView, letting one instance serve both roles.
    view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view' and method 'setOncik'");
    target.line_view = Utils.castView(view, R.id.line_view, "field 'line_view'", LinearLayoutCompat.class);
    lineViewClick = view;
    // The debouncing listener suppresses a rapid repeat click, and the handler is passed the
    // clicked view, so all four listeners share the one setOncik method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
    // line_1 to line_3 only take clicks and have no field on the fragment.
    view = Utils.findRequiredView(source, R.id.line_1, "method 'setOncik'");
    line1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_2, "method 'setOncik'");
    line2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_3, "method 'setOncik'");
    line3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseListFragment target = this.target;
    // A second call throws here, because the first call nulls target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding views after its layout is gone.
    target.mRv = null;
    target.refreshLayout = null;
    target.llCourses = null;
    target.tvTitle1 = null;
    target.ivArrow1 = null;
    target.tvTitle2 = null;
    target.ivArrow2 = null;
    target.tvTitle3 = null;
    target.ivArrow3 = null;
    target.tvReset = null;
    target.tvSubmit = null;
    target.flexCourse = null;
    target.llView_0 = null;
    target.llView_rv_1 = null;
    target.llView_rv_2 = null;
    target.line_view = null;

    // The anonymous listeners capture target, so they must be detached or the views would keep the
    // fragment reachable.
    lineViewClick.setOnClickListener(null);
    lineViewClick = null;
    line1Click.setOnClickListener(null);
    line1Click = null;
    line2Click.setOnClickListener(null);
    line2Click = null;
    line3Click.setOnClickListener(null);
    line3Click = null;
  }
}
