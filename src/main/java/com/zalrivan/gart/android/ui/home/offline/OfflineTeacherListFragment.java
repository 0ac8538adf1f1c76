/*
 * Shows a paged list of offline teachers for one category id, under a filter bar with three
 * dropdown tabs: teacher type, an area picker and a course-level list sent as businesstype.
 * initView builds a single OffLineListQuestBean from the stored city, or a fallback city and
 * point, plus the category id, then asks the presenter for the first page. Every filter choice,
 * refresh or load-more edits that same bean and asks again, and getOffLineList receives the rows.
 * The area picker is filled by an asynchronous district search on the city, with a built-in nearby
 * entry of distance options placed first. The tabs share the isShow and isType_ flags, which
 * setDisViewpage resets each time the panel closes.
 */
package com.zalrivan.gart.android.ui.home.offline;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.adapter.CourseTypeAdapter;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherListBean;
import com.zalrivan.gart.android.ui.home.offline.adapter.OfflineTeacherAdapter;
import com.zalrivan.gart.android.ui.home.offline.bean.OffLineListBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OffLineListQuestBean;
import com.zalrivan.gart.android.ui.home.worksremark.constract.ITeacherListConsract;
import com.zalrivan.gart.android.ui.home.worksremark.presenter.TeacherListPresenter;
import com.zalrivan.gart.android.ui.map.adapter.District1Adapter;
import com.zalrivan.gart.android.ui.map.adapter.District2Adapter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下课程
 */
