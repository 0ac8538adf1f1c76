/*
 * Shows organization rows in two places: as rated markers on an AMap map and in a bottom-sheet
 * list. Both are driven by one MapOrganizationListQuestBean that the filter tabs, district picker,
 * camera moves, location fixes and city-change events edit before asking MapPresenter for page 1
 * again. onCreateView binds the map and its listeners; onLazyInitView then builds the adapters,
 * request and presenter, centres the camera and starts the first list, district, art type and rank
 * requests. Presenter results return through the IMapContract.View methods, where
 * getOrganizationList refreshes the list and redraws every marker. Keyword search and its history
 * use separate requests and do not touch questBean.
 */
package com.zalrivan.gart.android.ui.map.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.base.fragment.BaseNewFragment;
import com.zalrivan.gart.android.event.ChangeCityEvent;
import com.zalrivan.gart.android.event.LocationPermissionEvent;
import com.zalrivan.gart.android.ui.home.adapter.CourseTypeAdapter;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.SearchHistoryBean;
import com.zalrivan.gart.android.ui.home.organization.OrganizationDetailsActivity;
import com.zalrivan.gart.android.ui.home.organization.adapter.OrganizationListAdapter;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationBean;
import com.zalrivan.gart.android.ui.map.adapter.District1Adapter;
import com.zalrivan.gart.android.ui.map.adapter.District2Adapter;
import com.zalrivan.gart.android.ui.map.adapter.MapSearchHistoryAdapter;
import com.zalrivan.gart.android.ui.map.bean.MapOrganizationListQuestBean;
import com.zalrivan.gart.android.ui.map.bean.MapSearchQuestBean;
import com.zalrivan.gart.android.ui.map.contract.IMapContract;
import com.zalrivan.gart.android.ui.map.presenter.MapPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;
import com.zalrivan.gart.android.weigets.Round4RedView;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the IMapContract view for MapPresenter and as the listener for the DistrictSearch it
 * starts. Presenter results arrive through getArtType, getRank, getHistory, deleteHistory and
 * getOrganizationList, and district results through onDistrictSearched.
 */
public class MapFragment extends BaseNewFragment<IMapContract.Presenter> implements IMapContract.View, DistrictSearch.OnDistrictSearchListener {

    @BindView(R.id.map_view)
    TextureMapView mapView;

    /**
     * Taken from mapView in onCreateView; every camera move, marker and map listener below goes
     * through it, so nothing that uses it may run before onCreateView.
     */
    private AMap aMap;

