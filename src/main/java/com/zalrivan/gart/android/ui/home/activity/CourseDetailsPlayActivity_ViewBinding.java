/*
 * Binds CourseDetailsPlayActivity's views and two click handlers. The constructor finds seven
 * required views under a root and assigns them to the activity's fields. The back and share views
 * get debouncing listeners that forward to target.onViewClicked. unbind, allowed only once, nulls
 * those fields, detaches both listeners and drops the activity.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.viewpage.WrapViewPage;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CourseDetailsPlayActivity_ViewBinding implements Unbinder {
  private CourseDetailsPlayActivity target;

  /**
   * Holds the back view, and the field below holds the share view. They are kept only so unbind
   * can remove their listeners.
   */
  private View view7f0a02cc;

  private View view7f0a02f9;

  @UiThread
  public CourseDetailsPlayActivity_ViewBinding(CourseDetailsPlayActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsPlayActivity_ViewBinding(final CourseDetailsPlayActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
    target.magicindictor = Utils.findRequiredViewAsType(source, R.id.magicindictor, "field 'magicindictor'", MagicIndicator.class);
    target.vpage = Utils.findRequiredViewAsType(source, R.id.vpage, "field 'vpage'", WrapViewPage.class);
    // llTrysee is bound as a RelativeLayout here. A layout with another view type under that id
    // makes the lookup throw.
    target.llTrysee = Utils.findRequiredViewAsType(source, R.id.llTrysee, "field 'llTrysee'", RelativeLayout.class);
    // Bound as a plain View with no cast.
    target.vStatebar = Utils.findRequiredView(source, R.id.v_statebar, "field 'vStatebar'");
    target.llOuttab = Utils.findRequiredViewAsType(source, R.id.ll_outtab, "field 'llOuttab'", LinearLayoutCompat.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a02cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call onViewClicked, which must tell back from share by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_liveshare, "method 'onViewClicked'");
    view7f0a02f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsPlayActivity target = this.target;
    // Throws on a repeated call, because target is nulled at the end of this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.magicindictor = null;
    target.vpage = null;
    target.llTrysee = null;
    target.vStatebar = null;
    target.llOuttab = null;
    target.root = null;

    // Detaching the listeners releases their captured reference to the activity.
    view7f0a02cc.setOnClickListener(null);
    view7f0a02cc = null;
    view7f0a02f9.setOnClickListener(null);
    view7f0a02f9 = null;
  }
}
