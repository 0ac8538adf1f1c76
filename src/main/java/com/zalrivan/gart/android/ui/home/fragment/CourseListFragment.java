/*
 * Shows a paged, pull-to-refresh list of courses with an optional filter bar of three drop-down
 * tabs: category chips, a course-level list and a sort list. The factory arguments decide which
 * list endpoint is used, whether the filter bar is shown and which business id is queried. Every
 * filter change writes into shared fields (categoryList, courselevel, businesstype) that
 * refreshData reads to build one request map, and the presenter answers through the View callbacks
 * at the end of the class. The isShow and isType flags track which drop-down panel is open, and
 * setDisViewpage resets them all together with the arrows and title weights.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.flexbox.FlexboxLayout;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.adapter.CourseListNewsAdapter;
import com.zalrivan.gart.android.ui.home.adapter.CourseTypeAdapter;
import com.zalrivan.gart.android.ui.home.bean.CourseCategoryBean;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.FlexBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.contract.CourseListContract;
import com.zalrivan.gart.android.ui.home.presenter.CourseListPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseListFragment extends BaseFragment<CourseListPresenter> implements CourseListContract.View {

    /**
     * Bundle keys shared by getIntent, which writes them, and initView, which reads them back.
     */
    public static final String STATUS = "status";
    public static final String TYPE = "type";
    public static final String CLASSCODEID = "classcodeid";
    @BindView(R.id.smart_rv)
    RecyclerView mRv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.courses_line)
    LinearLayoutCompat llCourses;
    @BindView(R.id.line_view)
    LinearLayoutCompat line_view;
    @BindView(R.id.line_view_1)
    LinearLayoutCompat llView_0;
    @BindView(R.id.line_rv_1)
    RecyclerView llView_rv_1;
    @BindView(R.id.line_rv_2)
    RecyclerView llView_rv_2;
    @BindView(R.id.title_1)
    AppCompatTextView tvTitle1;
    @BindView(R.id.title_2)
    AppCompatTextView tvTitle2;
    @BindView(R.id.title_3)
    AppCompatTextView tvTitle3;
    @BindView(R.id.tv_reset)
    AppCompatTextView tvReset;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.arrow_1)
    AppCompatImageView ivArrow1;
    @BindView(R.id.arrow_2)
    AppCompatImageView ivArrow2;
    @BindView(R.id.arrow_3)
    AppCompatImageView ivArrow3;
    @BindView(R.id.flex_course)
    FlexboxLayout flexCourse;
    private CourseListNewsAdapter courseListAdapter;
    /**
     * When type is 1000 the free list endpoint is used, and type is also passed to the list
     * adapter and the details screen. Status 0 hides the filter bar and skips loading its options.
     */
    private int type;
    private int status;
    private String classcodeid;
    private CourseTypeAdapter courseTypeAdapter_1;
    private CourseTypeAdapter courseTypeAdapter_2;
    /**
     * True while the drop-down panel (line_view) is hidden. setOncik clears it when opening and
     * setDisViewpage sets it again, and onBackPressedSupport uses it to decide whether back closes
     * the panel or leaves.
     */
    private boolean isShow = true;
    /**
     * Each isType flag is true while its tab's panel is not the open one, so a second click on an
     * open tab closes the panel instead of reopening it. The setTitleType methods keep at most one
     * of them false.
     */
    private boolean isType_0 = true;
    private boolean isType_1 = true;
    private boolean isType_2 = true;
    /**
     * Filter values sent by refreshData. courselevel and businesstype stay null until a level or
     * sort item is picked, so the first request carries null for both.
     */
    private String courselevel;
    private String businesstype;
    private String city;
    private double latitude, longitude;
    /**
     * Ids of the selected category chips, sent as sclasscodes. It is created in setScreen, and ids
     * are added or removed as each chip's status flips.
     */
    private List<String> categoryList;
    // one more than the number of selected categories
    private int selNum = 1;
    private RefreshManager<HomeCourseListBean.RowsBean> refreshManager;
    private SkeletonScreen skeletonScreen;

    /**
     * Builds the fragment with its three arguments in a Bundle. initView reads getArguments
     * without a null check, so the fragment must be created through this method.
     */
    public static CourseListFragment getIntent(int type, int status, String classcodeid) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putInt(STATUS, status);
        bundle.putString(CLASSCODEID, classcodeid);
        CourseListFragment fragment = new CourseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frg_course_list;
    }

    @Override
    protected void initView() {
        // The presenter is created before any request, since onLazyInitView and every refreshData
        // call use mPresenter.
        mPresenter = new CourseListPresenter(_mActivity, this);
        Bundle bundle = getArguments();
        type = bundle.getInt(TYPE);
        status = bundle.getInt(STATUS);
        classcodeid = bundle.getString(CLASSCODEID);

        // fall back to a default city and location when none is stored
        if (CheckUtil.isEmpty(AppDataManager.getCity().getCity())) {
            city = "杭州市";
            longitude = 120.069175;
            latitude = 30.139517;
        } else {
            city = AppDataManager.getCity().getCity();
            latitude = AppDataManager.getCity().getLocationy();
            longitude = AppDataManager.getCity().getLocationx();
        }
        // With status 0 the filter bar is hidden, which matches onLazyInitView skipping the filter
        // option requests and setQuickAdapter adding a header instead.
        if (status == 0) {
            llCourses.setVisibility(View.GONE);
        } else {
            llCourses.setVisibility(View.VISIBLE);
        }
        // setScreen creates categoryList, which refreshData sends. setQuickAdapter creates the
        // adapter, refreshManager and skeleton that onCourseListDate uses.
        setListener();
        setScreen();
        setQuickAdapter();
    }

    @OnClick({R.id.line_1, R.id.line_2, R.id.line_3, R.id.line_view})
    public void setOncik(View view) {
        if (isShow) {
            line_view.setVisibility(View.VISIBLE);
            isShow = false;
        }
        switch (view.getId()) {
            case R.id.line_1:
                setTitleType_0();
                break;
            case R.id.line_2:
                setTitleType_1();
                break;
            case R.id.line_3:
                setTitleType_2();
                break;
            case R.id.line_view:
                setDisViewpage();
                break;
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Filter options are only requested when the filter bar is visible, while the course list
        // is always requested.
        if (status != 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("classcodeid", classcodeid);
            mPresenter.getCourseCategoryDate(params);
            mPresenter.getCourseLevelDate();
            mPresenter.getCourseSortDate();
        }
        refreshData();
    }

    /**
     * Builds the request from the current filter fields, location and paging state, so callers
     * must update those fields before calling it. Example: with two chips selected, sclasscodes
     * carries a two-element list and courselevel stays null until a level is chosen.
     */
    private void refreshData() {
        Map<String, Object> params = new HashMap<>();
        params.put("businessid", classcodeid);
        params.put("sclasscodes", categoryList);
        params.put("courselevel", courselevel);
        params.put("businesstype", businesstype);
        params.put("city", city);
        params.put("lat", latitude);
        params.put("lon", longitude);
        params.put("pageNum", mPageNum);
        params.put("pageSize", mPageSize);
        // Type 1000 routes to getCourseListFreeDate. Both endpoints get the same parameter map and
        // answer through onCourseListDate.
        if (type == 1000) {
            mPresenter.getCourseListFreeDate(params);
        } else {
            mPresenter.getCourseListDate(params);
        }
    }

    private void setSkeleton() {
        // Shows ten placeholder rows over mRv using the item_course_list_news_s layout until
        // onCourseListDate hides them. It needs courseListAdapter already set, so it runs at the
        // end of setQuickAdapter.
        skeletonScreen = Skeleton.bind(mRv)
                .adapter(courseListAdapter)
                .shimmer(true)
                .angle(20)//shimmer的倾斜角度
                .frozen(false)
                .duration(1200)//shimmer的移动动画时间
                .color(R.color.shimmer_color_app)
                .count(10)//设置骨架屏item数量
                .load(R.layout.item_course_list_news_s)
                .show();
    }

    private void setListener() {
        // getLoadMore and getRefresh run before refreshData because refreshData reads mPageNum
        // when building its map.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getLoadMore();
                refreshData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRefresh();
                refreshData();

            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first closes an open filter panel and consumes the event. Only when the panel is
        // hidden does it fall through to the default back handling.
        if (isShow) {
            return super.onBackPressedSupport();
        } else {
            setDisViewpage();
            return true;
        }
    }

    private void setQuickAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));
        courseListAdapter = new CourseListNewsAdapter(type);
        mRv.setAdapter(courseListAdapter);
        // onCourseListDate later hands each page of rows to refreshManager together with
        // refreshType.
        refreshManager = new RefreshManager<>(refreshLayout, courseListAdapter);
        if (status == 0) {
            courseListAdapter.addHeaderView(JumpHelper.setHeadRv(mContext));
        }
        // The adapter shows this view when it has no rows.
        courseListAdapter.setEmptyView(JumpHelper.setNullRv(mContext, getResouceDrawable(R.drawable.ic_null_course), getResouceString(R.string.course_null)));
        // Item clicks open the details screen with the row's businessid and this fragment's type.
        courseListAdapter.setOnItemClickListener((adapter, view, position) -> CourseDetailsActivity.startActivity(mContext, courseListAdapter.getItem(position).getBusinessid(), type));
        setSkeleton();
    }

    private void setScreen() {
        categoryList = new ArrayList<>();
        llView_rv_1.setLayoutManager(new LinearLayoutManager(mContext));
        llView_rv_1.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line));
        llView_rv_2.setLayoutManager(new LinearLayoutManager(mContext));
        llView_rv_2.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line));
        courseTypeAdapter_1 = new CourseTypeAdapter();
        courseTypeAdapter_2 = new CourseTypeAdapter();
        llView_rv_1.setAdapter(courseTypeAdapter_1);
        llView_rv_2.setAdapter(courseTypeAdapter_2);
        // Both option lists start at index 0, and each click later passes the picked position to
        // setIndex.
        courseTypeAdapter_1.setIndex(0);
        courseTypeAdapter_2.setIndex(0);
        // Picking a level sets courselevel through setSortDate, which requests the list again. The
        // item's short name is copied into the second tab title before setDisViewpage runs, so
        // that title differs from its default label and turns bold.
        courseTypeAdapter_1.setOnItemClickListener((adapter, view, position) -> {
            setSortDate(0, (courseTypeAdapter_1.getItem(position)).getDomaincode());
            tvTitle2.setText((courseTypeAdapter_1.getItem(position)).getShortnamecn());
            setDisViewpage();
            courseTypeAdapter_1.setIndex(position);
        });
        // The sort list follows the same steps but fills businesstype and tvTitle3.
        courseTypeAdapter_2.setOnItemClickListener((adapter, view, position) -> {
            setSortDate(1, (courseTypeAdapter_2.getItem(position)).getDomaincode());
            refreshData();
            tvTitle3.setText((courseTypeAdapter_2.getItem(position)).getShortnamecn());
            setDisViewpage();
            courseTypeAdapter_2.setIndex(position);
        });
        // Reset only clears the chip selection and categoryList; the list is not requested again
        // until Submit.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearThemeBackground(flexCourse);
            }
        });
        // Submit sends the current chip selection, since chip clicks alone never make a request.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
                setDisViewpage();
            }
        });
    }

    /**
     * When type_1 is 0 this writes courselevel, and any other value writes businesstype.
     * getRefresh runs before refreshData so the request is built after it.
     */
    private void setSortDate(int type_1, String data) {
        if (type_1 == 0) {
            courselevel = data;
        } else {
            businesstype = data;
        }
        getRefresh();
        refreshData();
    }

    /**
     * Closes the panel and restores all three tabs. A title is bold only while it differs from its
     * default label. For example, tvTitle1 showing a (2) suffix stays bold after closing.
     */
    public void setDisViewpage() {
        isShow = true;
        if (tvTitle1.getText().toString().trim().equals("专业类别"))
            tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        else
            tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (tvTitle2.getText().toString().trim().equals("课程级别"))
            tvTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        else
            tvTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (tvTitle3.getText().toString().trim().equals("综合排序"))
            tvTitle3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        else
            tvTitle3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ivArrow1.setImageResource(R.drawable.home_arrow_down);
        ivArrow2.setImageResource(R.drawable.home_arrow_down);
        ivArrow3.setImageResource(R.drawable.home_arrow_down);
        line_view.setVisibility(View.GONE);
        isType_0 = true;
        isType_1 = true;
        isType_2 = true;
    }

    /**
     * Adds one selectable chip for a category. The FlexBean is kept as the view tag so the click
     * handler can read and flip its status (0 unselected, 1 selected).
     */
    public void addHistorySearch(FlexboxLayout europeType, FlexBean flexBean) {
        AppCompatTextView textView = new AppCompatTextView(mContext);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = SizeUtils.dp2px(12);
        lp.leftMargin = SizeUtils.dp2px(16);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(6), SizeUtils.dp2px(16), SizeUtils.dp2px(6));
        textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.course_type_gay_bg));
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_black_color));
        textView.setTextSize(14);
        textView.setTag(flexBean);
        textView.setText(flexBean.getName());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCompatTextView tvView = (AppCompatTextView) view;
                FlexBean flex = (FlexBean) tvView.getTag();
                if (flex.getStatus() == 0) {
                    // selNum starts at 1, so three selections take it to 4 and a fourth is
                    // refused. Example: 1→2→3→4, then this check shows the toast and returns.
                    if (selNum > 3) {
                        showToast("最多只能选择三个呢~");
                        return;
                    }
                    flex.setStatus(1);
                    selNum++;
                    categoryList.add(flex.getId());
                    setThemeClickBackground(tvView);
                } else {
                    // Deselecting undoes each selection step: the count, the status and the id in
                    // categoryList.
                    selNum--;
                    flex.setStatus(0);
                    categoryList.remove(flex.getId());
                    clearClickBackground(tvView);
                }
            }
        });
        europeType.addView(textView);
    }

    private void setThemeClickBackground(AppCompatTextView view) {
        view.setTextColor(ContextCompat.getColor(mContext, R.color.home_theme_red));
        view.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.course_type_sel_bg));
        setTvTitle1Text();
    }

    private void clearClickBackground(AppCompatTextView view) {
        view.setTextColor(ContextCompat.getColor(mContext, R.color.theme_black_color));
        view.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.course_type_gay_bg));
        setTvTitle1Text();
    }


    /**
     * Sets every chip in the layout to unselected and restores the counter to 1. The title is
     * updated before the list is cleared, which works because setTvTitle1Text reads only selNum.
     */
    private void clearThemeBackground(FlexboxLayout view) {
        selNum = 1;
        int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            AppCompatTextView child = (AppCompatTextView) view.getChildAt(i);
            FlexBean flex = (FlexBean) child.getTag();
            flex.setStatus(0);
            child.setTextColor(ContextCompat.getColor(mContext, R.color.theme_black_color));
            child.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.course_type_gay_bg));
        }
        setTvTitle1Text();
        categoryList.clear();
    }

    private void setTvTitle1Text() {
        // Example: two chips selected gives selNum 3 and a title suffix of (2). With none selected
        // the plain label is used.
        int num = selNum - 1;
        if (num <= 0)
            tvTitle1.setText("专业类别");
        else
            tvTitle1.setText("专业类别(" + num + ")");
    }

    /**
     * Opens the category chip panel and hides both option lists; if it is already open, the click
     * closes everything instead. setTitleType_1 and setTitleType_2 do the same for the level and
     * sort lists.
     */
    private void setTitleType_0() {
        if (isType_0) {
            tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ivArrow1.setImageResource(R.drawable.home_arrow_top);
            ivArrow2.setImageResource(R.drawable.home_arrow_down);
            ivArrow3.setImageResource(R.drawable.home_arrow_down);
            llView_0.setVisibility(View.VISIBLE);
            llView_rv_1.setVisibility(View.GONE);
            llView_rv_2.setVisibility(View.GONE);
            isType_0 = false;
            isType_1 = true;
            isType_2 = true;
        } else {
            setDisViewpage();
        }
    }

    private void setTitleType_1() {
        if (isType_1) {
            tvTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ivArrow1.setImageResource(R.drawable.home_arrow_down);
            ivArrow2.setImageResource(R.drawable.home_arrow_top);
            ivArrow3.setImageResource(R.drawable.home_arrow_down);
            llView_0.setVisibility(View.GONE);
            llView_rv_1.setVisibility(View.VISIBLE);
            llView_rv_2.setVisibility(View.GONE);
            isType_1 = false;
            isType_0 = true;
            isType_2 = true;
        } else {
            setDisViewpage();
        }

    }

    private void setTitleType_2() {
        if (isType_2) {
            tvTitle3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ivArrow1.setImageResource(R.drawable.home_arrow_down);
            ivArrow2.setImageResource(R.drawable.home_arrow_down);
            ivArrow3.setImageResource(R.drawable.home_arrow_top);
            llView_0.setVisibility(View.GONE);
            llView_rv_1.setVisibility(View.GONE);
            llView_rv_2.setVisibility(View.VISIBLE);
            isType_2 = false;
            isType_1 = true;
            isType_0 = true;
        } else {
            setDisViewpage();
        }
    }

    @Override
    public void onHomeTitleDate(List<HomeTitleBean> data) {

    }

    @Override
    public void onCourseListDate(HomeCourseListBean data) {
        // Empty or missing rows leave the list untouched. The skeleton is hidden either way so the
        // list behind it shows.
        if (CheckUtil.isListNotNull(data.getRows())) {
            refreshManager.changeData(refreshType, data.getRows());
        }
        skeletonScreen.hide();
    }

    @Override
    public void onCourseSortDate(List<CourseSortBean> data) {
        // Sort options feed the third tab's list and level options the second. An empty reply
        // keeps whatever the adapter already held.
        if (CheckUtil.isListNotNull(data)) {
            courseTypeAdapter_2.setNewData(data);
        }
    }

    @Override
    public void onCourseLevelDate(List<CourseSortBean> data) {
        if (CheckUtil.isListNotNull(data)) {
            courseTypeAdapter_1.setNewData(data);
        }
    }

    @Override
    public void onCourseCategoryDate(List<CourseCategoryBean> data) {
        // One chip is appended to flexCourse per category, with classcodeid as the id later sent
        // in sclasscodes.
        if (CheckUtil.isListNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                FlexBean bean = new FlexBean();
                bean.setId(data.get(i).getClasscodeid());
                bean.setName(data.get(i).getClasscodename());
                addHistorySearch(flexCourse, bean);
            }
        }
    }
}
