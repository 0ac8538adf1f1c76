/*
 * Connects HomeFragment's view fields to views under the layout root given to the constructor, and
 * routes ten clickable views to the fragment's onCilick. Four of those views are also stored on
 * the fragment. The other six take only clicks and are kept solely in this class. unbind undoes
 * both halves: it clears the twenty-five fragment fields, then removes the ten listeners, and it
 * may run only once per binding.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, where it serves as the already-cleared marker.
   */
  private HomeFragment target;

  /**
   * One slot per view that has a listener, so unbind can detach each one; the last six are held
   * nowhere else.
   */
  private View addressClick;
  private View confirmClick;
  private View addressNewClick;
  private View cityBtnClick;
  private View closeNoticeClick;
  private View openClick;
  private View codeClick;
  private View searchClick;
  private View searchNewClick;
  private View codeNewClick;

  /**
   * target is final because every anonymous listener captures it. Each lookup throws if its id is
   * absent or the view has the wrong class, and the message carries the quoted description.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click target, one lookup feeds castView, which checks
    // the type, and that same instance then receives the listener.
    view = Utils.findRequiredView(source, R.id.home_address, "field 'tvAddress' and method 'onCilick'");
    target.tvAddress = Utils.castView(view, R.id.home_address, "field 'tvAddress'", AppCompatTextView.class);
    addressClick = view;
    // All ten listeners call onCilick with the clicked view, so that one handler receives every
    // tap bound here, and the debouncing base swallows a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_confirm, "field 'home_confirm' and method 'onCilick'");
    target.home_confirm = Utils.castView(view, R.id.home_confirm, "field 'home_confirm'", AppCompatTextView.class);
    confirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_address_new, "field 'tvAddressNew' and method 'onCilick'");
    target.tvAddressNew = Utils.castView(view, R.id.home_address_new, "field 'tvAddressNew'", AppCompatTextView.class);
    addressNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilick(p0);
      }
    });
    // Plain field bindings follow, and none of these views gets a listener.
    target.mRvEntrance = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'mRvEntrance'", RecyclerView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.home_live_title, "field 'tvLiveTitle'", AppCompatTextView.class);
    target.mRvLive = Utils.findRequiredViewAsType(source, R.id.home_rv_live, "field 'mRvLive'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ffBanner = Utils.findRequiredViewAsType(source, R.id.banner_ff, "field 'ffBanner'", FrameLayout.class);
    target.llTopindictor = Utils.findRequiredViewAsType(source, R.id.ll_topindictor, "field 'llTopindictor'", LinearLayoutCompat.class);
    target.topmagicindictor = Utils.findRequiredViewAsType(source, R.id.topmagicindictor, "field 'topmagicindictor'", MagicIndicator.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mRvIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_rv, "field 'mRvIndicator'", RecyclerView.class);
    target.mRvIndicator_1 = Utils.findRequiredViewAsType(source, R.id.indicator_rv_1, "field 'mRvIndicator_1'", RecyclerView.class);
    target.mHomeRvDate = Utils.findRequiredViewAsType(source, R.id.home_rv_date, "field 'mHomeRvDate'", RecyclerView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayoutCompat.class);
    target.scrooll = Utils.findRequiredViewAsType(source, R.id.scrooll, "field 'scrooll'", NestedScrollView.class);
    // These three are bound as plain View with no type check, so a view of any class under these
    // ids is accepted.
    target.vCritical = Utils.findRequiredView(source, R.id.v_critical, "field 'vCritical'");
    target.vStatebar = Utils.findRequiredView(source, R.id.v_statebar, "field 'vStatebar'");
    target.vStatebarNew = Utils.findRequiredView(source, R.id.v_statebar_new, "field 'vStatebarNew'");
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", LinearLayoutCompat.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTopCity = Utils.findRequiredViewAsType(source, R.id.top_city_bg, "field 'llTopCity'", LinearLayoutCompat.class);
    target.tvCityTitle = Utils.findRequiredViewAsType(source, R.id.top_city_title, "field 'tvCityTitle'", AppCompatTextView.class);
    // top_city_btn is bound among the plain fields but handled like the first three views: stored
    // on the fragment and clickable.
    view = Utils.findRequiredView(source, R.id.top_city_btn, "field 'tvCityBtn' and method 'onCilick'");
    target.tvCityBtn = Utils.castView(view, R.id.top_city_btn, "field 'tvCityBtn'", AppCompatTextView.class);
    cityBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilick(p0);
      }
    });
    // The remaining six ids only take clicks, and afterwards their views are reachable only
    // through this class's fields.
    view = Utils.findRequiredView(source, R.id.iv_closenotice, "method 'onCilick'");
    closeNoticeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onCilick'");
    openClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_code, "method 'onCilick'");
    codeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search, "method 'onCilick'");
    searchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_new, "method 'onCilick'");
    searchNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_code_new, "method 'onCilick'");
    codeNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilick(p0);
      }
    });
  }

  /**
   * Clears the fragment's references first, then the listeners. The second half must not be
   * skipped, because each listener still holds target.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The null check, together with the reset below it, makes a repeated call fail at once instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty-five fields stops the fragment from keeping views alive once its layout
    // is discarded; a field added to the constructor must be added here too.
    target.tvAddress = null;
    target.home_confirm = null;
    target.tvAddressNew = null;
    target.mRvEntrance = null;
    target.tvLiveTitle = null;
    target.mRvLive = null;
    target.banner = null;
    target.ffBanner = null;
    target.llTopindictor = null;
    target.topmagicindictor = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.mRvIndicator = null;
    target.mRvIndicator_1 = null;
    target.mHomeRvDate = null;
    target.llToolbar = null;
    target.scrooll = null;
    target.vCritical = null;
    target.vStatebar = null;
    target.vStatebarNew = null;
    target.rlNotice = null;
    target.refreshLayout = null;
    target.llTopCity = null;
    target.tvCityTitle = null;
    target.tvCityBtn = null;

    // Each view loses its listener before its slot is dropped, so a tap after unbind reaches no
    // handler.
    addressClick.setOnClickListener(null);
    addressClick = null;
    confirmClick.setOnClickListener(null);
    confirmClick = null;
    addressNewClick.setOnClickListener(null);
    addressNewClick = null;
    cityBtnClick.setOnClickListener(null);
    cityBtnClick = null;
    closeNoticeClick.setOnClickListener(null);
    closeNoticeClick = null;
    openClick.setOnClickListener(null);
    openClick = null;
    codeClick.setOnClickListener(null);
    codeClick = null;
    searchClick.setOnClickListener(null);
    searchClick = null;
    searchNewClick.setOnClickListener(null);
    searchNewClick = null;
    codeNewClick.setOnClickListener(null);
    codeNewClick = null;
  }
}
