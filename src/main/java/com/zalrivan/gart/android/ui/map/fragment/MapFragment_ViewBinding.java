/*
 * Binds the map fragment's layout views to its fields and sends every click on its buttons to one
 * handler. The constructor looks up each view by resource id in the source view and stores it in
 * the matching MapFragment field. For each clickable view, it attaches a debouncing listener that
 * calls target.viewClick and keeps that view in a private field. unbind() reverses this: it nulls
 * the fragment's fields, removes the listeners and drops the kept views. The constructor must run
 * once before any unbind(), and unbind() may run only once.
 */
package com.zalrivan.gart.android.ui.map.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.zalrivan.gart.android.R;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Keeps the bound fragment and each view that has a listener, so one unbind() call can undo the
 * whole binding.
 */
public class MapFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(); null here means the bindings are
   * gone, and a second unbind() uses that to fail.
   */
  private MapFragment target;

  /**
   * Each of these View fields points to a view that got a click listener; unbind() needs them to
   * call setOnClickListener(null), because the fragment's own fields are nulled first.
   */
  private View searchBtnView;

  private View whgView;

  private View ysytView;

  private View shtdView;

  private View searchBackView;

  private View searchView;

  private View artTypeView;

  private View distanceView;

  private View allRankView;

  private View distanceSelectView;

  private View clearEtView;

  private View toLocalView;

  private View listView;

  private View schoolListView;

  private View toMapView;

  /**
   * openView and closeNoticeView have no matching field on the fragment, so these two fields are
   * the only references this class keeps for clearing their listeners.
   */
  private View openView;

  private View closeNoticeView;

  /**
   * source is the view tree the ids are searched in, usually the fragment's inflated root, and
   * target is filled in place. Any id that is missing, or a view of the wrong class, throws during
   * construction, so the fragment is never left with a null field from this step.
   */
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one call; the quoted text names
    // the field in the error message when either fails.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    // For clickable views the lookup and the cast are split: the untyped View is needed both for
    // the listener and for the kept field, and the message names the field and viewClick so a
    // failure points to both.
    view = Utils.findRequiredView(source, R.id.ll_search_btn, "field 'searchBtn' and method 'viewClick'");
    target.searchBtn = Utils.castView(view, R.id.ll_search_btn, "field 'searchBtn'", LinearLayout.class);
    searchBtnView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches viewClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same viewClick, so the handler must switch
        // on p0's id; tapping ll_search_btn, for example, passes the LinearLayout whose getId()
        // equals R.id.ll_search_btn.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_whg, "field 'tvWhg' and method 'viewClick'");
    target.tvWhg = Utils.castView(view, R.id.tv_whg, "field 'tvWhg'", TextView.class);
    whgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysyt, "field 'tvYsyt' and method 'viewClick'");
    target.tvYsyt = Utils.castView(view, R.id.tv_ysyt, "field 'tvYsyt'", TextView.class);
    ysytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shtd, "field 'tvShtd' and method 'viewClick'");
    target.tvShtd = Utils.castView(view, R.id.tv_shtd, "field 'tvShtd'", TextView.class);
    shtdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType and no listener, such as llSearch, are reached only
    // through the fragment field and get no kept View here.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'searchBack' and method 'viewClick'");
    target.searchBack = Utils.castView(view, R.id.iv_back, "field 'searchBack'", ImageView.class);
    searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // etSearch gets no click listener here, so any text handling for it must be set up by the
    // fragment itself.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'viewClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history_search, "field 'rvHistory'", RecyclerView.class);
    target.tvClearHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_history, "field 'tvClearHistory'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    // The three filter headers (art type, distance, all rank) are clickable, while the text and
    // icon views inside them are bound only as plain fields.
    view = Utils.findRequiredView(source, R.id.ll_art_type, "field 'llArtType' and method 'viewClick'");
    target.llArtType = Utils.castView(view, R.id.ll_art_type, "field 'llArtType'", LinearLayout.class);
    artTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvArtType = Utils.findRequiredViewAsType(source, R.id.tv_art_type, "field 'tvArtType'", TextView.class);
    target.ivArtType = Utils.findRequiredViewAsType(source, R.id.iv_art_type, "field 'ivArtType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'viewClick'");
    target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    distanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_rank, "field 'llAllRank' and method 'viewClick'");
    target.llAllRank = Utils.castView(view, R.id.ll_all_rank, "field 'llAllRank'", LinearLayout.class);
    allRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvAllRank = Utils.findRequiredViewAsType(source, R.id.tv_all_rank, "field 'tvAllRank'", TextView.class);
    target.ivAllRank = Utils.findRequiredViewAsType(source, R.id.iv_all_rank, "field 'ivAllRank'", ImageView.class);
    target.rvArtType = Utils.findRequiredViewAsType(source, R.id.rv_art_type, "field 'rvArtType'", RecyclerView.class);
    target.rvAllRank = Utils.findRequiredViewAsType(source, R.id.rv_all_rank, "field 'rvAllRank'", RecyclerView.class);
    // llDistanceSelect is bound as a LinearLayout and also routes its clicks to viewClick.
    view = Utils.findRequiredView(source, R.id.ll_distance_select, "field 'llDistanceSelect' and method 'viewClick'");
    target.llDistanceSelect = Utils.castView(view, R.id.ll_distance_select, "field 'llDistanceSelect'", LinearLayout.class);
    distanceSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The id iv_clear_search is stored in the fragment field ivClearEt, so the field name and the
    // id do not match; search by id when changing the layout.
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'ivClearEt' and method 'viewClick'");
    target.ivClearEt = Utils.castView(view, R.id.iv_clear_search, "field 'ivClearEt'", ImageView.class);
    clearEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_local, "field 'llToLocal' and method 'viewClick'");
    target.llToLocal = Utils.castView(view, R.id.ll_to_local, "field 'llToLocal'", LinearLayout.class);
    toLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_list, "field 'llList' and method 'viewClick'");
    target.llList = Utils.castView(view, R.id.ll_list, "field 'llList'", LinearLayout.class);
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // A RelativeLayout cast here means changing rl_school_list to a different container class in
    // the layout would throw at bind time.
    view = Utils.findRequiredView(source, R.id.rl_school_list, "field 'rlSchoolList' and method 'viewClick'");
    target.rlSchoolList = Utils.castView(view, R.id.rl_school_list, "field 'rlSchoolList'", RelativeLayout.class);
    schoolListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocalDistance = Utils.findRequiredViewAsType(source, R.id.tv_local_distance, "field 'tvLocalDistance'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvSchool = Utils.findRequiredViewAsType(source, R.id.rv_school, "field 'rvSchool'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_map, "field 'llToMap' and method 'viewClick'");
    target.llToMap = Utils.castView(view, R.id.ll_to_map, "field 'llToMap'", LinearLayout.class);
    toMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.shadowToMap = Utils.findRequiredViewAsType(source, R.id.shadow_to_map, "field 'shadowToMap'", ShadowLayout.class);
    // rv_firstlevel and rv_secondlevel fill rvDistrict1 and rvDistrict2, again with field names
    // that differ from the ids.
    target.rvDistrict1 = Utils.findRequiredViewAsType(source, R.id.rv_firstlevel, "field 'rvDistrict1'", RecyclerView.class);
    target.rvDistrict2 = Utils.findRequiredViewAsType(source, R.id.rv_secondlevel, "field 'rvDistrict2'", RecyclerView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", LinearLayoutCompat.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_school, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    // Only the click method is bound for tv_open, so the message names just viewClick, and the
    // fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'viewClick'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // iv_closenotice likewise has only a listener and is reachable afterwards only through
    // closeNoticeView.
    view = Utils.findRequiredView(source, R.id.iv_closenotice, "method 'viewClick'");
    closeNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Called when the fragment's view is torn down so that the fragment and the listeners stop
   * holding references to the old views.
   */
  @Override
  public void unbind() {
    // The field is copied into a local so it can be nulled right away while the local is still
    // used to clear the fragment's fields.
    MapFragment target = this.target;
    // A second call finds target already null and throws instead of quietly running again, as does
    // a call on an object whose bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the rest means that even if a later step throws, a retry will fail at
    // the check above instead of repeating partial work.
    this.target = null;

    // Each field set in the constructor is nulled here, including the ones that got no listener,
    // so none of the fragment's fields still points to the old view tree.
    target.mapView = null;
    target.searchBtn = null;
    target.tvWhg = null;
    target.tvYsyt = null;
    target.tvShtd = null;
    target.llSearch = null;
    target.searchBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.llHistory = null;
    target.rvHistory = null;
    target.tvClearHistory = null;
    target.llSelect = null;
    target.llArtType = null;
    target.tvArtType = null;
    target.ivArtType = null;
    target.llDistance = null;
    target.tvDistance = null;
    target.ivDistance = null;
    target.llAllRank = null;
    target.tvAllRank = null;
    target.ivAllRank = null;
    target.rvArtType = null;
    target.rvAllRank = null;
    target.llDistanceSelect = null;
    target.ivClearEt = null;
    target.llToLocal = null;
    target.llList = null;
    target.rlSchoolList = null;
    target.tvTitle = null;
    target.tvLocalDistance = null;
    target.tvSize = null;
    target.tvEmpty = null;
    target.rvSchool = null;
    target.llToMap = null;
    target.shadowToMap = null;
    target.rvDistrict1 = null;
    target.rvDistrict2 = null;
    target.rlNotice = null;
    target.refreshLayout = null;
    target.bottomSheet = null;

    // Each listener is removed before its kept View is dropped; the listener is an inner class
    // that holds target, so leaving it attached would keep the fragment reachable from the old
    // view.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    whgView.setOnClickListener(null);
    whgView = null;
    ysytView.setOnClickListener(null);
    ysytView = null;
    shtdView.setOnClickListener(null);
    shtdView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    artTypeView.setOnClickListener(null);
    artTypeView = null;
    distanceView.setOnClickListener(null);
    distanceView = null;
    allRankView.setOnClickListener(null);
    allRankView = null;
    distanceSelectView.setOnClickListener(null);
    distanceSelectView = null;
    clearEtView.setOnClickListener(null);
    clearEtView = null;
    toLocalView.setOnClickListener(null);
    toLocalView = null;
    listView.setOnClickListener(null);
    listView = null;
    schoolListView.setOnClickListener(null);
    schoolListView = null;
    toMapView.setOnClickListener(null);
    toMapView = null;
    // openView and closeNoticeView are cleared the same way as the others, even though the
    // fragment has no field for them.
    openView.setOnClickListener(null);
    openView = null;
    closeNoticeView.setOnClickListener(null);
    closeNoticeView = null;
  }
}