public class OfflineTeacherListFragment extends BaseFragment<ITeacherListConsract.Presenter> implements ITeacherListConsract.View, DistrictSearch.OnDistrictSearchListener {
    private String TAG = "OfflineTeacherListFragment";
    /**
     * Bundle key for the tab index. Index 0 gets a header view and no filter bar; any other value
     * gets the filter lists.
     */
    public static final String INDEX = "index";
    /**
     * Bundle key for the category id, which initView passes to the request as lclasscode.
     */
    public static final String ID = "id";
    @BindView(R.id.teacher_list)
    RecyclerView teacherList;
    @BindView(R.id.smart_teacher)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_type1)
    ImageView ivType1;
    @BindView(R.id.iv_type2)
    ImageView ivType2;
    @BindView(R.id.iv_type3)
    ImageView ivType3;
    @BindView(R.id.ll_distance_select)
    LinearLayout llDistance;
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.ll_type3)
    LinearLayout llType3;
    @BindView(R.id.line_rv_0)
    RecyclerView llView_rv_0;
    @BindView(R.id.line_rv_1)
    RecyclerView llView_rv_1;
    @BindView(R.id.line_view)
    LinearLayoutCompat line_view;//底部选择城市列表
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.rv_firstlevel)
    RecyclerView rvDistrict1;
    @BindView(R.id.rv_secondlevel)
    RecyclerView rvDistrict2;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.tv_yy_btn)
    TextView tv_yy_btn;
    /**
     * Holds the teacher rows. RefreshManager and the skeleton both wrap this adapter, so it must
     * exist before either is built.
     */
    OfflineTeacherAdapter offlineTeacherAdapter;
    /**
     * Covers the list with placeholder rows until the first getOffLineList result hides it.
     */
    SkeletonScreen skeletonScreen;
    /**
     * City name used three ways: as the district search keyword, as organizationCity in the
     * request and as the prefix of a street address.
     */
    private String city;
    /**
     * True while the dropdown panel line_view is hidden. A tab tap shows the panel only in that
     * state, and setDisViewpage sets it back.
     */
    private boolean isShow = true;
    /**
     * Each isType_ flag is true when its tab's dropdown is closed, so the next tap on that tab
     * opens it. Opening one tab sets the other two back to true.
     */
    private boolean isType_0 = true;
    private boolean isType_1 = true;
    private boolean isType_2 = true;
    /**
     * Page counter shared by refresh, load-more and every filter change. It is copied into
     * questBean before each request because the bean does not read it by itself.
     */
    int pageNum = 1;
    int pageSize = 10;
    private String cityName = "杭州";
    CourseTypeAdapter courseTypeAdapter_0;
    CourseTypeAdapter courseTypeAdapter_1;
    /**
     * Kept in the same order as courseTypeAdapter_0's data, so a click position maps directly to a
     * domaincode.
     */
    private List<CourseSortBean> teacherTypeList;
    /**
     * Course-level entries in the same order as courseTypeAdapter_1, read by position when the
     * third tab's list is clicked.
     */
    private List<CourseSortBean> rankList;

    private double longitude;//设置的经度
    private double latitude;//设置的纬度
    /**
     * The one request object reused for every call, so filters set earlier carry over when the
     * page or another filter changes.
     */
    OffLineListQuestBean questBean;

    /**
     * Centre of the first-column district whose street was last picked. Its coordinates replace
     * the user's point in the request.
     */
    LatLonPoint currentPoint;//当前点坐标
    District1Adapter district1Adapter;
    District2Adapter district2Adapter;
    /**
     * Index into districtItems. 0 always means the built-in nearby entry.
     */
    private int addressPosition1;//第一列选择的城市
    private int addressPosition2;//第二列选择的城市
    /**
     * Receives each page with its load type (0 first load, 1 refresh, 2 load more) and applies it
     * to the adapter and refresh layout.
     */
    private RefreshManager<OffLineListBean.RowsBean> refreshManager;

    private String id;
    private int index;

    /**
     * Creates the fragment with its index and category id in the arguments. initView reads them
     * with getArguments, so the fragment should be made through this method.
     */
    public static OfflineTeacherListFragment getInstance(int index, String id) {
        OfflineTeacherListFragment fragment = new OfflineTeacherListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, index);
        bundle.putString(ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_offline_teacher_list;
    }

    @Override
    protected void initView() {
        // With no stored city, Hangzhou and a fixed point are used. Otherwise the stored locationy
        // is the latitude and locationx the longitude, and the same pairing is kept when they are
        // written into the request.
        if (CheckUtil.isEmpty(AppDataManager.getCity().getCity())) {
            city = "杭州市";
            longitude = 120.069175;
            latitude = 30.139517;
        } else {
             city = AppDataManager.getCity().getCity();
            latitude = AppDataManager.getCity().getLocationy();//纬度
            longitude = AppDataManager.getCity().getLocationx();
        }
        // Reads the arguments written by getInstance. These must be read before the request bean
        // is filled, because id goes in as lclasscode.
        Bundle bundle=getArguments();
        index=bundle.getInt(INDEX);
        id=bundle.getString(ID);

        mPresenter = new TeacherListPresenter(_mActivity, this);

        questBean = new OffLineListQuestBean();
        questBean.setPageNum(pageNum);
        questBean.setPageSize(pageSize);
        questBean.setLclasscode(id);
        questBean.setOrganizationCity(city);
        questBean.setLocationx(longitude);
        questBean.setLocationy(latitude);
        offlineTeacherAdapter = new OfflineTeacherAdapter();
        // Built before the empty view and listeners are attached, because getOffLineList passes
        // every result through it.
        refreshManager=new RefreshManager<>(refreshLayout,offlineTeacherAdapter);
        offlineTeacherAdapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext,"暂无相关服务内容",R.drawable.ic_null_mark));
        teacherList.setAdapter(offlineTeacherAdapter);
        teacherList.setLayoutManager(new LinearLayoutManager(mContext));
        teacherList.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));

        // Index 0 shows a header and hides the filter bar, so no filter data is requested. Other
        // indexes first create the filter adapters in setScreen and only then request their data,
        // since the presenter callbacks write into those adapters.
        if (index==0){
            offlineTeacherAdapter.addHeaderView(JumpHelper.setHeadRv(mContext));
            ll_check.setVisibility(View.GONE);
        }else {
            setScreen();
            mPresenter.getCourseLevelDate();
            mPresenter.getTeacherType();
        }


        //地区搜索adapter
        district1Adapter = new District1Adapter();
        district2Adapter = new District2Adapter();
        rvDistrict1.setLayoutManager(new LinearLayoutManager(mContext));
        rvDistrict2.setLayoutManager(new LinearLayoutManager(mContext));
        rvDistrict1.setAdapter(district1Adapter);
        rvDistrict2.setAdapter(district2Adapter);
        // Must run after city is settled above, since the search uses it as its keyword, and after
        // both district adapters exist, since the result callback fills them.
        searchDistrict();//地区搜索初始化

        // Attaches click and refresh listeners, so it must come after every adapter it touches has
        // been created.
        setListener();

        // Shows 10 shimmering placeholder rows over the teacher list. The first request below then
        // fires, and its result hides them.
        skeletonScreen = Skeleton.bind(teacherList)
                .adapter(offlineTeacherAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(800)
                .count(10)
                .load(R.layout.adapter_offline_teacher_skeleton)
                .show();
        //获取老师列表
         mPresenter.getOffLineList(0,questBean);
}


    /**
     * A tab tap opens the panel if it is hidden, then the tab's own toggle decides whether to show
     * its list or close. For example, tapping the first tab twice shows the teacher-type list and
     * then closes the panel. Tapping the panel background closes it, and the appointment button
     * opens its activity only when checkState2Login returns true.
     */
    @OnClick({R.id.ll_type1, R.id.ll_type2, R.id.ll_type3, R.id.line_view, R.id.tv_yy_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type1:
                if (isShow) {
                    line_view.setVisibility(View.VISIBLE);
                    isShow = false;
                }
                setTitleType_0();
                break;
            case R.id.ll_type2:
                if (isShow) {
                    line_view.setVisibility(View.VISIBLE);
                    isShow = false;
                }
                setTitleType_1();
                break;
            case R.id.ll_type3:
                if (isShow) {
                    line_view.setVisibility(View.VISIBLE);
                    isShow = false;
                }
                setTitleType_2();
                break;
            case R.id.line_view:
                setDisViewpage();
                break;
            case R.id.tv_yy_btn:
                if (checkState2Login()){
                    startActivity(new Intent(_mActivity,OfflineAppointmentActivity.class));
                }

                break;
        }
    }

    /**
     * Wires up pull-to-refresh and load-more, teacher item taps and the two district columns. Each
     * path ends in a request made from the shared questBean.
     */
    private void setListener() {
        // 刷新事件
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page and sends type 2, so the rows are appended.
                // Refresh goes back to page 1 with type 1.
                pageNum++;
                questBean.setPageNum(pageNum);
                mPresenter.getOffLineList(2,questBean);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                questBean.setPageNum(pageNum);
                mPresenter.getOffLineList(1,questBean);
            }
        });
        // 老师列表item
        offlineTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the teacher id in the list that getOffLineList keeps in step with the
                // adapter rows.
                TeacherInfoActivity.startActivity(_mActivity, list.get(position).getTeacherid());
            }
        });

        //地区选择
        district1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the tapped entry's children in the second column. The first column is set
                // again with the tapped position so it can mark the selection. That position is
                // stored for when a child is picked.
                List<DistrictItem> district = districtItems.get(position).getSubDistrict();
                district2Adapter.setNewData(district);
                district1Adapter.setNewData(districtItems, position, districtItems.size());
                addressPosition1 = position;

            }
        });
        district2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addressPosition2 = position;
                // addressPosition2 indexes the children of the entry chosen in the first column.
                // The chosen name becomes the tab label before the panel closes. Under "附近" the
                // distance goes in metres ("不限" none) around the set point; a street sends city,
                // district and street as the address, centred on its district. The list reloads.
                tvType2.setText(districtItems.get(addressPosition1).getSubDistrict().get(addressPosition2).getName());
                setDisViewpage();
                // Index 0 is the nearby entry, so its children are distance options. For example,
                // picking 3km sends distance "3000" with the city as the address and the user's
                // own point.
                if (addressPosition1 == 0) {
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
                        default:
                            questBean.setDistance(null);
                            break;
                    }
                    questBean.setAddress(city);
                    questBean.setLocationx(longitude);
                    questBean.setLocationy(latitude);
                } else {
                    // The address joins the city, district and street names with no separator. The
                    // distance filter is cleared so the area match applies alone.
                    questBean.setAddress(city + districtItems.get(addressPosition1).getName() + districtItems.get(addressPosition1).getSubDistrict().get(addressPosition2).getName());
                    questBean.setDistance(null);
                    currentPoint = districtItems.get(addressPosition1).getCenter();
                    questBean.setLocationx(currentPoint.getLongitude());
                    questBean.setLocationy(currentPoint.getLatitude());
                }
                // Each area change starts again from page 1 and sends type 0, so the list is
                // replaced rather than appended.
                pageNum = 1;
                questBean.setPageNum(pageNum);
                mPresenter.getOffLineList(0, questBean);
            }
        });
    }

    /**
     * Rows currently shown, used to turn a tapped position into a teacher id.
     */
    private List<OffLineListBean.RowsBean> list=new ArrayList<>();
    @Override
    public void getOffLineList(int otpye, List<OffLineListBean.RowsBean> offLineListBeans) {
        skeletonScreen.hide();
        // A load-more result is appended. A first load or refresh empties the old list and then
        // keeps a reference to the incoming one, so later appends go into that new list.
        if (otpye == 2) {
            list.addAll(offLineListBeans);
        } else {
            list.clear();
            list = offLineListBeans;
        }
        // Passes the same load type on so the adapter is appended to or replaced in the same way
        // as list above.
        refreshManager.changeData(otpye,offLineListBeans);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Fills the third tab's list, stores the entries for code lookup on click and marks the first
     * one as selected. An empty or null result leaves the list as it was.
     */
    @Override
    public void onCourseLevelDate(List<CourseSortBean> list) {
        if (CheckUtil.isListNotEmpty(list)) {
            courseTypeAdapter_1.setNewData(list);
            rankList= list;
            courseTypeAdapter_1.setIndex(0);
        }

    }

    /**
     * Left empty. This screen uses only the offline list, course levels and teacher types from the
     * presenter.
     */
    @Override
    public void getCourseSortDate(List<CourseSortBean> list) {

    }

    /**
     * Fills the teacher-type list and marks its first entry. The same list is kept in
     * teacherTypeList so a click position gives its domaincode.
     */
    @Override
    public void getTeacherType(List<CourseSortBean> list) {
        if (CheckUtil.isListNotEmpty(list)) {
            courseTypeAdapter_0.setNewData(list);
            teacherTypeList=list;
            courseTypeAdapter_0.setIndex(0);
        }

    }

    @Override
    public void getTeacherList(int otpye, TeacherListBean beans) {

    }

    /**
     * Creates the two dropdown lists, each with a thin divider, and their click handlers. It is
     * called only when the index is not 0, and it must run before the presenter returns their
     * data.
     */
    private void setScreen(){
        llView_rv_0.setLayoutManager(new LinearLayoutManager(mContext));
        llView_rv_0.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line));
        llView_rv_1.setLayoutManager(new LinearLayoutManager(mContext));
        llView_rv_1.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line));
        courseTypeAdapter_0 = new CourseTypeAdapter();
        courseTypeAdapter_1 = new CourseTypeAdapter();

        llView_rv_0.setAdapter(courseTypeAdapter_0);
        llView_rv_1.setAdapter(courseTypeAdapter_1);
        courseTypeAdapter_0.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab label takes the chosen type's short name, its code goes into the request
                // as teachertype, and the list reloads as a first load (type 0).
                tvType1.setText(courseTypeAdapter_0.getItem(position).getShortnamecn());
                courseTypeAdapter_0.setIndex(position);
                setDisViewpage();
                // Reads the code from teacherTypeList, the same list the adapter holds, so the
                // position matches. An earlier businesstype or area choice remains in the bean.
                questBean.setTeachertype(teacherTypeList.get(position).getDomaincode());
                pageNum = 1;
                questBean.setPageNum(pageNum);
                mPresenter.getOffLineList(0,questBean);
            }
        });
        courseTypeAdapter_1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same handling for the second type list, updating the third tab; its code goes in
                // as businesstype.
                tvType3.setText(courseTypeAdapter_1.getItem(position).getShortnamecn());
                courseTypeAdapter_1.setIndex(position);
                setDisViewpage();
                // rankList mirrors courseTypeAdapter_1's data, so the clicked position gives the
                // matching domaincode.
                questBean.setBusinesstype(rankList.get(position).getDomaincode());
                pageNum = 1;
                questBean.setPageNum(pageNum);
                mPresenter.getOffLineList(0,questBean);
            }
        });
    }


    /**
     * Closes the panel and resets every tab to its closed state. Each label stays bold while it
     * shows something other than its default text, so a tab with an active filter still stands
     * out. For example, after 1km is picked the second tab reads "1km" in bold.
     */
    public void setDisViewpage() {
        isShow = true;
        line_view.setVisibility(View.GONE);
        if (tvType1.getText().toString().trim().equals("教师类型")) {
            tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else
            tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        if (tvType2.getText().toString().trim().equals("附近")) {
            tvType2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else
            tvType2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        if (tvType3.getText().toString().trim().equals("综合排序")) {
            tvType3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else
            tvType3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        ivType1.setImageResource(R.drawable.home_arrow_down);
        ivType2.setImageResource(R.drawable.home_arrow_down);
        ivType3.setImageResource(R.drawable.home_arrow_down);
        isType_0 = true;
        isType_1 = true;
        isType_2 = true;
    }


    /**
     * First tap opens the teacher-type list and hides the other two panels. A tap while it is open
     * closes everything through setDisViewpage. Setting the other flags true means moving to
     * another tab opens it on the first tap.
     */
    private void setTitleType_0() {
        if (isType_0) {
            tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ivType1.setImageResource(R.drawable.home_arrow_top);

            ivType2.setImageResource(R.drawable.home_arrow_down);
            ivType3.setImageResource(R.drawable.home_arrow_down);
            llView_rv_0.setVisibility(View.VISIBLE);
            llView_rv_1.setVisibility(View.GONE);
            llDistance.setVisibility(View.GONE);
            isType_0 = false;
            isType_1 = true;
            isType_2 = true;
        } else {
            setDisViewpage();
            isType_0 = true;
        }
    }

    /**
     * Same toggle for the area tab, which shows the two district columns in llDistance instead of
     * a type list.
     */
    private void setTitleType_1() {
        if (isType_1) {
            tvType2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ivType1.setImageResource(R.drawable.home_arrow_down);

            ivType2.setImageResource(R.drawable.home_arrow_top);
            ivType3.setImageResource(R.drawable.home_arrow_down);
            llView_rv_0.setVisibility(View.GONE);
            llView_rv_1.setVisibility(View.GONE);
            llDistance.setVisibility(View.VISIBLE);
            isType_1 = false;
            isType_0 = true;
            isType_2 = true;
        } else {
            setDisViewpage();
            isType_1 = true;

        }
    }

    /**
     * Same toggle for the third tab, which shows the course-level list.
     */
    private void setTitleType_2() {
        if (isType_2) {
            tvType3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            ivType1.setImageResource(R.drawable.home_arrow_down);
            ivType2.setImageResource(R.drawable.home_arrow_down);
            ivType3.setImageResource(R.drawable.home_arrow_top);
            llView_rv_0.setVisibility(View.GONE);
            llView_rv_1.setVisibility(View.VISIBLE);
            llDistance.setVisibility(View.GONE);
            isType_2 = false;
            isType_1 = true;
            isType_0 = true;
        } else {
            setDisViewpage();
            isType_2 = true;
        }
    }

    //区域搜索
    List<DistrictItem> districtItems = new ArrayList<>();

    /**
     * Asks the map service for the city and three levels of its sub-districts without boundaries.
     * The result arrives asynchronously in onDistrictSearched on this fragment.
     */
    private void searchDistrict() {
        DistrictSearch search = new DistrictSearch(mContext);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(city);//传入关键字
        query.setShowBoundary(false);//是否返回边界值
        query.setSubDistrict(3);
        search.setQuery(query);
        search.setOnDistrictSearchListener(this);//绑定监听器
        search.searchDistrictAnsy();//开始搜索
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // The first column always starts with a synthetic "附近" entry whose children are distance
        // options, followed by the districts the search returned. Nothing is built when the search
        // returns no district or the first result has no children.
        if (districtResult != null && districtResult.getDistrict() != null && !districtResult.getDistrict().isEmpty()
                && districtResult.getDistrict().get(0).getSubDistrict() != null) {

            // The built-in entry has the five distance choices as its children, and it is added
            // before any real district, so it is always index 0.
            DistrictItem item = new DistrictItem();
            item.setName("附近");
            ArrayList<DistrictItem> items = new ArrayList<>();
            String cityNames[] = {"不限", "500m", "1km", "3km", "5km"};
            for (int i = 0; i < cityNames.length; i++) {
                DistrictItem item1 = new DistrictItem();
                item1.setName(cityNames[i]);
                items.add(item1);
            }
            item.setSubDistrict(items);
            districtItems.add(item);
            // For these municipalities the districts sit one level deeper, under the first child
            // of the city result. Every other city takes its direct children.
            switch (city) {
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
            // Starts with the nearby entry selected, so the second column first shows the distance
            // options.
            addressPosition1=0;
            district1Adapter.setNewData(districtItems, 0, districtItems.size());//一级地区

            List<DistrictItem> district = districtItems.get(addressPosition1).getSubDistrict();

            district2Adapter.setNewData(district);

        }
    }
}
