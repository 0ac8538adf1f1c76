/*
 * Shows a paged list of organizations under three dropdown filter tabs: type tags, district or
 * distance, and sort order. Every filter choice writes into the one shared questBean, usually sets
 * mPageNum back to 1, and asks the presenter for data. The presenter answers through getList,
 * getOrganizationType, getArtType and getAllRank. The district tab is filled from an asynchronous
 * AMap district search on the current city, with a synthetic "全部" entry first and, when
 * permissions are granted, a "附近" entry of distance options. The isType flags record which panel
 * is open, and setDisViewPage closes the panel and resets them.
 */
package com.zalrivan.gart.android.ui.home.organization;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.flexbox.FlexboxLayout;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.adapter.CourseTypeAdapter;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.FlexBean;
import com.zalrivan.gart.android.ui.home.organization.adapter.OrganizationListAdapter;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationQuestBean;
import com.zalrivan.gart.android.ui.home.organization.contract.IOrganizationContract;
import com.zalrivan.gart.android.ui.home.organization.presenter.OrganizationPresenter;
import com.zalrivan.gart.android.ui.map.adapter.District1Adapter;
import com.zalrivan.gart.android.ui.map.adapter.District2Adapter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * @Desc: 文化馆界面
 */
public class OrganizationActivity extends BaseActivity<IOrganizationContract.Presenter> implements IOrganizationContract.View, DistrictSearch.OnDistrictSearchListener {
    /**
     * Main organization list; setSkeleton lays placeholder rows over it until the first getList
     * callback.
     */
    @BindView(R.id.teacher_list)
    RecyclerView orList;
    /**
     * Drives pull-to-refresh and load-more through setListener; RefreshManager also wraps it to
     * push pages into the adapter.
     */
    @BindView(R.id.smart_teacher)
    SmartRefreshLayout refreshLayout;