    @BindView(R.id.shadow_to_map)
    ShadowLayout shadowToMap;
    @BindView(R.id.iv_back)
    ImageView searchBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_search_btn)
    LinearLayout searchBtn;
    @BindView(R.id.rl_school_list)
    RelativeLayout rlSchoolList;

    //classify
    @BindView(R.id.ll_art_type)
    LinearLayout llArtType;
    @BindView(R.id.ll_all_rank)
    LinearLayout llAllRank;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.tv_art_type)
    TextView tvArtType;
    @BindView(R.id.iv_art_type)
    ImageView ivArtType;
    @BindView(R.id.tv_all_rank)
    TextView tvAllRank;
    @BindView(R.id.iv_all_rank)
    ImageView ivAllRank;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_distance)
    ImageView ivDistance;
    @BindView(R.id.rv_art_type)
    RecyclerView rvArtType;
    @BindView(R.id.rv_all_rank)
    RecyclerView rvAllRank;
    @BindView(R.id.ll_distance_select)
    LinearLayout llDistanceSelect;

    //地区
    @BindView(R.id.tv_local_distance)
    TextView tvLocalDistance;
    @BindView(R.id.ll_to_local)
    LinearLayout llToLocal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_firstlevel)
    RecyclerView rvDistrict1;
    @BindView(R.id.rv_secondlevel)
    RecyclerView rvDistrict2;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    //list
    @BindView(R.id.ll_to_map)
    LinearLayout llToMap;
    @BindView(R.id.rv_school)
    RecyclerView rvSchool;
    @BindView(R.id.tv_whg)
    TextView tvWhg;
    @BindView(R.id.tv_ysyt)
    TextView tvYsyt;
    @BindView(R.id.tv_shtd)
    TextView tvShtd;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;

    //搜索
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_history_search)
    RecyclerView rvHistory;
    @BindView(R.id.tv_clear_history)
    TextView tvClearHistory;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearEt;

    @BindView(R.id.rl_notice)
    LinearLayoutCompat rlNotice;

    @BindView(R.id.refresh_school)
    SmartRefreshLayout refreshLayout;


    /**
     * Last committed district pick, -1 meaning none yet. Only a second-level tap changes these, so
     * browsing other first-level items can later restore the committed second-level highlight.
     */
    private int index1 = -1, index2 = -1;
    /**
     * Positions being browsed in the first- and second-level district lists; they index
     * districtItems and that item's subDistrict list, and addressPosition1 goes back to 0 whenever
     * a new district result arrives.
     */
    private int addressPosition1, addressPosition2;
    OrganizationListAdapter adapter;
    /**
     * Created in setBottomSheet during onLazyInitView; the map and camera listeners call setState
     * on it.
     */
    BottomSheetBehavior<RelativeLayout> behavior;
    /**
     * First-level picker data: entry 0 is always '全部', entry 1 is '附近' only when location
     * permission is held, then the districts of cityName. Example with permission: [全部, 附近,
     * district A, district B, ...]; without it district A moves to index 1.
     */
    List<DistrictItem> districtItems = new ArrayList<>();
    /**
     * The one request shared by the filter tabs, district picker, camera listener, location
     * listener and city changes; each edits only its own fields, so filters add up across reloads.
     * It stays null until onLazyInitView.
     */
    MapOrganizationListQuestBean questBean;
    District1Adapter district1Adapter;
    District2Adapter district2Adapter;
    CourseTypeAdapter artTypeAdapter;
    CourseTypeAdapter allRankAdapter;
    MapSearchHistoryAdapter historyAdapter;
    /**
     * Keyword for the district search and for the municipality check in onDistrictSearched;
     * replaced from AppDataManager when a stored city exists or a ChangeCityEvent arrives.
     */
    private String cityName = "杭州";
    private UiSettings mUiSettings;
    /**
     * Filled by getArtType and getRank; the dropdown click handlers turn a tapped position into a
     * domaincode through these lists, so they must hold the same order as the adapters' data.
     */
    List<CourseSortBean> artTypeList = new ArrayList<>(), rankList = new ArrayList<>();
    /**
     * Rows currently loaded and the source for markers: a page-2 result is appended and any other
     * status replaces the list, so markers cover every loaded page.
     */
    List<OrganizationBean.RowsDTO> list = new ArrayList<>();
    private RefreshManager<OrganizationBean.RowsDTO> refreshManager;


    /**
     * Latest query centre: the stored city, the default coordinates, a location fix, or the centre
     * of a picked district.
     */
    LatLonPoint currentPoint;

    /**
     * Set when a district pick moves the camera, so the camera-finish reload keeps its filter.
     */
    private boolean districtCameraMove;

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    /**
     * Must run before any behavior.setState call, which is why onLazyInitView calls it before
     * hiding the sheet. The map button shadowToMap is visible in every sheet state except hidden.
     */
    private void setBottomSheet() {
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    shadowToMap.setVisibility(View.GONE);
                } else {
                    shadowToMap.setVisibility(View.VISIBLE);
                }
                LogUtil.e("现在的状态：" + newState);


            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Wires the adapters and input listeners. It reads adapter, questBean, mPresenter and both
     * district adapters, so it must run after onLazyInitView has created them; it creates the art
     * type, rank and history adapters itself.
     */
    private void setListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                llHistory.setVisibility(View.GONE);
                llSelect.setVisibility(View.VISIBLE);
                String search = etSearch.getText().toString().trim();
                if (CheckUtil.isNotEmpty(search)) {
                    mPageNum = 1;
                    MapSearchQuestBean bean = new MapSearchQuestBean();
                    bean.setPageNum(mPageNum);
                    bean.setPageSize(mPageSize);
                    bean.setSearchkey(search);
                    mPresenter.search(bean);
                    //隐藏键盘
                    hide(etSearch);
                } else {
                    toast("请输入搜索内容");
                }
                return false;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen with the row's teaminfoid; position indexes list, which
                // getOrganizationList keeps in step with the adapter's rows.
                startActivity(new Intent(mContext, OrganizationDetailsActivity.class).putExtra("id", list.get(position).getTeaminfoid()));
            }
        });

        List<String> mList = new ArrayList<>();
        for (int m = 0; m < JumpHelper.courseType_1.length; m++) {
            mList.add(JumpHelper.courseType_1[m]);
        }


        artTypeAdapter = new CourseTypeAdapter();
        allRankAdapter = new CourseTypeAdapter();
        historyAdapter = new MapSearchHistoryAdapter();
        rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rvAllRank.setLayoutManager(new LinearLayoutManager(mContext));
        rvArtType.setLayoutManager(new LinearLayoutManager(mContext));
        rvArtType.setAdapter(artTypeAdapter);
        rvAllRank.setAdapter(allRankAdapter);
        rvHistory.setAdapter(historyAdapter);


        rvArtType.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line));
        rvAllRank.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line));

        artTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes the dropdown, shows the choice in bold on the tab, and stores its
                // domaincode as artype. It then reloads page 1 with every other field in questBean
                // kept.
                artTypeAdapter.setIndex(position);
                rvArtType.setVisibility(View.GONE);
                ivArtType.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                tvArtType.setText(artTypeList.get(position).getShortnamecn());
                tvArtType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                questBean.setArtype(artTypeList.get(position).getDomaincode());
                mPresenter.getOrganizationList(1, questBean);

            }
        });

        allRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same flow as the art type dropdown, but the domaincode goes into searchType.
                allRankAdapter.setIndex(position);
                rvAllRank.setVisibility(View.GONE);
                ivAllRank.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));

                tvAllRank.setText(rankList.get(position).getShortnamecn());
                tvAllRank.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                questBean.setSearchType(rankList.get(position).getDomaincode());
                mPresenter.getOrganizationList(1, questBean);

            }
        });

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only fills the search box; the search itself starts from the keyboard action or
                // tv_search. Setting the text also fires afterTextChanged, which requests history
                // again.
                etSearch.setText(historyAdapter.getItem(position).getWords());
                llHistory.setVisibility(View.GONE);
                llSelect.setVisibility(View.VISIBLE);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including setText from code, requests the history list; getHistory
                // shows it only while llSelect is hidden, that is while the search panel is open.
                // The clear icon is visible only for non-blank text.
                mPresenter.getHistory(getHistoryMap());
                if (etSearch.getText().toString().trim().length() > 0) {
                    ivClearEt.setVisibility(View.VISIBLE);
                } else {
                    ivClearEt.setVisibility(View.GONE);
                }

            }
        });

        //adapter - 地址的选择
        district1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Puts a '不限' entry at index 0 of the tapped item's sub list unless the first
                // entry already is one, so tapping the same item again adds no second entry. An
                // empty sub list gets nothing inserted.
                List<DistrictItem> districtItems1 = districtItems.get(position).getSubDistrict();
                if (districtItems1.size() > 0 && !"不限".equals(districtItems1.get(0).getName())) {
                    DistrictItem districtItem = new DistrictItem();
                    districtItem.setName("不限");
                    districtItems1.add(0, districtItem);
                }
                district2Adapter.setNewData(districtItems1);
                // Passes the tapped position so the first-level adapter can highlight it;
                // addressPosition1 marks the item being browsed without committing it.
                district1Adapter.setNewData(districtItems, position, districtItems.size());
                addressPosition1 = position;
                // The second-level highlight is restored only when the user returns to the
                // first-level item of the committed pick.
                if (index1 == position) {
                    district2Adapter.setIndex(index2);
                }

            }
        });


        district2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A second-level tap commits the pick: index1/index2 now record it and the
                // district panel closes.
                addressPosition2 = position;
                index1 = addressPosition1;
                index2 = position;
                district2Adapter.setIndex(index2);
                llDistanceSelect.setVisibility(View.GONE);


                tvDistance.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivDistance.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));

                // Set on every district pick, including '不限'; nothing in this fragment clears it
                // afterwards.
                questBean.setRegiontype("1000");// -区域搜索
                // Three cases follow. A real sub-item of '附近' sets only distance. A real sub-item
                // of a district sets address, centre and title. A '不限' entry widens the filter to
                // the first-level item, or, for '全部' and '附近', drops address and distance.
                if (!"不限".equals(districtItems.get(addressPosition1).getSubDistrict().get(addressPosition2).getName())) {

                    if ("附近".equals(districtItems.get(addressPosition1).getName())) {

                        tvDistance.setText("附近-" + districtItems.get(addressPosition1).getSubDistrict().get(addressPosition2).getName());

                        // Maps the label to metres, e.g. '3km' becomes '3000'; a label outside
                        // these four keeps the previous distance. An address and point set by
                        // earlier picks stay in questBean.
                        switch (districtItems.get(addressPosition1).getSubDistrict().get(addressPosition2).getName()) {
                            case "500m":
                                questBean.setDistance("500");
                                break;
                            case "1km":
                                questBean.setDistance("1000");
                                break;
                            case "3km":
                                questBean.setDistance("3000");
                                break;
                            case "5km":
                                questBean.setDistance("5000");
                                break;
                        }
                    } else {
                        tvDistance.setText(districtItems.get(addressPosition1).getName() + "-" + districtItems.get(addressPosition1).getSubDistrict().get(addressPosition2).getName());
                        questBean.setAddress(districtItems.get(addressPosition1).getSubDistrict().get(addressPosition2).getName());
                        // The camera goes to the first-level item's centre, not the sub-item's.
                        // districtCameraMove is set before the move so the camera-finish listener
                        // skips its reload and keeps this address; the lat/lon written next match
                        // the new centre.
                        currentPoint = districtItems.get(addressPosition1).getCenter();
                        districtCameraMove = true;
                        changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(currentPoint.getLatitude(), currentPoint.getLongitude()), 13.14528f, 0, 0)));
                        questBean.setLat(String.valueOf(currentPoint.getLatitude()));
                        questBean.setLon(String.valueOf(currentPoint.getLongitude()));
                        tvTitle.setText(districtItems.get(addressPosition1).getSubDistrict().get(addressPosition2).getName());
                    }

                } else {
                    tvDistance.setText(districtItems.get(addressPosition1).getName());

                    // Position 0 is the '全部' item built in onDistrictSearched; with '不限', both it
                    // and '附近' clear address and distance while keeping the last lat/lon as the
                    // query point.
                    if (addressPosition1 == 0) {
                        questBean.setAddress(null);
                        questBean.setDistance(null);
                    } else {

                        if ("附近".equals(districtItems.get(addressPosition1).getName())) {
                            questBean.setAddress(null);
                            questBean.setDistance(null);
                        } else {
                            // A district with '不限' filters by the first-level name and recentres
                            // on that district the same way a sub-item pick does.
                            questBean.setAddress(districtItems.get(addressPosition1).getName());

                            currentPoint = districtItems.get(addressPosition1).getCenter();
                            districtCameraMove = true;

                            changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(currentPoint.getLatitude(), currentPoint.getLongitude()), 13.14528f, 0, 0)));
                            questBean.setLat(String.valueOf(currentPoint.getLatitude()));
                            questBean.setLon(String.valueOf(currentPoint.getLongitude()));
                            tvTitle.setText(districtItems.get(addressPosition1).getName());
                        }
                    }
                }
                // Every branch ends in one page-1 reload with the updated questBean.
                mPresenter.getOrganizationList(1, questBean);
            }
        });
    }

    /**
     * Fixed history query: the first page of 10 entries with searchtype 300; each call builds a
     * new map.
     */
    private Map<String, Object> getHistoryMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 10);
        map.put("searchtype", 300);
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // MapView must get onCreate with the saved state before getMap is used; the null check
        // keeps the existing AMap if this fragment object builds its view again.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {

            aMap = mapView.getMap();
        }
        //地图的点击事件
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                hideSoftInput();
            }
        });

        // Hides the sheet and keyboard while the camera moves; the list reload on camera moves
        // lives in the separate listener added below.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                hideSoftInput();
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });


        //点击marker
        aMap.addOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // Tapping a marker only reveals the list container; returning false leaves the map's
            // default marker click handling in place.
            @Override
            public boolean onMarkerClick(Marker marker) {
                rlSchoolList.setVisibility(View.VISIBLE);


                return false;
            }
        });


        //区域搜索
        aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            // Reloads page 1 around the new map centre after each camera move except one made by
            // a district pick. Distance and address are cleared, so the query is by point only.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The flag is consumed by the first finish after a district pick, so only that one
                // reload is skipped.
                if (districtCameraMove) {
                    districtCameraMove = false;
                    return;
                }
                questBean.setLat(String.valueOf(cameraPosition.target.latitude));
                questBean.setLon(String.valueOf(cameraPosition.target.longitude));
                questBean.setDistance(null);
                questBean.setAddress(null);
                mPresenter.getOrganizationList(1, questBean);
            }
        });

        // Paired with the unregister in onDestroy; it enables search(LocationPermissionEvent) and
        // refreshList(ChangeCityEvent).
        EventBus.getDefault().register(this);

        return rootView;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
    }

    /**
     * Dispatches by view id. The three dropdown tabs form one group and the three team-type tabs
     * another; acting on one member resets the others in its group.
     */
    @OnClick({R.id.iv_back, R.id.ll_search_btn, R.id.ll_to_map, R.id.ll_list, R.id.tv_shtd, R.id.tv_whg, R.id.tv_ysyt, R.id.ll_distance, R.id.ll_all_rank, R.id.ll_art_type, R.id.tv_search, R.id.tv_open, R.id.ll_to_local, R.id.iv_closenotice, R.id.iv_clear_search, 2131362696, 2131363068})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search_btn://搜索按钮
                // Opening search hides llSelect, which getHistory needs before it will show the
                // history list; the keyboard opens after a 200 ms delay posted on llSelect.
                llSearch.setVisibility(View.VISIBLE);
                mPresenter.getHistory(getHistoryMap());
                llSelect.setVisibility(View.GONE);
                llSelect.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        show();
                    }
                }, 200);
                break;
            case R.id.iv_back:
                // Clearing the text fires afterTextChanged and a history request; llSelect is
                // visible again once this returns, which makes getHistory hide the list.
                etSearch.setText("");
                llSearch.setVisibility(View.GONE);
                llHistory.setVisibility(View.GONE);
                llSelect.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_search:
                // Same search as the keyboard action, except the keyboard is hidden even when the
                // input is blank.
                hide(etSearch);
                llHistory.setVisibility(View.GONE);
                llSelect.setVisibility(View.VISIBLE);
                String search = etSearch.getText().toString().trim();
                if (CheckUtil.isNotEmpty(search)) {
                    mPageNum = 1;
                    MapSearchQuestBean bean = new MapSearchQuestBean();
                    bean.setPageNum(mPageNum);
                    bean.setPageSize(mPageSize);
                    bean.setSearchkey(search);
                    mPresenter.search(bean);

                } else {
                    toast("请输入搜索内容");
                }
                break;
            case R.id.ll_art_type:
                // Opening a dropdown closes the other two and points only its own arrow up;
                // tapping a dropdown that is already open closes it.
                if (rvArtType.getVisibility() != View.VISIBLE) {
                    rvArtType.setVisibility(View.VISIBLE);
                    rvAllRank.setVisibility(View.GONE);
                    llDistanceSelect.setVisibility(View.GONE);
                    ivArtType.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_top));
                    ivDistance.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                    ivAllRank.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                } else {
                    rvArtType.setVisibility(View.GONE);
                    ivArtType.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                }

                break;
            case R.id.ll_all_rank:
                if (rvAllRank.getVisibility() != View.VISIBLE) {
                    rvArtType.setVisibility(View.GONE);
                    rvAllRank.setVisibility(View.VISIBLE);
                    llDistanceSelect.setVisibility(View.GONE);
                    ivArtType.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                    ivDistance.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                    ivAllRank.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_top));
                } else {
                    rvAllRank.setVisibility(View.GONE);
                    ivAllRank.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                }
                break;
            case R.id.ll_distance:
                if (llDistanceSelect.getVisibility() != View.VISIBLE) {
                    rvArtType.setVisibility(View.GONE);
                    rvAllRank.setVisibility(View.GONE);
                    llDistanceSelect.setVisibility(View.VISIBLE);
                    ivArtType.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                    ivDistance.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_top));
                    ivAllRank.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                } else {
                    llDistanceSelect.setVisibility(View.GONE);
                    ivDistance.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                }
                break;
            case R.id.tv_open:
                // Opens this app's page in the system settings.
                startAppSettings();
                break;
            case R.id.ll_to_map://地图切换
                // Returns to the map: hides the sheet, closes every dropdown, resets all arrows
                // and hides the list container.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                llDistanceSelect.setVisibility(View.GONE);
                rvAllRank.setVisibility(View.GONE);
                rvArtType.setVisibility(View.GONE);
                ivArtType.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                ivDistance.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                ivAllRank.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                rlSchoolList.setVisibility(View.GONE);
                break;
            case R.id.ll_list://列表切换
                llDistanceSelect.setVisibility(View.GONE);
                rvAllRank.setVisibility(View.GONE);
                rvArtType.setVisibility(View.GONE);
                ivArtType.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                ivDistance.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                ivAllRank.setImageDrawable(getResouceDrawable(R.drawable.home_arrow_down));
                // Switching to the list also reruns the district search for cityName, so the
                // picker is rebuilt and its browsing resets to '全部'; the sheet then opens
                // collapsed.
                rlSchoolList.setVisibility(View.VISIBLE);

                //改变列表的筛选
                searchDistrict();
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_shtd:
                // The team-type tabs act as a radio group that can be emptied. Tapping the
                // selected tab clears tearmtype; tapping another sets its code (e.g. tv_whg sets
                // '1001'), and the other two are deselected.
                if (tvShtd.isSelected()) {
                    questBean.setTearmtype(null);
                    mPresenter.getOrganizationList(1, questBean);
                    tvShtd.setSelected(false);
                } else {
                    questBean.setTearmtype("1000");
                    mPresenter.getOrganizationList(1, questBean);
                    tvShtd.setSelected(true);
                }
                tvWhg.setSelected(false);
                tvYsyt.setSelected(false);
                break;
            case R.id.tv_whg:
                if (tvWhg.isSelected()) {
                    questBean.setTearmtype(null);
                    mPresenter.getOrganizationList(1, questBean);
                    tvWhg.setSelected(false);
                } else {
                    questBean.setTearmtype("1001");
                    mPresenter.getOrganizationList(1, questBean);
                    tvWhg.setSelected(true);
                }
                tvYsyt.setSelected(false);
                tvShtd.setSelected(false);
                break;
            case R.id.tv_ysyt:
                if (tvYsyt.isSelected()) {
                    questBean.setTearmtype(null);
                    mPresenter.getOrganizationList(1, questBean);
                    tvYsyt.setSelected(false);
                } else {
                    questBean.setTearmtype("1002");
                    mPresenter.getOrganizationList(1, questBean);
                    tvYsyt.setSelected(true);
                }
                tvWhg.setSelected(false);
                tvShtd.setSelected(false);
                break;
            case R.id.ll_to_local://重新定位
                // Without location permission only the filter bar is shown; with it, getLocation
                // turns on the location layer, and each fix reloads the list.
                if (JumpHelper.lacksPermission(mContext, JumpHelper.permissions)) {
                    llSelect.setVisibility(View.VISIBLE);

                } else {

                    getLocation();
                }
                break;
            case R.id.iv_closenotice://关闭通知卡片
                rlNotice.setVisibility(View.GONE);
                break;

            case R.id.iv_clear_search://清除搜索框内容
                etSearch.setText("");
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mapView.onResume ()，实现地图生命周期管理

        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mapView.onPause ()，实现地图生命周期管理

        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the map teardown is guarded by the null check; the EventBus unregister always runs
        // and pairs with the register in onCreateView.
        if (mapView != null) {
            //在fragment执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理

            mapView.onDestroy();
        }
        EventBus.getDefault().unregister(this);

    }

    /**
     * 在fragment执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)
     * 实现地图生命周期管理
     *
     * @param outState 保存状态的Bundle
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);

    }

    @Override
    public void onLazyInitView(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // questBean and mPresenter are created first because the first list request, the district
        // search and setListener all use them; paging starts from mPageNum and mPageSize.
        questBean = new MapOrganizationListQuestBean();
        questBean.setPageNum(mPageNum);
        questBean.setPageSize(mPageSize);
        mPresenter = new MapPresenter(_mActivity, this);
        district1Adapter = new District1Adapter();
        district2Adapter = new District2Adapter();
        rvDistrict1.setLayoutManager(new LinearLayoutManager(mContext));
        rvDistrict2.setLayoutManager(new LinearLayoutManager(mContext));

        rvSchool.setLayoutManager(new LinearLayoutManager(mContext));
        rvDistrict1.setAdapter(district1Adapter);
        rvDistrict2.setAdapter(district2Adapter);

        // getOrganizationList later passes every result to RefreshManager, tagged with its status
        // type; the empty view appears when the adapter has no rows.
        adapter = new OrganizationListAdapter();
        refreshManager = new RefreshManager<>(refreshLayout, adapter);
        adapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext,
                "暂无相关美育团队", R.drawable.icon_empty_organization));

        // map_footer is inflated without a parent and added once as a footer below the rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.map_footer, null);
        adapter.addFooterView(view);

        rvSchool.setAdapter(adapter);

        // A stored city with a non-empty name supplies the title, camera and query point.
        // locationy is used as latitude and locationx as longitude throughout; otherwise the
        // default coordinates below are used.
        if (AppDataManager.getCity() != null && !CheckUtil.isEmpty(AppDataManager.getCity().getCity())) {
            cityName = AppDataManager.getCity().getCity();
            changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(AppDataManager.getCity().getLocationy(), AppDataManager.getCity().getLocationx()), 13.14528f, 0, 0)));
            questBean.setLat(String.valueOf(AppDataManager.getCity().getLocationy()));
            questBean.setLon(String.valueOf(AppDataManager.getCity().getLocationx()));
            currentPoint = new LatLonPoint(AppDataManager.getCity().getLocationy(), AppDataManager.getCity().getLocationx());

        } else {
            // Fallback city and coordinates; the same strings go into questBean and are parsed for
            // the camera and currentPoint.
            cityName = "杭州";
            changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.parseDouble("30.139517"), Double.parseDouble("120.069175")), 13.14528f, 0, 0)));
            questBean.setLat("30.139517");
            questBean.setLon("120.069175");
            currentPoint = new LatLonPoint(Double.parseDouble("30.139517"), Double.parseDouble("120.069175"));
        }


        tvTitle.setText(cityName + "附近");
        // Order matters: setBottomSheet must precede behavior.setState, and setListener must
        // follow creation of all adapters and questBean. The list, district, art type and rank
        // requests complete later through their callbacks.
        mPresenter.getOrganizationList(1, questBean);
        searchDistrict();
        setBottomSheet();
        setListener();
        mPresenter.getArtType();
        mPresenter.getRank();
        //初始默认收起
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);


    }

    /**
     * 获取定位
     */
    private void getLocation() {
        // Turns on the AMap location layer with the icon_local image, hides the zoom buttons and
        // shows the scale bar; the listener added below turns each location update into a new
        // query point.
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_local)));//设置定位蓝点的图标
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//设置定位蓝点的模式
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.setMyLocationEnabled(true);// 可触发定位并显示定位层
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
        aMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                Log.e("location", "location===========" + location.toString());
                Log.e("location", "location.getProvider()===========" + location.getProvider());

                // A fix replaces the query point and drops address and distance. It then resets
                // the distance tab label, reloads page 1, and recentres the camera on the fix.
                questBean.setLat(String.valueOf(location.getLatitude()));
                questBean.setLon(String.valueOf(location.getLongitude()));
                questBean.setDistance(null);
                questBean.setAddress(null);
                tvDistance.setText("距离/区域");
                mPresenter.getOrganizationList(1, questBean);
                currentPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                Log.e("MapFragment", "--------------onMyLocationChange-----------------");
                //移动到这个点
                changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), 13.14528f, 0, 0)));
            }
        });
    }

    /**
     * 移动中心位置
     *
     * @param update CameraUpdate
     */
    private void changeCamera(CameraUpdate update) {
        // Every programmatic camera move goes through here; each caller in this class uses zoom
        // 13.14528 with no tilt or bearing.
        aMap.moveCamera(update);
    }


    /**
     * 当前城市的区县搜索结果，填充一级和二级地址列表
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Clears the picker first, so a null or empty result leaves it empty; the rebuild runs
        // only when the first district has a sub list.
        districtItems.clear();
        if (districtResult != null && districtResult.getDistrict().size() > 0 && districtResult.getDistrict().get(0).getSubDistrict() != null) {

            //添加一级 ，都加这两个
            DistrictItem districtItem = new DistrictItem();
            // '全部' always comes first with a single '不限' child, so position 0 in the district
            // click handler means no place filter.
            districtItem.setName("全部");
            ArrayList<DistrictItem> addressList1 = new ArrayList<>();
            DistrictItem districtItem1 = new DistrictItem();
            districtItem1.setName("不限");
            addressList1.add(districtItem1);
            districtItem.setSubDistrict(addressList1);
            districtItems.add(districtItem);

            //多一个附近选项
            if (!JumpHelper.lacksPermission(mContext, JumpHelper.permissions)) {
                DistrictItem districtItem2 = new DistrictItem();
                districtItem2.setName("附近");
                String[] distance = new String[]{"不限", "500m", "1km", "3km", "5km"};
                ArrayList<DistrictItem> addressList2 = new ArrayList<>();
                for (int m = 0; m < distance.length; m++) {
                    DistrictItem districtItem3 = new DistrictItem();
                    districtItem3.setName(distance[m]);
                    addressList2.add(districtItem3);
                }
                districtItem2.setSubDistrict(addressList2);
                districtItems.add(districtItem2);
            }

            // For the listed municipality names the code reads districts one level deeper, under
            // the first sub item; for any other name it takes the first result's direct sub items.
            // Example: '上海' uses getDistrict().get(0).getSubDistrict().get(0).getSubDistrict().
            switch (cityName) {
                case "北京":
                case "北京市":
                case "上海":
                case "上海市":
                case "天津":
                case "天津市":
                case "重庆":
                case "重庆市":
                    districtItems.addAll(districtResult.getDistrict().get(0).getSubDistrict().get(0).getSubDistrict());
                    break;

                default:
                    districtItems.addAll(districtResult.getDistrict().get(0).getSubDistrict());
                    break;
            }
            // Browsing resets to '全部' with its '不限' child highlighted; index1/index2 keep the
            // previously committed pick.
            addressPosition1 = 0;
            district1Adapter.setNewData(districtItems, addressPosition1, districtItems.size());
            List<DistrictItem> districtItems1 = districtItems.get(addressPosition1).getSubDistrict();
            district2Adapter.setNewData(districtItems1);
            //设置index
            district2Adapter.setIndex(0);
        }

    }

    /**
     * Starts an asynchronous district query for cityName, without boundaries and three sub-levels
     * deep; the result comes back to onDistrictSearched on this fragment.
     */
    private void searchDistrict() {
        DistrictSearch search = new DistrictSearch(mContext);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(cityName);// 传入关键字
        query.setShowBoundary(false); // 是否返回边界值
        query.setSubDistrict(3); //传入获取下级行政区级别，默认返回下一级行政区；无下级行政区，则返回同级。如：传COUNTRY，则返回省
        search.setQuery(query);
        search.setOnDistrictSearchListener(this);
        search.searchDistrictAnsy();
    }

    /**
     * Gives every first-level row in rvDistrict1 up to size the grey background, normal weight and
     * hidden Round4RedView. It then styles the row at index with a white background, bold
     * home_like text and a visible Round4RedView.
     */
    private void setOneTypeClickBackground(BaseQuickAdapter baseQuickAdapter, int size, int index) {
        //地址选择
        for (int j = 0; j < size; j++) {
            RelativeLayout llBg = (RelativeLayout) baseQuickAdapter.getViewByPosition(rvDistrict1, j, R.id.ll_bg);
            llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.while_fff7f7f7));
            AppCompatTextView tvName = (AppCompatTextView) baseQuickAdapter.getViewByPosition(rvDistrict1, j, R.id.tv_name);
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.all_99));
            tvName.getPaint().setFakeBoldText(false);
            Round4RedView roundRedView = (Round4RedView) baseQuickAdapter.getViewByPosition(rvDistrict1, j, R.id.roun4);
            roundRedView.setVisibility(View.INVISIBLE);
        }
        RelativeLayout llBg = (RelativeLayout) baseQuickAdapter.getViewByPosition(rvDistrict1, index, R.id.ll_bg);
        llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        AppCompatTextView tvName = (AppCompatTextView) baseQuickAdapter.getViewByPosition(rvDistrict1, index, R.id.tv_name);
        tvName.setTextColor(ContextCompat.getColor(mContext, R.color.home_like));
        tvName.getPaint().setFakeBoldText(true);
        Round4RedView roundRedView = (Round4RedView) baseQuickAdapter.getViewByPosition(rvDistrict1, index, R.id.roun4);
        roundRedView.setVisibility(View.VISIBLE);
    }

    //根据定位权限显示或隐藏通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(LocationPermissionEvent event) {
        // Shows the notice card only when the event reports no location permission; delivered on
        // the main thread because it changes a view.
        if (event.isHasPermission()) {
            rlNotice.setVisibility(View.GONE);
        } else {
            rlNotice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 建议跳到当前应用的设置界面
     */
    private void startAppSettings() {

        // Opens this app's details page in the system settings; any failure to start it is printed
        // and otherwise ignored.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + _mActivity.getPackageName()));
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getArtType(List<CourseSortBean> categories) {
        // Keeps the list so art type clicks can read its domaincode, and highlights entry 0.
        this.artTypeList = categories;
        artTypeAdapter.setNewData(categories);
        artTypeAdapter.setIndex(0);
    }

    @Override
    public void getOrganizationList(int statusType, OrganizationBean organizationBeanList) {
        // statusType 2 appends the rows as the next page; any other value starts over with the new
        // rows. Markers are then redrawn from the whole list.
        if (statusType == 2) {
            list.addAll(organizationBeanList.getRows());
        } else {
            list.clear();
            list = organizationBeanList.getRows();
        }

        refreshManager.changeData(statusType, organizationBeanList.getRows());
        // The count shows the server total, not the number of loaded rows, e.g. '42个机构' when the
        // total is 42.
        tvSize.setText(String.format("%s个机构", organizationBeanList.getTotal()));
        aMap.clear(true);
        for (int k = 0; k < list.size(); k++) {
            // A row with no evaluations is shown as 5 stars, which avoids dividing by zero;
            // otherwise staringcount divided by evaluationcount goes through
            // NumberUtils.setEvaluation. Example: evaluationcount 0 gives a marker reading '5.0星'.
            double avearage = 5;
            if (list.get(k).getEvaluationcount() != 0) {
                avearage = NumberUtils.setEvaluation(Double.valueOf(list.get(k).getStaringcount() / list.get(k).getEvaluationcount()));
            }

            setMarker(avearage, list.get(k).getName(), list.get(k).getLocationy(), list.get(k).getLocationx());
        }
    }

    @Override
    public void getRank(List<CourseSortBean> courseSortBeans) {
        // Keeps the list so rank clicks can read its domaincode, and highlights entry 0.
        this.rankList = courseSortBeans;
        allRankAdapter.setNewData(courseSortBeans);
        allRankAdapter.setIndex(0);
    }

    @Override
    public void getHistory(SearchHistoryBean searchHistoryBean) {
        // History appears only when there are rows and llSelect is hidden, that is while the
        // search panel is open; a null bean or no rows hides it.
        if (searchHistoryBean != null && searchHistoryBean.getRows().size() > 0 && llSelect.getVisibility() != View.VISIBLE) {
            historyAdapter.setNewData(searchHistoryBean.getRows());
            llHistory.setVisibility(View.VISIBLE);

        } else {
            llHistory.setVisibility(View.GONE);

        }
    }

    @Override
    public void deleteHistory() {
        // After a delete, the history panel is hidden and its adapter emptied.
        llHistory.setVisibility(View.GONE);
        toast("删除成功");
        historyAdapter.setNewData(new ArrayList<>());
    }

    private void setMarker(double avearage, String name, String locationy, String locationx) {
        //设置marker覆盖物
        MarkerOptions markerOptions = new MarkerOptions();
        // Double.valueOf parses the string coordinates, locationy as latitude and locationx as
        // longitude. A null string throws NullPointerException and a non-numeric one
        // NumberFormatException, either of which ends the marker loop in getOrganizationList.
        markerOptions.position(new LatLng(Double.valueOf(locationy), Double.valueOf(locationx)));
        markerOptions.draggable(false);//设置Marker不可拖动
        markerOptions.icon(BitmapDescriptorFactory.fromView(getMyView(name, avearage)));//使用自定义视图作为Marker图标
        markerOptions.setFlat(false);//不平贴地图
        aMap.addMarker(markerOptions);

        // The UI settings are reapplied for every marker: zoom buttons off, scale bar on.
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
    }

    /**
     * 使用eventBus 切换当前城市后的刷新
     *
     * @param changeCityEvent 切换城市事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(ChangeCityEvent changeCityEvent) {
        // questBean is null until onLazyInitView runs, so a city change before then is ignored.
        // After that, the district picker is rebuilt for the new city, the query point moves to
        // the city's coordinates, and page 1 reloads with all other filters kept.
        if (questBean != null) {
            cityName = AppDataManager.getCity().getCity();
            searchDistrict();
            tvTitle.setText(cityName + "附近");
            questBean.setLat(String.valueOf(AppDataManager.getCity().getLocationy()));
            questBean.setLon(String.valueOf(AppDataManager.getCity().getLocationx()));
            mPresenter.getOrganizationList(1, questBean);
            currentPoint = new LatLonPoint(AppDataManager.getCity().getLocationy(), AppDataManager.getCity().getLocationx());

            changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(AppDataManager.getCity().getLocationy(), AppDataManager.getCity().getLocationx()), 13.14528f, 0, 0)));
        }
    }

    //在标记图片上绘制文字
    protected Bitmap getMyBitmap(String name) {
        //获取资源图片
        BitmapDescriptor marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_marker);
        // Copies the marker image and draws name at x 110, baseline 50, size 36 in home_theme_red;
        // text running past the image edge is clipped.
        Bitmap bitmap = marker.getBitmap();

        //创建与原图宽高一样的位图
        Bitmap newb = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Canvas canvas = new Canvas(newb);
        //设置画笔
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setTextSize(36);//设置字体大小
        textPaint.setColor(getResources().getColor(R.color.home_theme_red));//设置画笔颜色
        canvas.drawText(name, 110, 50, textPaint);//绘制
        return newb;
    }

    //自定义定位标记
    protected View getMyView(String schoolName, double avearge) {
        // Inflates mymarker with the name and rating; setMarker turns this view into the marker
        // icon, so each marker gets its own inflation. The rating prints in Double.toString form,
        // e.g. 4.5 becomes '4.5星'.
        View view = getLayoutInflater().inflate(R.layout.mymarker, null);
        TextView tv = (TextView) view.findViewById(R.id.marker_tv_val);
        TextView tv2 = (TextView) view.findViewById(R.id.marker_tv_val2);
        tv.setText(schoolName);
        tv2.setText(String.format("%s星", avearge));
        return view;
    }

    /**
     * Empty: view setup happens in onCreateView and onLazyInitView.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int setLayout() {
        // fragment_map must contain every id bound above and every id listed in viewClick.
        return R.layout.fragment_map;
    }
}
