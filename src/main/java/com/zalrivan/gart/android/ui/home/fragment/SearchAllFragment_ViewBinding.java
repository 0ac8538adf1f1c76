/*
 * Connects SearchAllFragment's annotated view fields and its click method to the views under a
 * given root. The constructor looks up each required view by id, stores it in the fragment, and
 * wires the six more buttons to setOcik through debouncing listeners. unbind reverses this by
 * clearing those fields and removing the listeners. The layout must exist before construction, and
 * unbind may be called only once.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class SearchAllFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SearchAllFragment target;

  /**
   * The more buttons are kept only so unbind can remove their listeners; the fragment has no
   * fields for them.
   */
  private View viewSearchMore0;
  private View viewSearchMore1;
  private View viewSearchMore2;
  private View viewSearchMore3;
  private View viewSearchMore4;
  private View viewSearchMore5;

  public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has the wrong
    // class. The quoted text names the field in that error.
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
    target.mRvWorks = Utils.findRequiredViewAsType(source, R.id.rv_works, "field 'mRvWorks'", RecyclerView.class);
    target.mRvFace = Utils.findRequiredViewAsType(source, R.id.rv_face, "field 'mRvFace'", RecyclerView.class);
    target.mRvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'mRvTeacher'", RecyclerView.class);
    target.mRvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'mRvTeam'", RecyclerView.class);
    target.mRvShaky = Utils.findRequiredViewAsType(source, R.id.rv_shaky, "field 'mRvShaky'", RecyclerView.class);
    target.llTitle1 = Utils.findRequiredViewAsType(source, R.id.title_line_1, "field 'llTitle1'", LinearLayoutCompat.class);
    target.llTitle2 = Utils.findRequiredViewAsType(source, R.id.title_line_2, "field 'llTitle2'", LinearLayoutCompat.class);
    target.llTitle3 = Utils.findRequiredViewAsType(source, R.id.title_line_3, "field 'llTitle3'", LinearLayoutCompat.class);
    target.llTitle4 = Utils.findRequiredViewAsType(source, R.id.title_line_4, "field 'llTitle4'", LinearLayoutCompat.class);
    target.llTitle5 = Utils.findRequiredViewAsType(source, R.id.title_line_5, "field 'llTitle5'", LinearLayoutCompat.class);
    target.llTitle6 = Utils.findRequiredViewAsType(source, R.id.title_line_6, "field 'llTitle6'", LinearLayoutCompat.class);
    target.vTitle1 = Utils.findRequiredView(source, R.id.title_view_1, "field 'vTitle1'");
    target.vTitle2 = Utils.findRequiredView(source, R.id.title_view_2, "field 'vTitle2'");
    target.vTitle3 = Utils.findRequiredView(source, R.id.title_view_3, "field 'vTitle3'");
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayoutCompat.class);
    // All six buttons call the same setOcik, which tells them apart by view id.
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap posts a single tab event.
    view = Utils.findRequiredView(source, R.id.search_more_0, "method 'setOcik'");
    viewSearchMore0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_more_1, "method 'setOcik'");
    viewSearchMore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_more_2, "method 'setOcik'");
    viewSearchMore2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_more_3, "method 'setOcik'");
    viewSearchMore3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_more_4, "method 'setOcik'");
    viewSearchMore4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_more_5, "method 'setOcik'");
    viewSearchMore5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOcik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchAllFragment target = this.target;
    // A second call finds target already cleared and fails here instead of touching fields that
    // were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the old view hierarchy be freed while the fragment object
    // itself lives on.
    target.mRvCourse = null;
    target.mRvWorks = null;
    target.mRvFace = null;
    target.mRvTeacher = null;
    target.mRvTeam = null;
    target.mRvShaky = null;
    target.llTitle1 = null;
    target.llTitle2 = null;
    target.llTitle3 = null;
    target.llTitle4 = null;
    target.llTitle5 = null;
    target.llTitle6 = null;
    target.vTitle1 = null;
    target.vTitle2 = null;
    target.vTitle3 = null;
    target.llNull = null;

    // Each listener holds target, so removing it stops the button from keeping the fragment
    // reachable.
    viewSearchMore0.setOnClickListener(null);
    viewSearchMore0 = null;
    viewSearchMore1.setOnClickListener(null);
    viewSearchMore1 = null;
    viewSearchMore2.setOnClickListener(null);
    viewSearchMore2 = null;
    viewSearchMore3.setOnClickListener(null);
    viewSearchMore3 = null;
    viewSearchMore4.setOnClickListener(null);
    viewSearchMore4 = null;
    viewSearchMore5.setOnClickListener(null);
    viewSearchMore5 = null;
  }
}
