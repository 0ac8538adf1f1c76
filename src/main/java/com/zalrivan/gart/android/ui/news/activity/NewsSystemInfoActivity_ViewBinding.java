/*
 * Binds the three text views of NewsSystemInfoActivity's layout into its fields by id and class so
 * that initView can fill them. unbind nulls all three fields and throws if the binding was already
 * cleared.
 */
package com.zalrivan.gart.android.ui.news.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class NewsSystemInfoActivity_ViewBinding implements Unbinder {
  private NewsSystemInfoActivity target;

  public NewsSystemInfoActivity_ViewBinding(NewsSystemInfoActivity target) {
    // Uses the window's decor view as the root, which requires the layout to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public NewsSystemInfoActivity_ViewBinding(NewsSystemInfoActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NewsSystemInfoActivity target = this.target;
    // Clearing target first makes any second unbind fail at once instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
