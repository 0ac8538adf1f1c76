/*
 * Connects CourseDetailsRecommendFragment's view fields to its layout and routes taps on
 * ll_evaluate to the fragment's setOncik. The constructor assigns each looked-up view to the
 * fragment and keeps the rating view in evaluateView so that its listener can be removed later.
 * unbind nulls the fields, detaches that listener and drops both references. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseDetailsRecommendFragment_ViewBinding implements Unbinder {
  private CourseDetailsRecommendFragment target;

  /**
   * Kept separately because unbind nulls the fragment's llEvaluate before it needs this view to
   * clear the listener.
   */
  private View evaluateView;

  public CourseDetailsRecommendFragment_ViewBinding(final CourseDetailsRecommendFragment target,
      View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the click binding, and castView then checks that
    // the view has the expected type.
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'setOncik'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayoutCompat.class);
    evaluateView = view;
    // DebouncingOnClickListener ignores taps that come in rapid succession, so a fast double tap
    // reaches setOncik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so that setOncik's switch on its id matches
        // ll_evaluate.
        target.setOncik(clickedView);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", AppCompatTextView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", AppCompatTextView.class);
    target.tvEva = Utils.findRequiredViewAsType(source, R.id.tv_eva, "field 'tvEva'", AppCompatTextView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", AppCompatTextView.class);
    target.smartRecommend = Utils.findRequiredViewAsType(source, R.id.smart_recommend, "field 'smartRecommend'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailsRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.llEvaluate = null;
    target.tvNum = null;
    target.tvEmptyTitle = null;
    target.tvEva = null;
    target.tvEmptyName = null;
    target.smartRecommend = null;

    // Removing the listener stops the view from holding the fragment through this anonymous class
    // after unbinding.
    evaluateView.setOnClickListener(null);
    evaluateView = null;
  }
}
