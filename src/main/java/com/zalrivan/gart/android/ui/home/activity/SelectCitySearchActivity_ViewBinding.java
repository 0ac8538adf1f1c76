/*
 * Connects SelectCitySearchActivity's view fields to views found by id in its layout, and sends
 * clicks on the clear-search icon and the back button to the activity's setOncilk handler. The
 * constructor looks up each view and assigns it. It also keeps the two clickable views in
 * clearSearchView and backView. unbind can then run once to null the activity fields and detach
 * both listeners.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class SelectCitySearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means the bindings were already
   * released, so a second unbind throws.
   */
  private SelectCitySearchActivity target;

  private View clearSearchView;
  private View backView;

  @UiThread
  public SelectCitySearchActivity_ViewBinding(SelectCitySearchActivity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity,
    // because every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCitySearchActivity_ViewBinding(final SelectCitySearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string if iv_clearsearch is absent, so a layout
    // without it breaks binding immediately.
    view = Utils.findRequiredView(source, R.id.iv_clearsearch, "field 'ivDelete' and method 'setOncilk'");
    target.ivDelete = Utils.castView(view, R.id.iv_clearsearch, "field 'ivDelete'", AppCompatImageView.class);
    clearSearchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. Both views call
    // the same setOncilk, which gets the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncilk(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_emptyimg, "field 'ivTop'", AppCompatImageView.class);
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_emptytxt, "field 'tvTxt'", AppCompatTextView.class);
    target.rv_emptyimg = Utils.findRequiredViewAsType(source, R.id.rv_emptyimg, "field 'rv_emptyimg'", RelativeLayout.class);
    // iv_back is stored in no activity field. backView keeps it only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'setOncilk'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncilk(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCitySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.etSearch = null;
    target.mRv = null;
    target.ivTop = null;
    target.tvTxt = null;
    target.rv_emptyimg = null;

    // Each anonymous listener holds the final target, so the listeners are removed to stop the
    // views from keeping the activity reachable.
    clearSearchView.setOnClickListener(null);
    clearSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
