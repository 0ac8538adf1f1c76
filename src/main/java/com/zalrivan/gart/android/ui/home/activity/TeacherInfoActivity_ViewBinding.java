/*
 * Binds the views of TeacherInfoActivity's layout into the activity's fields and routes clicks
 * from six views to target.setOncilk, then undoes all of it in unbind. The constructor looks up
 * every view by id first. The views that take clicks are kept in private fields, because
 * iv_topback, iv_topshare, course_more, eva_more and course_organization have no field on the
 * activity. unbind uses those private fields to detach the listeners, and it may succeed only once
 * per instance.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.expendtext.ExpandableTextView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where it is set to null; a null value marks the bindings as
   * already cleared.
   */
  private TeacherInfoActivity target;

  /**
   * This field and the five below each keep one click-bound view, so unbind can remove its
   * listener without a second lookup.
   */
  private View view7f0a0689;

  private View view7f0a0317;

  private View view7f0a0318;

  private View view7f0a010e;

  private View view7f0a0172;

  private View view7f0a0111;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; otherwise the required lookups throw.
   */
  public TeacherInfoActivity_ViewBinding(TeacherInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a missing id or a wrong view type throws at that point, and
   * the fields assigned before it stay set.
   */
  public TeacherInfoActivity_ViewBinding(final TeacherInfoActivity target, View source) {
    this.target = target;

    // Temporary reused for each click-bound view, so the same object can be cast for a field and
    // also given a listener.
    View view;
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scroll'", NestedScrollView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayoutCompat.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.home_bar, "field 'starBar'", StarBar.class);
    // Looked up without a type, so vStatebar can be any View subclass in the layout.
    target.vStatebar = Utils.findRequiredView(source, R.id.v_immersion_news, "field 'vStatebar'");
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", ExpandableTextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    // tv_follow is both a field and a click target: it is found once, cast for the field, and the
    // raw view is kept for the listener. The description string names both uses so a failure
    // message points at either one.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'setOncilk'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", AppCompatTextView.class);
    view7f0a0689 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not call
    // setOncilk twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click-bound view calls the same method, which gets the tapped view and must tell
        // the sources apart from it, for example by its id.
        target.setOncilk(p0);
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.home_sort, "field 'tvSort'", AppCompatTextView.class);
    target.tvHomeNum = Utils.findRequiredViewAsType(source, R.id.home_num, "field 'tvHomeNum'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvCoursecount = Utils.findRequiredViewAsType(source, R.id.tv_coursecount, "field 'tvCoursecount'", AppCompatTextView.class);
    target.tvFanscount = Utils.findRequiredViewAsType(source, R.id.tv_fanscount, "field 'tvFanscount'", AppCompatTextView.class);
    target.mRvService = Utils.findRequiredViewAsType(source, R.id.teacher_rv, "field 'mRvService'", RecyclerView.class);
    target.mRvCourseType = Utils.findRequiredViewAsType(source, R.id.course_rv_type, "field 'mRvCourseType'", RecyclerView.class);
    target.tvRvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_rv_num_1, "field 'tvRvNum1'", AppCompatTextView.class);
    target.tvRvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_rv_num_2, "field 'tvRvNum2'", AppCompatTextView.class);
    target.tvRvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_rv_num_3, "field 'tvRvNum3'", AppCompatTextView.class);
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.course_rv, "field 'mRvCourse'", RecyclerView.class);
    target.ivTeamHead = Utils.findRequiredViewAsType(source, R.id.courses_head, "field 'ivTeamHead'", RoundImageView.class);
    target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.evaluate_rv, "field 'mRvEvaluate'", RecyclerView.class);
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", AppCompatTextView.class);
    target.tvAdContent = Utils.findRequiredViewAsType(source, R.id.tv_ad_content, "field 'tvAdContent'", AppCompatTextView.class);
    target.tvAdAddress = Utils.findRequiredViewAsType(source, R.id.tv_ad_address, "field 'tvAdAddress'", AppCompatTextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", AppCompatTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service_title, "field 'llService'", LinearLayoutCompat.class);
    target.vService = Utils.findRequiredView(source, R.id.ll_service_view, "field 'vService'");
    target.evaluateView = Utils.findRequiredView(source, R.id.evaluate_view, "field 'evaluateView'");
    // iv_topback is bound only for its click, so view7f0a0317 is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_topback, "method 'setOncilk'");
    view7f0a0317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncilk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topshare, "method 'setOncilk'");
    view7f0a0318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncilk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_more, "method 'setOncilk'");
    view7f0a010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncilk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eva_more, "method 'setOncilk'");
    view7f0a0172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncilk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_organization, "method 'setOncilk'");
    view7f0a0111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncilk(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherInfoActivity target = this.target;
    // A second call to unbind throws instead of doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that reads them after
    // unbind gets a NullPointerException.
    target.scroll = null;
    target.llToolbar = null;
    target.starBar = null;
    target.vStatebar = null;
    target.tvProfile = null;
    target.ivHead = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvFollow = null;
    target.tvSort = null;
    target.tvHomeNum = null;
    target.tvContent = null;
    target.tvCoursecount = null;
    target.tvFanscount = null;
    target.mRvService = null;
    target.mRvCourseType = null;
    target.tvRvNum1 = null;
    target.tvRvNum2 = null;
    target.tvRvNum3 = null;
    target.mRvCourse = null;
    target.ivTeamHead = null;
    target.mRvEvaluate = null;
    target.tvAdTitle = null;
    target.tvAdContent = null;
    target.tvAdAddress = null;
    target.tvRange = null;
    target.refreshLayout = null;
    target.llService = null;
    target.vService = null;
    target.evaluateView = null;

    // Removing the listeners stops these views from calling setOncilk on an activity whose
    // bindings are cleared.
    view7f0a0689.setOnClickListener(null);
    view7f0a0689 = null;
    view7f0a0317.setOnClickListener(null);
    view7f0a0317 = null;
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
    view7f0a010e.setOnClickListener(null);
    view7f0a010e = null;
    view7f0a0172.setOnClickListener(null);
    view7f0a0172 = null;
    view7f0a0111.setOnClickListener(null);
    view7f0a0111 = null;
  }
}
