/*
 * Wires an organization details screen's views into the fields of an OrganizationDetailsActivity
 * and routes their clicks back to that activity. The constructor looks up each view by resource id
 * under a source view, casts it to the expected type and assigns it to the target. For each
 * clickable view it also attaches a debounced listener that calls target.onViewClick with the
 * clicked view. Clickable views are kept in private fields so that unbind can later detach their
 * listeners. Construct only after the layout is inflated, then call unbind once when the views are
 * no longer needed.
 */
package com.zalrivan.gart.android.ui.home.organization;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the owner can release every reference taken here with a single unbind
 * call; the instance holds state between construction and that call.
 */
public class OrganizationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is non-null from construction until the first
   * unbind, which sets it to null; a second unbind relies on that null to detect repeated release.
   */
  private OrganizationDetailsActivity target;

  /**
   * Each of these fields holds one view that got a click listener in the constructor, 22 in all.
   * Nine of them are also stored on the target, but the rest exist only here, so these fields are
   * the only way unbind can reach them to clear their listeners.
   */
  private View view7f0a030b;

  private View view7f0a02f4;

  private View view7f0a02f5;

  private View view7f0a0364;

  private View view7f0a03ae;

  private View view7f0a0726;

  private View view7f0a02f7;

  private View view7f0a06a2;

  private View view7f0a02c6;

  private View view7f0a0312;

  private View view7f0a0669;

  private View view7f0a02e1;

  private View view7f0a0656;

  private View view7f0a02dd;

  private View view7f0a0317;

  private View view7f0a0318;

  private View view7f0a0397;

  private View view7f0a0624;

  private View view7f0a02c7;

  private View view7f0a06a3;

  private View view7f0a02f8;

  private View view7f0a0360;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs; otherwise the required lookups find nothing and throw.
   */
  public OrganizationDetailsActivity_ViewBinding(OrganizationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; every lookup searches the subtree under source, so each
   * id below must exist there with a compatible type.
   */
  public OrganizationDetailsActivity_ViewBinding(final OrganizationDetailsActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the found view long enough to cast
    // it for the target, keep it in its holder field and attach the listener.
    View view;
    // Lookup and cast in one step: Butter Knife throws IllegalStateException naming the quoted
    // field if the id is absent or the view has the wrong type, so a layout change fails here
    // instead of leaving a null field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerSize = Utils.findRequiredViewAsType(source, R.id.tv_banner_size, "field 'bannerSize'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_toolbarback, "field 'back'", AppCompatImageView.class);
    // Clickable views use two steps, findRequiredView then castView, because the uncast view is
    // also needed for the holder field and the listener. The description names both the field and
    // the method, so an error message covers both uses.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'share' and method 'onViewClick'");
    target.share = Utils.castView(view, R.id.iv_share, "field 'share'", AppCompatImageView.class);
    view7f0a030b = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClick once. Every listener forwards the clicked view, so onViewClick has to
    // tell the sources apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'like' and method 'onViewClick'");
    target.like = Utils.castView(view, R.id.iv_like, "field 'like'", AppCompatImageView.class);
    view7f0a02f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like2, "field 'like2' and method 'onViewClick'");
    target.like2 = Utils.castView(view, R.id.iv_like2, "field 'like2'", AppCompatImageView.class);
    view7f0a02f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Non-clickable views use the single-call form. Each lookup is independent of the others, so
    // the order of these statements carries no meaning.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.home_bar, "field 'starBar'", StarBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_star_bar_score, "field 'tvScore'", AppCompatTextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.home_num, "field 'commentCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view7f0a0364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone' and method 'onViewClick'");
    target.ll_phone = Utils.castView(view, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    view7f0a03ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTeacherCount = Utils.findRequiredViewAsType(source, R.id.tv_teacher_count, "field 'tvTeacherCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_teacher_more, "field 'tv_teacher_more' and method 'onViewClick'");
    target.tv_teacher_more = Utils.castView(view, R.id.tv_teacher_more, "field 'tv_teacher_more'", TextView.class);
    view7f0a0726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvTeacherType = Utils.findRequiredViewAsType(source, R.id.rv_art_type, "field 'rvTeacherType'", RecyclerView.class);
    target.rvTeacherList = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacherList'", RecyclerView.class);
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.rvCourseType = Utils.findRequiredViewAsType(source, R.id.rv_art_type_course, "field 'rvCourseType'", RecyclerView.class);
    target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourseList'", RecyclerView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", AppCompatTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayoutCompat.class);
    // No cast is applied, so the target field receives the view as a plain View, whatever its
    // concrete class.
    target.immersion = Utils.findRequiredView(source, R.id.v_immersion_news, "field 'immersion'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llLive = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'llLive'", LinearLayout.class);
    target.tvLiveCount = Utils.findRequiredViewAsType(source, R.id.tv_live_count, "field 'tvLiveCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_img, "field 'ivLiveImg' and method 'onViewClick'");
    target.ivLiveImg = Utils.castView(view, R.id.iv_live_img, "field 'ivLiveImg'", ImageView.class);
    view7f0a02f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_live_look, "field 'tvLiveLook' and method 'onViewClick'");
    target.tvLiveLook = Utils.castView(view, R.id.tv_live_look, "field 'tvLiveLook'", TextView.class);
    view7f0a06a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.tvActivityCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_count, "field 'tvActivityCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_img, "field 'ivActivityImg' and method 'onViewClick'");
    target.ivActivityImg = Utils.castView(view, R.id.iv_activity_img, "field 'ivActivityImg'", ImageView.class);
    view7f0a02c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.tvActivityOrg = Utils.findRequiredViewAsType(source, R.id.tv_activity_org, "field 'tvActivityOrg'", TextView.class);
    target.tvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tv_activity_address, "field 'tvActivityAddress'", TextView.class);
    // From here on the views are only click sources. They get listeners but no target field, so
    // the description names only the method, and the holder field is the only reference kept to
    // each one.
    view = Utils.findRequiredView(source, R.id.iv_teacher_more, "method 'onViewClick'");
    view7f0a0312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_more, "method 'onViewClick'");
    view7f0a0669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_course_more, "method 'onViewClick'");
    view7f0a02e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_more, "method 'onViewClick'");
    view7f0a0656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_more, "method 'onViewClick'");
    view7f0a02dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The top-bar back and share icons use the same onViewClick entry point as every other view
    // here, so any difference in how they are handled must be decided from the View argument.
    view = Utils.findRequiredView(source, R.id.iv_topback, "method 'onViewClick'");
    view7f0a0317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topshare, "method 'onViewClick'");
    view7f0a0318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'onViewClick'");
    view7f0a0397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_more, "method 'onViewClick'");
    view7f0a0624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_more, "method 'onViewClick'");
    view7f0a02c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_more, "method 'onViewClick'");
    view7f0a06a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_more, "method 'onViewClick'");
    view7f0a02f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This is the last listener. Adding a view to this screen's click handling needs three things:
    // a new holder field, a block like this one, and matching clearing lines at the end of unbind.
    view = Utils.findRequiredView(source, R.id.ll_active_text, "method 'onViewClick'");
    view7f0a0360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor took. It clears the target's view fields, then detaches
   * and drops each held click listener, so neither the activity nor its views stay reachable
   * through this object.
   */
  @Override
  public void unbind() {
    OrganizationDetailsActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call fail fast with
    // this exception rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The clearing mirrors the constructor's assignments one for one, including the nine clickable
    // views that are also held below. A field bound above but missed here would keep its view
    // referenced after unbind.
    target.banner = null;
    target.bannerSize = null;
    target.back = null;
    target.share = null;
    target.like = null;
    target.like2 = null;
    target.tvTitle = null;
    target.starBar = null;
    target.tvScore = null;
    target.commentCount = null;
    target.llAddress = null;
    target.ll_phone = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvTeacherCount = null;
    target.tv_teacher_more = null;
    target.rvTeacherType = null;
    target.rvTeacherList = null;
    target.tvCourseCount = null;
    target.rvCourseType = null;
    target.rvCourseList = null;
    target.tvCommentCount = null;
    target.rvComment = null;
    target.topTitle = null;
    target.scrollView = null;
    target.llToolbar = null;
    target.immersion = null;
    target.refreshLayout = null;
    target.llLive = null;
    target.tvLiveCount = null;
    target.ivLiveImg = null;
    target.tvLiveStatus = null;
    target.tvLiveTitle = null;
    target.tvLiveTime = null;
    target.tvLiveLook = null;
    target.llActivity = null;
    target.tvActivityCount = null;
    target.ivActivityImg = null;
    target.tvActivityTitle = null;
    target.tvActivityTime = null;
    target.tvActivityOrg = null;
    target.tvActivityAddress = null;

    // Passing null removes the listener, whose anonymous class captures the target, so the view no
    // longer refers back to the activity. The holder field is then nulled as well.
    view7f0a030b.setOnClickListener(null);
    view7f0a030b = null;
    view7f0a02f4.setOnClickListener(null);
    view7f0a02f4 = null;
    view7f0a02f5.setOnClickListener(null);
    view7f0a02f5 = null;
    view7f0a0364.setOnClickListener(null);
    view7f0a0364 = null;
    view7f0a03ae.setOnClickListener(null);
    view7f0a03ae = null;
    view7f0a0726.setOnClickListener(null);
    view7f0a0726 = null;
    view7f0a02f7.setOnClickListener(null);
    view7f0a02f7 = null;
    view7f0a06a2.setOnClickListener(null);
    view7f0a06a2 = null;
    view7f0a02c6.setOnClickListener(null);
    view7f0a02c6 = null;
    view7f0a0312.setOnClickListener(null);
    view7f0a0312 = null;
    view7f0a0669.setOnClickListener(null);
    view7f0a0669 = null;
    view7f0a02e1.setOnClickListener(null);
    view7f0a02e1 = null;
    view7f0a0656.setOnClickListener(null);
    view7f0a0656 = null;
    view7f0a02dd.setOnClickListener(null);
    view7f0a02dd = null;
    view7f0a0317.setOnClickListener(null);
    view7f0a0317 = null;
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
    view7f0a0397.setOnClickListener(null);
    view7f0a0397 = null;
    view7f0a0624.setOnClickListener(null);
    view7f0a0624 = null;
    view7f0a02c7.setOnClickListener(null);
    view7f0a02c7 = null;
    view7f0a06a3.setOnClickListener(null);
    view7f0a06a3 = null;
    view7f0a02f8.setOnClickListener(null);
    view7f0a02f8 = null;
    view7f0a0360.setOnClickListener(null);
    view7f0a0360 = null;
  }
}
