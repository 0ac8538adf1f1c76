/*
 * Butter Knife binding for the fragment: the constructor looks up three arrows, three titles,
 * three list containers, a courses row, the main list and the refresh layout, and routes clicks on
 * four views to the fragment's single setOncik handler. The four clicked views are kept in fields
 * so unbind can detach their listeners; unbind must run only once, and afterwards the fragment's
 * view fields are null.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrivan.gart.android.R;

public class VoluntaryServiceFragment_ViewBinding implements Unbinder {
  private VoluntaryServiceFragment target;

  /**
   * Kept only so unbind can remove the listener it set; the same holds for viewLine1 to viewLine3.
   */
  private View viewLineView;

  private View viewLine1;

  private View viewLine2;

  private View viewLine3;

  public VoluntaryServiceFragment_ViewBinding(final VoluntaryServiceFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a listener.
    View view;
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.arrow_1, "field 'ivArrow1'", AppCompatImageView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.arrow_2, "field 'ivArrow2'", AppCompatImageView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.arrow_3, "field 'ivArrow3'", AppCompatImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'tvTitle1'", AppCompatTextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'tvTitle2'", AppCompatTextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.title_3, "field 'tvTitle3'", AppCompatTextView.class);
    // Looked up once as a plain View because it serves two roles: castView then stores it as the
    // line_view field, and the same object gets the click listener.
    view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view' and method 'setOncik'");
    target.line_view = Utils.castView(view, R.id.line_view, "field 'line_view'", LinearLayoutCompat.class);
    viewLineView = view;
    // Debouncing collapses rapid repeated taps into one call; setOncik gets the tapped view, so
    // its id is available to tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
    target.llCourses = Utils.findRequiredViewAsType(source, R.id.courses_line, "field 'llCourses'", LinearLayoutCompat.class);
    target.llView_rv_0 = Utils.findRequiredViewAsType(source, R.id.line_rv_0, "field 'llView_rv_0'", RecyclerView.class);
    target.llView_rv_1 = Utils.findRequiredViewAsType(source, R.id.line_rv_1, "field 'llView_rv_1'", RecyclerView.class);
    target.llView_rv_2 = Utils.findRequiredViewAsType(source, R.id.line_rv_2, "field 'llView_rv_2'", RecyclerView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // line_1 to line_3 get listeners but no field, so the fragment cannot reach them directly.
    view = Utils.findRequiredView(source, R.id.line_1, "method 'setOncik'");
    viewLine1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_2, "method 'setOncik'");
    viewLine2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_3, "method 'setOncik'");
    viewLine3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoluntaryServiceFragment target = this.target;
    // Nulling target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow1 = null;
    target.ivArrow2 = null;
    target.ivArrow3 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.line_view = null;
    target.llCourses = null;
    target.llView_rv_0 = null;
    target.llView_rv_1 = null;
    target.llView_rv_2 = null;
    target.mRv = null;
    target.refreshLayout = null;

    // Listeners are removed before the fields are dropped; otherwise the views would keep
    // anonymous listeners that hold the fragment.
    viewLineView.setOnClickListener(null);
    viewLineView = null;
    viewLine1.setOnClickListener(null);
    viewLine1 = null;
    viewLine2.setOnClickListener(null);
    viewLine2 = null;
    viewLine3.setOnClickListener(null);
    viewLine3 = null;
  }
}
