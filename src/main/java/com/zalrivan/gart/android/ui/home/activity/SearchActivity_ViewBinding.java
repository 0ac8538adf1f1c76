/*
 * Connects SearchActivity's annotated view fields to the views in its layout and clears them
 * again. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id under that root. Utils.findRequiredView and findRequiredViewAsType
 * fail, naming the quoted field, if a view is missing or, for the typed variant, of the wrong
 * class. unbind nulls the target and every bound field.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrivan.gart.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Looks views up from the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", AppCompatTextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_clearsearch, "field 'ivDelete'", AppCompatImageView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.historyflexbox = Utils.findRequiredViewAsType(source, R.id.historyflexbox, "field 'historyflexbox'", FlexboxLayout.class);
    target.llShowmore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llShowmore'", AppCompatTextView.class);
    // Bound as a plain View because the field is declared as View, so no class check is made.
    target.history_view = Utils.findRequiredView(source, R.id.history_view, "field 'history_view'");
    target.tvDeleteHistory = Utils.findRequiredViewAsType(source, R.id.iv_deletehistory, "field 'tvDeleteHistory'", AppCompatTextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayoutCompat.class);
    target.hotflexbox = Utils.findRequiredViewAsType(source, R.id.hotflexbox, "field 'hotflexbox'", FlexboxLayout.class);
    target.mRvHotCourse = Utils.findRequiredViewAsType(source, R.id.hot_course, "field 'mRvHotCourse'", RecyclerView.class);
    target.mRvHotTeacher = Utils.findRequiredViewAsType(source, R.id.hot_teacher, "field 'mRvHotTeacher'", RecyclerView.class);
    target.mRvHotTeam = Utils.findRequiredViewAsType(source, R.id.hot_team, "field 'mRvHotTeam'", RecyclerView.class);
    target.mRvHotShaky = Utils.findRequiredViewAsType(source, R.id.hot_shaky, "field 'mRvHotShaky'", RecyclerView.class);
    target.llSearchempty = Utils.findRequiredViewAsType(source, R.id.ll_searchempty, "field 'llSearchempty'", NestedScrollView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", AppCompatTextView.class);
    // Bound as a plain View for the same reason as history_view.
    target.llHotView = Utils.findRequiredView(source, R.id.ll_hot_view, "field 'llHotView'");
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer refers to the activity.
    this.target = null;

    target.etSearch = null;
    target.tvConfirm = null;
    target.ivDelete = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.historyflexbox = null;
    target.llShowmore = null;
    target.history_view = null;
    target.tvDeleteHistory = null;
    target.llHistory = null;
    target.hotflexbox = null;
    target.mRvHotCourse = null;
    target.mRvHotTeacher = null;
    target.mRvHotTeam = null;
    target.mRvHotShaky = null;
    target.llSearchempty = null;
    target.llHot = null;
    target.llHotView = null;
  }
}
