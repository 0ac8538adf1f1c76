/*
 * Connects AllClassifyActivity's view fields to the views with matching ids under a root view.
 * Clicks on tv_cancel are routed to viewClick through a debouncing listener. unbind reverses this
 * by clearing every field and the click listener, and it may be called only once.
 */
package com.zalrivan.gart.android.ui.home.offline;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class AllClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null.
   */
  private AllClassifyActivity target;

  /**
   * Kept so unbind can remove the click listener from tv_cancel after the activity's field is
   * cleared.
   */
  private View tvCancelView;

  public AllClassifyActivity_ViewBinding(AllClassifyActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllClassifyActivity_ViewBinding(final AllClassifyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, and the quoted text names the field in that error.
    // The typed variants also cast the view to the field's class.
    target.vImmersion = Utils.findRequiredView(source, R.id.v_immersion, "field 'vImmersion'");
    target.ivToolbarback = Utils.findRequiredViewAsType(source, R.id.iv_toolbarback, "field 'ivToolbarback'", AppCompatImageView.class);
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.ivToolbarend = Utils.findRequiredViewAsType(source, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayoutCompat.class);
    target.rvFirstlevel = Utils.findRequiredViewAsType(source, R.id.rv_firstlevel, "field 'rvFirstlevel'", RecyclerView.class);
    target.rvSecondlevel = Utils.findRequiredViewAsType(source, R.id.rv_secondlevel, "field 'rvSecondlevel'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayoutCompat.class);
    // tv_cancel is looked up once and serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'viewClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllClassifyActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vImmersion = null;
    target.ivToolbarback = null;
    target.tvToolbartitle = null;
    target.ivToolbarend = null;
    target.llBg = null;
    target.rvFirstlevel = null;
    target.rvSecondlevel = null;
    target.etSearch = null;
    target.llRoot = null;
    target.tvCancel = null;
    target.rv = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
