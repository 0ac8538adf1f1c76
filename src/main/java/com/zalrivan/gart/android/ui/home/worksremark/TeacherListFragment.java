/*
 * Shows a paged list of teachers, fetched through the presenter with one shared request object
 * that carries location, business id, page number and any chosen filters. Results arrive in
 * getTeacherList, which keeps a local copy for item clicks and passes the rows to a RefreshManager
 * by load type: 0 for a first or filtered load, 1 for pull-to-refresh and 2 for load-more. When
 * index is not 0, a filter bar with three dropdown lists is built and filled by three more
 * presenter callbacks. Tapping a title opens its list, and picking an option writes a filter into
 * the request and reloads from page 1. isShow and the three isType flags track which dropdown, if
 * any, is open.
 */
package com.zalrivan.gart.android.ui.home.worksremark;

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
import com.zalrivan.gart.android.ui.home.bean.TeacherListQuestBean;
import com.zalrivan.gart.android.ui.home.offline.bean.OffLineListBean;
import com.zalrivan.gart.android.ui.home.worksremark.adapter.TeacherListAdapter;
import com.zalrivan.gart.android.ui.home.worksremark.constract.ITeacherListConsract;
import com.zalrivan.gart.android.ui.home.worksremark.presenter.TeacherListPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TeacherListFragment extends BaseFragment<ITeacherListConsract.Presenter> implements ITeacherListConsract.View  {
    /**
     * Argument keys written by getInstance and read in initView; initView reads the bundle without
     * a null check, so the fragment has to be created through getInstance.
     */
    public static final String INDEX = "index";
    public static final String BUSINESS_ID = "businessid";

    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.ll_type3)
    LinearLayout llType3;

    @BindView(R.id.ll_check)
    LinearLayout ll_check;

    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_type3)
    TextView tvType3;

    @BindView(R.id.iv_type1)
    ImageView ivType1;
    @BindView(R.id.iv_type2)
    ImageView ivType2;
    @BindView(R.id.iv_type3)
    ImageView ivType3;


    /**
     * One dropdown list per filter title; each setTitleType method shows one of them and hides the
     * other two.
     */
    @BindView(R.id.line_rv_0)
    RecyclerView llView_rv_0;
    @BindView(R.id.line_rv_1)
    RecyclerView llView_rv_1;
    @BindView(R.id.line_rv_2)
    RecyclerView llView_rv_2;
    /**
     * Overlay shown on the first tap of a filter title and hidden by setDisViewpage; tapping it
     * closes the open dropdown.
     */
    @BindView(R.id.line_view)
    LinearLayoutCompat line_view;

    @BindView(R.id.smart_teacher)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.teacher_list)
    RecyclerView teacherList;

    CourseTypeAdapter courseTypeAdapter_0;
    CourseTypeAdapter courseTypeAdapter_1;

    CourseTypeAdapter courseTypeAdapter_2;
    /**
     * Option lists kept so an item click can read the domaincode at the clicked position; each
     * stays null until its callback delivers a non-empty list.
     */
    private List<CourseSortBean> rankList;
    private List<CourseSortBean> serviceTypeList;
    private List<CourseSortBean> teacherTypeList;

    private  String city;
    private  double longitude;
    private   double latitude;

    private  String teachertype;
    private String Schedulingtype;
    private String businesstype;
    private String  TAG = "TeacherListFragment";

    /**
     * True while no dropdown is open; onViewClicked clears it and setDisViewpage sets it again.
     */
    private boolean isShow = true;
    /**
     * Each isType flag is true while its dropdown is closed; opening one sets the other two back
     * to true, so a tap on another title switches lists and a second tap on the same title closes
     * it.
     */
    private boolean isType_0 = true;
    private boolean isType_1 = true;
    private boolean isType_2 = true;
    TeacherListAdapter adapter;
    private RefreshManager<TeacherListBean.RowsDTO> refreshManager;

    public static TeacherListFragment getInstance(int index, String businessid) {
        TeacherListFragment fragment = new TeacherListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, index);
        bundle.putString(BUSINESS_ID, businessid);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Current page: reset to 1 on refresh and on any filter change, and raised by one on
     * load-more; it is copied into questBean before every request.
     */
    private int pageNum =1;
    private int pageSize = 10;
    SkeletonScreen skeletonScreen;
    /**
     * Copy of the rows shown, used by the item click to find a teacher id; load-more appends to it
     * and every other load replaces it.
     */
    private List<TeacherListBean.RowsDTO> list = new ArrayList<>();
    private  String businessid;
    private  int index;
    /**
     * One request object is reused for every call, so filters chosen earlier stay in place across
     * refresh and load-more.
     */
    TeacherListQuestBean questBean;
    @Override
    protected void initView() {

        // With no stored city name, a fixed city and fixed coordinates are used; otherwise
        // latitude comes from the stored y value and longitude from the x value.
        if (CheckUtil.isEmpty(AppDataManager.getCity().getCity())) {
            city =   "杭州市";
            longitude = 120.069175;
            latitude = 30.139517;
        } else {
            city = AppDataManager.getCity().getCity();
            latitude = AppDataManager.getCity().getLocationy();
            longitude =  AppDataManager.getCity().getLocationx();
        }
        Bundle arguments = getArguments();
        index = arguments.getInt(INDEX);
        businessid = arguments.getString(BUSINESS_ID);
        // The presenter must exist before the filter and list requests below are made.
        mPresenter = new TeacherListPresenter(_mActivity,this);


        questBean = new  TeacherListQuestBean();
        questBean.setBusinessid(businessid);
        questBean.setPageNum(pageNum);
        questBean.setPageSize(pageSize);
        questBean.setLat(latitude);
        questBean.setLon(longitude);
        questBean.setOrganizationCity(city);
        adapter = new TeacherListAdapter();
        refreshManager = new RefreshManager<>(refreshLayout,adapter);
        // Shown by the adapter when it has no rows.
        adapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext,"暂无相关服务内容",R.drawable.ic_null_mark));
        teacherList.setAdapter(adapter);
        teacherList.setLayoutManager(new LinearLayoutManager(mContext));
        teacherList.addItemDecoration(new HomeHotCursorDecoration(0,0,0,16));


        // Index 0 gets a header view and no filter bar; other tabs build the three dropdowns and
        // request their options, which arrive in onCourseLevelDate, getCourseSortDate and
        // getTeacherType.
        if (index==0){
            adapter.addHeaderView(JumpHelper.setHeadRv(mContext));
            ll_check.setVisibility(View.GONE);
            
        }else {
            setScreen();
            mPresenter.getCourseLevelDate();
            mPresenter.getCourseSortDate();
            mPresenter.getTeacherType();
        }
        //骨架屏
        skeletonScreen = Skeleton.bind(teacherList)
                .adapter(adapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(800)
                .count(10)
                .load(R.layout.adapter_teacher_item_skeleton)
                .show();
        // Type 0 marks the first load; the skeleton placeholders shown just above stay until
        // getTeacherList hides them.
        mPresenter.getTeacherList(0,questBean);


        // Listeners are attached only after the adapter and questBean exist, because both
        // callbacks use them.
        setListener();

    }

    @Override
    public boolean onBackPressedSupport() {
        // While a dropdown is open, back closes it and is consumed instead of leaving the screen.
        if(isShow){
            return super.onBackPressedSupport();
        }else {
            setDisViewpage();
            return true;
        }
    }

    @OnClick({R.id.ll_type1, R.id.ll_type2, R.id.ll_type3,R.id.line_view})
    public void onViewClicked(View view) {
        // The first tap on a title shows the overlay; later taps only switch or close dropdowns.
        if (isShow) {
            line_view.setVisibility(View.VISIBLE);
            isShow = false;
        }

        switch (view.getId()) {
            case R.id.ll_type1:
                setTitleType_0();
                break;

            case R.id.ll_type2:
                setTitleType_1();
                break;

            case R.id.ll_type3:
                setTitleType_2();
                break;
            case R.id.line_view:
                setDisViewpage();

                break;
        }
    }

    private void setListener() {
        // Load-more requests the next page with type 2 so its rows are appended; refresh goes back
        // to page 1 with type 1 so the list is replaced.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                questBean.setPageNum(pageNum);
                mPresenter.getTeacherList(2,questBean);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                questBean.setPageNum(pageNum);
                mPresenter.getTeacherList(1,questBean);
            }

        });
         adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
             @Override
             public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                 // Looks up the teacher id in the local list by the clicked position, so that list
                 // has to stay in step with the adapter's data.
                 TeacherInfoActivity.startActivity(mContext,list.get(i).getTeacherid());
             }
         });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void getTeacherList(int type ,TeacherListBean bean) {
        // Every response hides the skeleton. Example: after a first load of 10 rows and one
        // load-more of 10, list holds 20; a refresh then replaces it with the new first page.
        skeletonScreen.hide();
        // type 2 appends a loaded page, other types replace the list
        if (type==2){
            list.addAll(bean.getRows());
        }else {
            list.clear();
            list = bean.getRows();
        }
        // Rows reach the RefreshManager only when isListNotNull passes, while the local list above
        // is updated either way.
        if (CheckUtil.isListNotNull(bean.getRows())){
            refreshManager.changeData(type,bean.getRows());
        }

        // Logs the name of each received teacher.
        for (int i=0;i<bean.getRows().size();i++){
            LogUtil.e("老师的名字："+bean.getRows().get(i).getTeachername());
        }

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_remark_teacher_list;
    }
    @Override
    public void getOffLineList(int type, List<OffLineListBean.RowsBean> bean) {

    }

    /**
     * Builds the three dropdown lists, each with a thin divider and its own CourseTypeAdapter;
     * their data arrive later through the presenter callbacks.
     */
    private void setScreen() {
        llView_rv_0.setLayoutManager(new LinearLayoutManager(mContext));
        llView_rv_0.addItemDecoration(new ListItemDecoration(mContext,0.5f,R.color.theme_rv_line));

        llView_rv_1.setLayoutManager(new LinearLayoutManager(mContext));
        llView_rv_1.addItemDecoration(new ListItemDecoration(mContext,0.5f,R.color.theme_rv_line));

        llView_rv_2.setLayoutManager(new LinearLayoutManager(mContext));
        llView_rv_2.addItemDecoration(new ListItemDecoration(mContext,0.5f,R.color.theme_rv_line));

         courseTypeAdapter_0 = new CourseTypeAdapter();
         courseTypeAdapter_1 = new CourseTypeAdapter();
         courseTypeAdapter_2 = new CourseTypeAdapter();
        llView_rv_0.setAdapter(courseTypeAdapter_0);
        llView_rv_1.setAdapter(courseTypeAdapter_1);
        llView_rv_2.setAdapter(courseTypeAdapter_2);
        // Picking an option shows its name in the title, marks it selected, closes the dropdown
        // and reloads from page 1 with type 0, so the filtered results replace the list. The code
        // is read from teacherTypeList at the same position; that list is stored together with
        // this adapter's data.
        courseTypeAdapter_0.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                tvType1.setText(courseTypeAdapter_0.getItem(i).getShortnamecn());
                courseTypeAdapter_0.setIndex(i);
                setDisViewpage();
                questBean.setTeachertype(teacherTypeList.get(i).getDomaincode());
                pageNum = 1;
                questBean.setPageNum(pageNum);
                mPresenter.getTeacherList(0,questBean);
            }
        });
        // Same flow for the second dropdown, writing the code from serviceTypeList into the
        // scheduling type.
        courseTypeAdapter_1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                tvType2.setText(courseTypeAdapter_1.getItem(i).getShortnamecn());
                courseTypeAdapter_1.setIndex(i);
                setDisViewpage();
                questBean.setSchedulingtype(serviceTypeList.get(i).getDomaincode());
                pageNum = 1;
                questBean.setPageNum(pageNum);
                mPresenter.getTeacherList(0,questBean);
            }
        });
        // Same flow for the third dropdown, writing the code from rankList into the business type.
        courseTypeAdapter_2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                tvType3.setText(courseTypeAdapter_2.getItem(i).getShortnamecn());
                courseTypeAdapter_2.setIndex(i);
                setDisViewpage();
                questBean.setBusinesstype(rankList.get(i).getDomaincode());
                pageNum = 1;
                questBean.setPageNum(pageNum);
                mPresenter.getTeacherList(0,questBean);

            }
        });
    }

    /**
     * Closes every dropdown: hides the overlay, points all arrows down, marks all isType flags
     * closed and sets isShow. A title is bold only when its text differs from its fixed label, so
     * a title whose option was picked stays bold after closing, while one that was only opened
     * goes back to normal.
     */
    public void setDisViewpage() {
        isShow = true;
        line_view.setVisibility(View.GONE);
        if (tvType1.getText().toString().trim().equals("教师类型")){
            tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else {
            tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (tvType2.getText().toString().trim().equals("服务类型")){
            tvType2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else {
            tvType2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if (tvType3.getText().toString().trim().equals("综合排序")){
            tvType3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else {
            tvType3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        ivType1.setImageResource(R.drawable.home_arrow_down);
        ivType2.setImageResource(R.drawable.home_arrow_down);
        ivType3.setImageResource(R.drawable.home_arrow_down);
        isType_0 = true;
        isType_1 = true;
        isType_2 = true;
    }

    /**
     * Each option callback fills its dropdown, keeps the list for position lookups and marks the
     * first option selected; an empty list leaves the dropdown as it was. This one feeds the third
     * dropdown.
     */
    @Override
    public void onCourseLevelDate(List<CourseSortBean> listBeans) {
        if (CheckUtil.isListNotEmpty(listBeans)){
            courseTypeAdapter_2.setNewData(listBeans);
            rankList = listBeans;
            courseTypeAdapter_2.setIndex(0);
        }
    }

    @Override
    public void getCourseSortDate(List<CourseSortBean> typeList) {
        if (CheckUtil.isListNotEmpty(typeList)){
            courseTypeAdapter_1.setNewData(typeList);
            serviceTypeList = typeList;
            courseTypeAdapter_1.setIndex(0);

        }
    }

    @Override
    public void getTeacherType(List<CourseSortBean> teacherType) {
        if (CheckUtil.isListNotEmpty(teacherType)){
            courseTypeAdapter_0.setNewData(teacherType);
            teacherTypeList = teacherType;
            courseTypeAdapter_0.setIndex(0);
        }
    }

    /**
     * If the first dropdown is closed, bolds its title, points only its arrow up, shows only its
     * list and marks it open while marking the other two closed; if it is already open, closes
     * everything.
     */
    private void setTitleType_0() {
        if (isType_0) {

            tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ivType1.setImageResource(R.drawable.home_arrow_top);
            ivType2.setImageResource(R.drawable.home_arrow_down);
            ivType3.setImageResource(R.drawable.home_arrow_down);
            llView_rv_0.setVisibility(View.VISIBLE);
            llView_rv_1.setVisibility(View.GONE);
            llView_rv_2.setVisibility(View.GONE);
            isType_0 = false;
            isType_1 = true;
            isType_2 = true;

        } else {
            setDisViewpage();
        }

    }
    /**
     * Same toggle for the second dropdown.
     */
    private void setTitleType_1() {
        if (isType_1) {
            tvType2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ivType1.setImageResource(R.drawable.home_arrow_down);
            ivType2.setImageResource(R.drawable.home_arrow_top);
            ivType3.setImageResource(R.drawable.home_arrow_down);
            llView_rv_0.setVisibility(View.GONE);
            llView_rv_1.setVisibility(View.VISIBLE);
            llView_rv_2.setVisibility(View.GONE);
            isType_1 = false;
            isType_0 = true;
            isType_2 = true;
        } else {
            setDisViewpage();
        }

    }
    /**
     * Same toggle for the third dropdown.
     */
    private void setTitleType_2() {
        if (isType_2) {
            tvType3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ivType1.setImageResource(R.drawable.home_arrow_down);
            ivType2.setImageResource(R.drawable.home_arrow_down);
            ivType3.setImageResource(R.drawable.home_arrow_top);
            llView_rv_0.setVisibility(View.GONE);
            llView_rv_1.setVisibility(View.GONE);
            llView_rv_2.setVisibility(View.VISIBLE);
            isType_2 = false;
            isType_1 = true;
            isType_0 = true;
        } else {
            setDisViewpage();
        }

    }

}
