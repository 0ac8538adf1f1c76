/*
 * Connects a GuideActivity to its layout through ButterKnife. The constructor looks up the next,
 * above and skip views and the content view pager, and stores them in the activity's fields.
 * Clicks on the three clickable views all go to one onViewClicked(View) handler, which receives
 * the clicked view so it can tell them apart. The clickable views are also kept here so unbind()
 * can detach their listeners. unbind() may run only once; a second call throws because the target
 * has already been cleared.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.viewpage.NoTouchViewPage;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Kept only so unbind() can remove the tv_next click listener; view7c4 and view573 do the same
   * for tv_above and ll_skip.
   */
  private View view1038;

  private View view7c4;

  private View view573;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups below throw for missing ids.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the description string names
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", AppCompatTextView.class);
    view1038 = view;
    // A debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled, so onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_above, "field 'tvAbove' and method 'onViewClicked'");
    target.tvAbove = Utils.castView(view, R.id.tv_above, "field 'tvAbove'", AppCompatTextView.class);
    view7c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pager gets no click listener, so no view field is kept for it and unbind() only nulls
    // the activity field.
    target.vpageContent = Utils.findRequiredViewAsType(source, R.id.vpage_content, "field 'vpageContent'", NoTouchViewPage.class);
    view = Utils.findRequiredView(source, R.id.ll_skip, "field 'llSkip' and method 'onViewClicked'");
    target.llSkip = Utils.castView(view, R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
    view573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // Guards against double unbinding; target is nulled before the fields so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.tvAbove = null;
    target.vpageContent = null;
    target.llSkip = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener objects after unbind.
    view1038.setOnClickListener(null);
    view1038 = null;
    view7c4.setOnClickListener(null);
    view7c4 = null;
    view573.setOnClickListener(null);
    view573 = null;
  }
}
