/*
 * Binds SelectCityActivity's annotated fields and click method to its views. The constructor looks
 * up each required view by id and assigns it to the activity field. It gives the back and search
 * views debouncing click listeners that both call setOncilk. unbind clears the fields and
 * listeners and throws if it is called a second time.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.SideLetterBar;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  private View ivBackView;
  private View citySearchView;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    target.overlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'overlay'", TextView.class);
    target.mLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'mLetterBar'", SideLetterBar.class);
    target.mRvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'mRvCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'setOncilk'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncilk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_search, "method 'setOncilk'");
    citySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncilk(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overlay = null;
    target.mLetterBar = null;
    target.mRvCity = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    citySearchView.setOnClickListener(null);
    citySearchView = null;
  }
}