    /**
     * Outer container of the three dropdown panels; hiding it hides whichever panel is showing.
     */
    @BindView(R.id.ll_dialog)
    LinearLayout dialog;
    /**
     * Tag panel; viewClick checks its visibility to decide whether submit or a mask tap applies
     * the tag selection.
     */
    @BindView(R.id.ll_dialog1)
    LinearLayout dialog1;
    @BindView(R.id.ll_dialog2)
    LinearLayout dialog2;
    @BindView(R.id.ll_dialog3)
    LinearLayout dialog3;

    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.tv_reset)
    AppCompatTextView tvReset;
    /**
     * Organization-type tags built by getOrganizationType; clicks on them fill flexList1.
     */
    @BindView(R.id.flex1)
    FlexboxLayout flex1;//弹窗1
    /**
     * Art-type tags built by getArtType; clicks on them fill flexList2.
     */
    @BindView(R.id.flex2)
    FlexboxLayout flex2;//弹窗1
    @BindView(R.id.rv_all_rank)
    RecyclerView rv_all_rank;//弹窗3


    //左右列表
    @BindView(R.id.rv_firstlevel)
    RecyclerView rvDistrict1;
    /**
     * Right-hand column showing the sub-districts of the item picked in rvDistrict1.
     */
    @BindView(R.id.rv_secondlevel)
    RecyclerView rvDistrict2;

    /**
     * The tab labels also hold state: setDisViewPage compares their text with the default labels
     * to choose bold or normal.
     */
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.iv_type1)
    ImageView iv_type1;
    @BindView(R.id.iv_type2)
    ImageView iv_type2;
    @BindView(R.id.iv_type3)
    ImageView iv_type3;

    /**
     * Tab headers toggle their panels. Reset clears the tags in both flexboxes and restores the
     * tag label. Submit and the mask share one branch.
     */
    @OnClick({R.id.ll_type1, R.id.ll_type2, R.id.ll_type3, R.id.tv_reset, R.id.tv_submit, R.id.v_mask, R.id.btn_refresh})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.ll_type1:
                setTitleType_0();
                break;
            case R.id.ll_type2:
                setTitleType_1();
                break;
            case R.id.ll_type3:
                setTitleType_2();
                break;
            case R.id.tv_reset:
                clearThemeBackground(flex1);
                clearThemeBackground(flex2);
                setTvTitle1Text();
                break;
            case R.id.tv_submit:
            case R.id.v_mask://隐藏蒙层
                // The tag selection is only copied into questBean while the tag panel is the one
                // shown. A mask tap over another panel just closes it.
                if (dialog1.getVisibility()== View.VISIBLE){
                    questBean.setOrganizationtype(flexList1.toArray(new String[flexList1.size()]));
                    questBean.setArttype(flexList2.toArray(new String[flexList2.size()]));
                    // A new filter set always restarts at page 1 so load-more counts from the new
                    // result.
                    mPageNum = 1;
                    questBean.setPageNum(mPageNum);
                    mPresenter.getList(0,questBean);
                }
                dialog.setVisibility(View.GONE);
                setDisViewPage();
                break;
        }
    }
    OrganizationListAdapter adapter;
    CourseTypeAdapter courseTypeAdapter;
    /**
     * Mirrors the adapter data so item clicks can look up the tapped row by position; getList
     * keeps it in step.
     */
    List<OrganizationBean.RowsDTO> list;

    /**
     * Index into districtItems of the left-column item currently shown; addressPosition2 is the
     * index within its sub-district list.
     */
    private int addressPosition1;//区域
    private int addressPosition2;//地点
    /**
     * Default city, replaced in initView by the stored city when one exists; used as the district
     * search keyword and as the address prefix.
     */
    private String cityName = "杭州";

    District1Adapter district1Adapter;
    District2Adapter district2Adapter;
    /**
     * Built in onDistrictSearched: index 0 is the synthetic "全部", then an optional "附近", then the
     * real districts.
     */
    List<DistrictItem> districtItems = new ArrayList<>();

    /**
     * One request object reused by every filter, so fields set by earlier choices stay in later
     * requests unless overwritten.
     */
    OrganizationQuestBean questBean;
    //弹窗
    private boolean isType1 = true;
    /**
     * A true flag means that tab's panel is closed and the next tap opens it; the flag is false
     * while the panel is open.
     */
    private boolean isType2 = true;
    private boolean isType3 = true;

    //弹窗切换
    private int index1 = -1;
    /**
     * Committed district selection (left index, right index), kept so the highlight can be
     * restored when the user returns to that left item.
     */
    private int index2 = -1;

    private RefreshManager<OrganizationBean.RowsDTO> refreshManager;
    private SkeletonScreen skeletonScreen;

    /**
     * Stays null until getAllRank receives a non-empty list; the sort click listener indexes into
     * it.
     */
    private List<CourseSortBean> rankTypeList;//综合排序列表
    private List<CourseSortBean> organizationType = new ArrayList<>();
    private List<CourseSortBean> artType = new ArrayList<>();

    /**
     * Opens the tag panel, or closes all panels if it is already open. Opening sets the other two
     * flags true, so one tap on another tab switches panels.
     */
    private void setTitleType_0() {
        if (isType1)
        {
            tv_type1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            iv_type1.setImageResource(R.drawable.home_arrow_top);
            iv_type2.setImageResource(R.drawable.home_arrow_down);
            iv_type3.setImageResource(R.drawable.home_arrow_down);
//点开后改变View
            dialog.setVisibility(View.VISIBLE);
            dialog1.setVisibility(View.VISIBLE);
            dialog2.setVisibility(View.GONE);
            dialog3.setVisibility(View.GONE);

            isType1 = false;
            isType2 = true;
            isType3 = true;
        } else {

            // A second tap on an open tab closes the panel and restores the tab styles.
            setDisViewPage();
        }
    }

    /**
     * Same toggle as setTitleType_0, for the district panel.
     */
    private void setTitleType_1() {

        if (isType2) {

            tv_type2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 让字体加粗
            iv_type1.setImageResource(R.drawable.home_arrow_down);
            iv_type2.setImageResource(R.drawable.home_arrow_top);
            iv_type3.setImageResource(R.drawable.home_arrow_down);
//点开后改变View
            dialog.setVisibility(View.VISIBLE);
            dialog2.setVisibility(View.VISIBLE);
            dialog1.setVisibility(View.GONE);
            dialog3.setVisibility(View.GONE);

            isType2 = false;
            isType1 = true;
            isType3 = true;

        } else {

            setDisViewPage();
        }
    }

    /**
     * Same toggle, for the sort panel.
     */
    private void setTitleType_2() {

        if (isType3) {

            tv_type3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 让字体加粗
            iv_type1.setImageResource(R.drawable.home_arrow_down);
            iv_type2.setImageResource(R.drawable.home_arrow_down);
            iv_type3.setImageResource(R.drawable.home_arrow_top);

//点开后改变View
            dialog.setVisibility(View.VISIBLE);
            dialog3.setVisibility(View.VISIBLE);
            dialog2.setVisibility(View.GONE);
            dialog1.setVisibility(View.GONE);

            isType3 = false;
            isType2 = true;
            isType1 = true;


        } else {

            setDisViewPage();

        }

    }

    /**
     * Bolds a tab only when its label differs from the default, meaning a filter is applied. For
     * example, after a pick labelled "附近-1km" the second tab stays bold. It also resets all arrows
     * to down and hides the panel.
     */
    private void setDisViewPage() {
        if (tv_type1.getText().toString().trim().equals("团队筛选")){
            tv_type1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else {
            tv_type1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 让字体加粗
        }
        if (tv_type2.getText().toString().trim().equals("距离/区域")){
            tv_type2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else {
            tv_type2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 让字体加粗
        }
        if (tv_type3.getText().toString().trim().equals("综合排序")){
            tv_type3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else {
            tv_type3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 让字体加粗
        }
        iv_type1.setImageResource(R.drawable.home_arrow_down);
        iv_type2.setImageResource(R.drawable.home_arrow_down);
        iv_type3.setImageResource(R.drawable.home_arrow_down);
        dialog.setVisibility(View.GONE);
        // Resetting all three flags lets the next tap on any tab open its panel.
        isType1 = true;
        isType2 = true;
        isType3 = true;
    }

    @Override
    protected void initView() {
        // Order matters here: questBean must exist before setUserLocation writes into it and
        // before the first getList. The adapter must exist before setSkeleton wraps it. The
        // district adapters must exist before searchDistrict's callback fills them.
        mPresenter = new OrganizationPresenter(this);
        questBean = new OrganizationQuestBean();
        questBean.setPageNum(mPageNum);
        // Initial sort code used until the user picks a sort option.
        questBean.setSearchType("2000");
        //获取当前选择城市
        if (AppDataManager.getCity()!=null&&CheckUtil.isNotEmpty(AppDataManager.getCity().getCity())){
            // A stored city with a non-empty name overrides the default.
            cityName = AppDataManager.getCity().getCity();
        }
        // Coordinates are set before the first request so distance-based sorting has a location.
        setUserLocation();
        questBean.setAddress(cityName);
        // Ten rows per page; load-more asks for the next page number.
        questBean.setPageSize(10);
        setToolbar("文化馆(站)");
        rv_all_rank.setLayoutManager(new LinearLayoutManager(mContext));
        rv_all_rank.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line));

        courseTypeAdapter = new CourseTypeAdapter();
        rv_all_rank.setAdapter(courseTypeAdapter);

        adapter = new OrganizationListAdapter();
        list = new ArrayList<>();
        refreshManager = new RefreshManager<>(refreshLayout, adapter);
        adapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext, "暂无相关文化馆（站）", R.drawable.icon_empty_organization));
        orList.setLayoutManager(new LinearLayoutManager(this));
        orList.setAdapter(adapter);
        // The skeleton is shown before the request; getList hides it on the first result.
        setSkeleton();
        // Mode 0 is the initial load.
        mPresenter.getList(0, questBean);
        district1Adapter = new District1Adapter();
        district2Adapter = new District2Adapter();
        rvDistrict1.setLayoutManager(new LinearLayoutManager(mContext));
        rvDistrict2.setLayoutManager(new LinearLayoutManager(mContext));
        rvDistrict1.setAdapter(district1Adapter);
        rvDistrict2.setAdapter(district2Adapter);
        // Asynchronous; the result arrives in onDistrictSearched.
        searchDistrict();
        setListener();
        // Each request fills its panel when the presenter calls back: flex1, flex2 and
        // rv_all_rank.
        mPresenter.getOrganizationType();
        mPresenter.getArtType();//专业类别
        mPresenter.getAllRank();//综合排序
    }

    private void setSkeleton() {
        // Replaces the list with ten shimmering placeholder rows until skeletonScreen.hide() is
        // called.
        skeletonScreen = Skeleton.bind(orList)
                .adapter(adapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .color(R.color.shimmer_color_app)
                .count(10)
                .load(R.layout.adapter_teacher_item_skeleton)
                .show();
    }

    /**
     * Queries AMap for cityName down to three sub-district levels without boundary data; the
     * result is delivered to onDistrictSearched on this activity.
     */
    private void searchDistrict() {
        DistrictSearch districtSearch = new DistrictSearch(mContext);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(cityName);//传入关键字
        query.setShowBoundary(false); //是否返回边界值
        query.setSubDistrict(3);//返回下级行政区
        districtSearch.setQuery(query);
        districtSearch.setOnDistrictSearchListener(this);//绑定监听器
        districtSearch.searchDistrictAnsy();//开始搜索
    }

    /**
     * Wires refresh and load-more paging, row clicks, both district columns and the sort list.
     */
    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page and uses mode 2, which getList treats as
                // append.
                mPageNum++;
                questBean.setPageNum(mPageNum);
                mPresenter.getList(2, questBean);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 with mode 1, which replaces the data.
                mPageNum = 1;
                questBean.setPageNum(mPageNum);
                mPresenter.getList(1, questBean);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到机构详情界面
                startActivity(new Intent(OrganizationActivity.this, OrganizationDetailsActivity.class).putExtra("id",list.get(position).getTeaminfoid()));
            }
        });
        district1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Putting "不限" at the head of a district's own sub-district list changes that list
                // in place; the name check stops repeated clicks from adding it twice.
                List<DistrictItem> subDistrict = districtItems.get(position).getSubDistrict();
                if (!"不限".equals(subDistrict.get(0).getName())) {
                    DistrictItem districtItem = new DistrictItem();
                    districtItem.setName("不限");
                    subDistrict.add(0, districtItem);
                }
                district2Adapter.setNewData(subDistrict);
                // Passing the position lets the left column highlight the tapped item.
                district1Adapter.setNewData(districtItems, position, districtItems.size());
                addressPosition1 = position;
                // The right-hand highlight is restored only when returning to the left item of the
                // committed selection.
                if (index1 == position) {
                    district2Adapter.setIndex(index2);
                }
            }
        });
        //rvDistrict2 区域点击监听
        district2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A right-column tap commits both indexes, so index1 and index2 now describe the
                // active filter.
                addressPosition2 = position;
                index1 = addressPosition1;
                index2 = position;
                district2Adapter.setIndex(index2);
                tv_type2.setText(districtItems.get(addressPosition1).getSubDistrict().get(addressPosition2).getName());
                // The panel is closed before the request; the bold state comes from the label just
                // set.
                setDisViewPage();
                dialog.setVisibility(View.GONE);
                mPageNum = 1;
                questBean.setPageNum(mPageNum);
                // Every district pick sets the same region type code on the request.
                questBean.setRegiontype("1000");
                // For "不限", index 0 searches the whole city. "附近" searches the city from the user
                // location with no distance limit. Any other district uses the city plus district
                // name as the address and the district centre as coordinates.
                if ("不限".equals(districtItems.get(addressPosition1).getSubDistrict().get(addressPosition2).getName()))
                {
                    // Index 0 is always the synthetic "全部" entry, because onDistrictSearched adds
                    // it first.
                    if (addressPosition1 == 0)
                    {
                        tv_type2.setText("全部");
                        questBean.setAddress(null);
                        questBean.setDistance(null);
                        questBean.setAddress(cityName);
                    } else if ("附近".equals(districtItems.get(addressPosition1).getName())) {//附近
                        tv_type2.setText("附近");
                        questBean.setAddress(null);
                        questBean.setDistance(null);
                        questBean.setAddress(cityName);
                        // Restores the user coordinates, replacing any district centre stored by
                        // an earlier pick.
                        setUserLocation();
                    }else {
                        // For example, city "杭州" plus a district name gives the concatenated
                        // address string, and lat/lon come from that district's centre.
                        questBean.setAddress(cityName+districtItems.get(addressPosition1).getName());
                        questBean.setDistance(null);
                        currentPoint = districtItems.get(addressPosition1).getCenter();
                        questBean.setLat(String.valueOf(currentPoint.getLatitude()));
                        questBean.setLon(String.valueOf(currentPoint.getLongitude()));
                        tv_type2.setText(districtItems.get(addressPosition1).getName());
                    }
                } else {
                    //如果选中附近选项
                    if ("附近".equals(districtItems.get(addressPosition1).getName())) {
                        // Distance labels become metres, e.g. "1km" gives "1000"; the nearby
                        // search is centred on the user location.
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
                        // The address falls back to the whole city and the label reads, for
                        // example, "附近-3km".
                        questBean.setAddress(cityName);
                        setUserLocation();
                        tv_type2.setText("附近"+"-"+districtItems.get(addressPosition1).getSubDistrict().get(addressPosition2).getName());
                    }
                    else {
                        // A sub-district pick joins city, district and sub-district names into the
                        // address. The coordinates still come from the parent district's centre.
                        questBean.setAddress(cityName+districtItems.get(addressPosition1).getName()+districtItems.get(addressPosition1).getSubDistrict().get(addressPosition2).getName());
                        questBean.setDistance(null);
                        currentPoint = districtItems.get(addressPosition1).getCenter();
                        questBean.setLat(String.valueOf(currentPoint.getLatitude()));
                        questBean.setLon(String.valueOf(currentPoint.getLongitude()));
                        tv_type2.setText(districtItems.get(addressPosition1).getName()+"-"+districtItems.get(addressPosition1).getSubDistrict().get(addressPosition2).getName());
                    }
                }
                // Mode 1 replaces the current list with the filtered first page.
                mPresenter.getList(1, questBean);
            }
        });
        //综合排序点击监听
        courseTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen option's domaincode becomes the search type; the page restarts at 1.
                questBean.setSearchType(rankTypeList.get(position).getDomaincode());
                mPageNum = 1;
                questBean.setPageNum(mPageNum);
                mPresenter.getList(1, questBean);
                // The label is set before setDisViewPage so the tab is bolded from the new text.
                tv_type3.setText(rankTypeList.get(position).getShortnamecn());
                setDisViewPage();
                dialog.setVisibility(View.GONE);
                courseTypeAdapter.setIndex(position);
            }
        });
    }

    @Override
    public void getList(int mode, List<OrganizationBean.RowsDTO> list) {
        if (mode == 2) {
            this.list.addAll(list);
        } else {
            this.list.clear();
            this.list = list;
        }
        refreshManager.changeData(mode, list);
        skeletonScreen.hide();
    }

    /**
     * Selection shared by both tag groups, so the limit of three covers their total. flexList1 and
     * flexList2 hold the selected ids per group for submit.
     */
    private LinkedList<FlexBean> mSelectFlex = new LinkedList<>();//选中标签
    private LinkedList<String> flexList1 = new LinkedList<>();
    private LinkedList<String> flexList2 = new LinkedList<>();

    /**
     * Unselects every tag in the given layout. It clears all three selection lists whatever layout
     * is passed, so clearing flex1 alone already empties flexList2. Each child must be an
     * AppCompatTextView tagged with a FlexBean, as addHistorySearch creates.
     */
    private void clearThemeBackground(FlexboxLayout flex1) {
        int childCount = flex1.getChildCount();
        for (int i = 0; i < childCount; i++) {
            AppCompatTextView view = (AppCompatTextView) flex1.getChildAt(i);
            FlexBean flexBean = (FlexBean) view.getTag();
            flexBean.setStatus(0);
            view.setSelected(false);
            view.setTextColor(ContextCompat.getColor(mContext, R.color.org_item_tv_color_selector));
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.org_type_item_bg_selector));
        }
        mSelectFlex.clear();
        flexList1.clear();
        flexList2.clear();
    }

    @Override
    public void getOrganizationType(List<CourseSortBean> datas) {
        organizationType = datas;
        for (int i = 0; i < datas.size(); i++) {
            FlexBean flexBean = new FlexBean();
            flexBean.setId(datas.get(i).getDomaincode());
            flexBean.setName(datas.get(i).getShortnamecn());
            addHistorySearch(1, flex1, flexBean);
        }
    }

    @Override
    public void getArtType(List<CourseSortBean> datas) {
        artType = datas;
        for (int i = 0; i < datas.size(); i++) {
            FlexBean flexBean = new FlexBean();
            flexBean.setId(datas.get(i).getDomaincode());
            flexBean.setName(datas.get(i).getShortnamecn());
            addHistorySearch(2, flex2, flexBean);
        }
    }

    @Override
    public void getAllRank(List<CourseSortBean> datas) {
        if (CheckUtil.isListNotEmpty(datas)) {
            courseTypeAdapter.setNewData(datas);
            rankTypeList = datas;
            courseTypeAdapter.setIndex(0);
        }
    }

    /**
     * Builds one wrap-content tag with 12dp top and 16dp left margins; its selector drawable and
     * color change with setSelected. A click toggles status between 0 and 1. Selecting is refused
     * with a toast once three tags are chosen across both groups; for example, two organization
     * tags plus one art tag block a fourth tap.
     */
    public void addHistorySearch(int type, FlexboxLayout flexboxLayout, FlexBean bean) {
        AppCompatTextView tv = new AppCompatTextView(mContext);
        FlexboxLayout.LayoutParams flexParams = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        flexParams.topMargin = SizeUtils.dp2px(12);
        flexParams.leftMargin = SizeUtils.dp2px(16);
        tv.setLayoutParams(flexParams);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(6), SizeUtils.dp2px(16), SizeUtils.dp2px(6));
        tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.org_type_item_bg_selector));
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.org_item_tv_color_selector));
        tv.setTextSize(14);

        tv.setTag(bean);
        tv.setText(bean.getName());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCompatTextView textView = (AppCompatTextView) view;
                FlexBean flexBean = (FlexBean) textView.getTag();
                // The type captured at creation decides which id list a click updates; status on
                // the FlexBean records whether the tag is selected.
                if (type == 1) {
                    if (flexBean.getStatus() == 0) {
                        if (mSelectFlex.size() >= 3) {
                            showToast("最多只能选择三个呢~");
                            return;
                        } else {
                            flexBean.setStatus(1);
                            textView.setSelected(true);//改变状态--图片效果改变
                            mSelectFlex.add(flexBean);
                            flexList1.add(flexBean.getId());
                        }
                    } else {
                        flexBean.setStatus(0);
                        textView.setSelected(false);//改变状态--图片改为默认
                        mSelectFlex.remove(flexBean);
                        flexList1.remove(flexBean.getId());
                    }
                } else if (type == 2) {
                    if (flexBean.getStatus() == 0) {
                        if (mSelectFlex.size() >= 3) {
                            showToast("最多只能选择三个呢~");
                            return;
                        } else {
                            flexBean.setStatus(1);
                            textView.setSelected(true);//改变状态--图片效果改变
                            mSelectFlex.add(flexBean);
                            flexList2.add(flexBean.getId());
                        }
                    } else {
                        flexBean.setStatus(0);
                        textView.setSelected(false);//改变状态--图片改为默认
                        mSelectFlex.remove(flexBean);
                        flexList2.remove(flexBean.getId());
                    }
                }
                // Updates the count in the tag label. setDisViewPage then sets the bold state from
                // it, hides the panel and resets the tab flags.
                setTvTitle1Text();
                setDisViewPage();
            }
        });
        flexboxLayout.addView(tv);
    }

    /**
     * No selection shows the default label; otherwise the total count is shown, for example
     * "专业类别(2)" for two tags.
     */
    private void setTvTitle1Text() {
        if (mSelectFlex.size() == 0) {
            tv_type1.setText("团队筛选");
        } else {
            tv_type1.setText("专业类别(" + mSelectFlex.size() + ")");
        }
    }

    /**
     * Priority: coordinates of the stored city (locationy as latitude, locationx as longitude).
     * Next, the device location when its latitude is non-zero. Last, fixed fallback coordinates.
     */
    private void setUserLocation() {
        if (AppDataManager.getCity()!=null&&CheckUtil.isNotEmpty(AppDataManager.getCity().getCity())){
            questBean.setLat(String.valueOf(AppDataManager.getCity().getLocationy()));
            questBean.setLon(String.valueOf(AppDataManager.getCity().getLocationx()));
        } else if (AppDataManager.getLocationInfo().getLatitude() == 0) {
            //如果没有选择（定位）杭州
            questBean.setLat("30.139517");
            questBean.setLon("120.069175");
        } else {
            questBean.setLat(String.valueOf(AppDataManager.getLocationInfo().getLatitude()));
            questBean.setLon(String.valueOf(AppDataManager.getLocationInfo().getLongitude()));
        }
    }

    /**
     * Centre of the last district picked in a non-nearby branch; its coordinates are copied into
     * questBean.
     */
    LatLonPoint currentPoint;

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (districtResult == null || districtResult.getDistrict().get(0).getSubDistrict() == null) {
            return;
        }
        DistrictItem districtItem = new DistrictItem();
        districtItem.setName("全部");
        ArrayList<DistrictItem> allDistrict = new ArrayList<>();
        DistrictItem districtItem1 = new DistrictItem();
        districtItem1.setName("不限");
        allDistrict.add(districtItem1);
        districtItem.setSubDistrict(allDistrict);
        districtItems.add(districtItem);
        // lacksPermission returning false means the listed permissions are granted, so distance
        // filtering is offered.
        if (!JumpHelper.lacksPermission(mContext, JumpHelper.permissions)) {
            DistrictItem districtItem2 = new DistrictItem();
            districtItem2.setName("附近");
            String[] distances = {"不限", "500m", "1km", "3km", "5km"};
            ArrayList<DistrictItem> nearby = new ArrayList<>();
            for (int i = 0; i < distances.length; i++) {
                DistrictItem districtItem3 = new DistrictItem();
                districtItem3.setName(distances[i]);
                nearby.add(districtItem3);
            }
            districtItem2.setSubDistrict(nearby);
            districtItems.add(districtItem2);
        }

        // For these city names the districts sit one level deeper in the result, so the list is
        // taken from the first child's sub-districts.
        switch (cityName) {
            case "北京":
            case "北京市":
            case "上海":
            case "上海市":
            case "天津":
            case "天津市":
            case "重庆":
            case "重庆市":
                //如果是省份添加下面级别的市区地址
                districtItems.addAll(districtResult.getDistrict().get(0).getSubDistrict().get(0).getSubDistrict());
                break;
            default:
                //如果是市区直接添加区
                districtItems.addAll(districtResult.getDistrict().get(0).getSubDistrict());
                break;
        }
        // Starts on "全部", with its single "不限" highlighted in the right column.
        addressPosition1 = 0;
        district1Adapter.setNewData(districtItems, addressPosition1, districtItems.size());
        List<DistrictItem> subDistrict = districtItems.get(addressPosition1).getSubDistrict();
        district2Adapter.setNewData(subDistrict);
        district2Adapter.setIndex(0);
    }
    @Override
    protected int setLayout() {
        return R.layout.activity_organization;
    }
}
