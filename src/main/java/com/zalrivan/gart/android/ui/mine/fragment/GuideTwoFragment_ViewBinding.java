/*
 * Binds the three views of GuideTwoFragment from the inflated layout and clears them again. The
 * constructor looks up tv_title, vp2 and progress_bar in source and assigns them to the fragment's
 * fields, and it throws if a view is missing or of another type. unbind nulls those fields and the
 * target. A second unbind throws IllegalStateException.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.MyGuideProgressBar;
import com.zalrivan.gart.android.weigets.vp2banner.Vp2Banner;

public class GuideTwoFragment_ViewBinding implements Unbinder {
  private GuideTwoFragment target;

  public GuideTwoFragment_ViewBinding(GuideTwoFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'vp2'", Vp2Banner.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'bar'", MyGuideProgressBar.class);
  }

  @Override
  public void unbind() {
    GuideTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vp2 = null;
    target.bar = null;
  }
}
