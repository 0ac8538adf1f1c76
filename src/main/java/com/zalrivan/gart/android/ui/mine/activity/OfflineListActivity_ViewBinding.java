/*
 * Binds OfflineListActivity's annotated fields to views from its layout and routes taps on the two
 * arrow icons to the activity's click method. The arrow views are kept so unbind can detach their
 * listeners; unbind then clears every bound field.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.zalrivan.gart.android.R;

public class OfflineListActivity_ViewBinding implements Unbinder {
  private OfflineListActivity target;

  private View ivLeftView;
  private View ivRightView;

  /**
   * Uses the window's decor view as the root to search for the layout's views.
   */
  public OfflineListActivity_ViewBinding(OfflineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfflineListActivity_ViewBinding(final OfflineListActivity target, View source) {
    this.target = target;

    View view;
    target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'click'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // A DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // pages the calendar only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'click'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.courseList = Utils.findRequiredViewAsType(source, R.id.rv_offline_course, "field 'courseList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OfflineListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYearMonth = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.calendarView = null;
    target.courseList = null;

    // Removing the listeners stops the arrow views from holding references to the activity after
    // unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
