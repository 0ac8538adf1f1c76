/*
 * Binds the views of the OfflineAppointmentActivity layout to the activity's fields, routes clicks
 * on eleven of them to its single onViewClicked method, and undoes all of this in unbind. The
 * constructor looks up each view by id under one root view. ButterKnife's Utils lookups throw when
 * an id is missing or the view has another type, so a layout change that drops or retypes a view
 * fails at bind time instead of later. Each clickable view is also kept in a private field so
 * unbind can detach its listener. unbind may run only once, after construction.
 */
package com.zalrivan.gart.android.ui.home.offline;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.CircleImageView;

public class OfflineAppointmentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is also what
   * marks the bindings as already cleared.
   */
  private OfflineAppointmentActivity target;

  /**
   * This field and the ten like it below hold the views that got click listeners. Each is the same
   * object stored in the matching target field, kept here so unbind can remove the listener
   * without going through the activity.
   */
  private View view7f0a036a;

  private View view7f0a03c4;

  private View view7f0a038e;

  private View view7f0a03ca;

  private View view7f0a0363;

  private View view7f0a0392;

  private View view7f0a03a0;

  private View view7f0a03c5;

  private View view7f0a0389;

  private View view7f0a0657;

  private View view7f0a0317;

  /**
   * Searches from the window's decor view, so every id may sit anywhere in the activity's whole
   * view tree. The content view must already be set, or the required lookups throw.
   */
  public OfflineAppointmentActivity_ViewBinding(OfflineAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity's view fields are filled in only when this constructor returns. Any code that
   * reads them before binding sees null.
   */
  public OfflineAppointmentActivity_ViewBinding(OfflineAppointmentActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view, which is needed twice: once to cast into the target
    // field and once to store it and attach a listener.
    View view;
    // The description string only feeds the exception message if the id is absent. It names both
    // the field and the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.ll_art_type, "field 'll_art_type' and method 'onViewClicked'");
    target.ll_art_type = Utils.castView(view, R.id.ll_art_type, "field 'll_art_type'", LinearLayout.class);
    view7f0a036a = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same handler with the clicked view itself, so
        // onViewClicked has to tell them apart, for example by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.tv_art_type = Utils.findRequiredViewAsType(source, R.id.tv_art_type, "field 'tv_art_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_teacher_type, "field 'll_teacher_type' and method 'onViewClicked'");
    target.ll_teacher_type = Utils.castView(view, R.id.ll_teacher_type, "field 'll_teacher_type'", LinearLayout.class);
    view7f0a03c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_teacher_type = Utils.findRequiredViewAsType(source, R.id.tv_teacher_type, "field 'tv_teacher_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_home, "field 'll_go_home' and method 'onViewClicked'");
    target.ll_go_home = Utils.castView(view, R.id.ll_go_home, "field 'll_go_home'", LinearLayout.class);
    view7f0a038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_where, "field 'll_to_where' and method 'onViewClicked'");
    target.ll_to_where = Utils.castView(view, R.id.ll_to_where, "field 'll_to_where'", LinearLayout.class);
    view7f0a03ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_location, "field 'll_add_location' and method 'onViewClicked'");
    target.ll_add_location = Utils.castView(view, R.id.ll_add_location, "field 'll_add_location'", LinearLayout.class);
    view7f0a0363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_address, "field 'll_home_address' and method 'onViewClicked'");
    target.ll_home_address = Utils.castView(view, R.id.ll_home_address, "field 'll_home_address'", LinearLayout.class);
    view7f0a0392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_home_address = Utils.findRequiredViewAsType(source, R.id.tv_home_address, "field 'tv_home_address'", TextView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_max_distance, "field 'll_max_distance' and method 'onViewClicked'");
    target.ll_max_distance = Utils.castView(view, R.id.ll_max_distance, "field 'll_max_distance'", LinearLayout.class);
    view7f0a03a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_max_distance = Utils.findRequiredViewAsType(source, R.id.tv_max_distance, "field 'tv_max_distance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'onViewClicked'");
    target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    view7f0a03c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_duration, "field 'll_duration' and method 'onViewClicked'");
    target.ll_duration = Utils.castView(view, R.id.ll_duration, "field 'll_duration'", LinearLayout.class);
    view7f0a0389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    // The commit control is bound as a TextView but is wired like the layout rows, so submitting
    // also goes through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f0a0657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.consTeacher = Utils.findRequiredViewAsType(source, R.id.cons_teacher, "field 'consTeacher'", ConstraintLayout.class);
    target.teacherHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'teacherHeadImg'", CircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherPrice = Utils.findRequiredViewAsType(source, R.id.tv_teacher_price, "field 'tvTeacherPrice'", TextView.class);
    target.ivTeacherType = Utils.findRequiredViewAsType(source, R.id.iv_teacher_type, "field 'ivTeacherType'", ImageView.class);
    target.ivArtType = Utils.findRequiredViewAsType(source, R.id.iv_art_type, "field 'ivArtType'", ImageView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_etcount, "field 'tvCount'", TextView.class);
    // The back icon is bound as an AppCompatImageView. Like the other clickable views, it sends
    // its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_topback, "field 'iv_topback' and method 'onViewClicked'");
    target.iv_topback = Utils.castView(view, R.id.iv_topback, "field 'iv_topback'", AppCompatImageView.class);
    view7f0a0317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scroll'", NestedScrollView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayoutCompat.class);
    // vStatebar is bound as a plain View, so any view type with this id is accepted, with no cast
    // check.
    target.vStatebar = Utils.findRequiredView(source, R.id.v_immersion_news, "field 'vStatebar'");
    // Field names and ids do not always match: tvTitle maps to course_title, rvPicture to
    // rv_picture and tvCount to tv_etcount. Renaming an id means updating the lookup, not just the
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OfflineAppointmentActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call set target to null
    // just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above trips on any later call.
    this.target = null;

    // Nulling every view field lets the views be collected even if the activity object outlives
    // its layout. After this the activity's view fields are null, so no code may touch them after
    // unbind.
    target.ll_art_type = null;
    target.tv_art_type = null;
    target.ll_teacher_type = null;
    target.tv_teacher_type = null;
    target.ll_go_home = null;
    target.ll_to_where = null;
    target.ll_add_location = null;
    target.ll_home_address = null;
    target.tv_home_address = null;
    target.tv_my_name = null;
    target.ll_max_distance = null;
    target.tv_max_distance = null;
    target.ll_time = null;
    target.tv_time = null;
    target.ll_duration = null;
    target.tv_duration = null;
    target.rvPicture = null;
    target.tvCommit = null;
    target.etPrice = null;
    target.etDesc = null;
    target.consTeacher = null;
    target.teacherHeadImg = null;
    target.tvTeacherName = null;
    target.tvTeacherPrice = null;
    target.ivTeacherType = null;
    target.ivArtType = null;
    target.tvPriceTitle = null;
    target.llPrice = null;
    target.tvCount = null;
    target.iv_topback = null;
    target.scroll = null;
    target.llToolbar = null;
    target.vStatebar = null;
    target.tvTitle = null;

    // Removing each listener drops the anonymous class from the view. That class holds the
    // captured target, so removing it matters for release. The private field is then nulled so the
    // binding keeps no view either.
    view7f0a036a.setOnClickListener(null);
    view7f0a036a = null;
    view7f0a03c4.setOnClickListener(null);
    view7f0a03c4 = null;
    view7f0a038e.setOnClickListener(null);
    view7f0a038e = null;
    view7f0a03ca.setOnClickListener(null);
    view7f0a03ca = null;
    view7f0a0363.setOnClickListener(null);
    view7f0a0363 = null;
    view7f0a0392.setOnClickListener(null);
    view7f0a0392 = null;
    view7f0a03a0.setOnClickListener(null);
    view7f0a03a0 = null;
    view7f0a03c5.setOnClickListener(null);
    view7f0a03c5 = null;
    view7f0a0389.setOnClickListener(null);
    view7f0a0389 = null;
    view7f0a0657.setOnClickListener(null);
    view7f0a0657 = null;
    view7f0a0317.setOnClickListener(null);
    view7f0a0317 = null;
  }
}
