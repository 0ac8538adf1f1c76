/*
 * Lists voluntary-service offers near a city and, when the status argument is nonzero, lets the
 * user narrow them with three drop-down filters. initView reads the arguments and the location,
 * then wires the refresh listener, the result adapter and the filter lists. onLazyInitView asks
 * the presenter for the three option lists (only when status is nonzero) and then for the first
 * page. Each filter choice stores a code in teachertype, schedulingtype or businesstype and
 * reloads, because refreshData builds every request from those fields plus the city, the
 * coordinates and the inherited page values. The presenter answers through the on...Date
 * callbacks, which fill the filter adapters or hand rows to the refresh manager. The isShow and
 * isType_ flags track whether the filter panel is open and which list it shows, so a second tap on
 * the same tab, a tap on the backdrop, or Back closes it.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.adapter.CourseTypeAdapter;
import com.zalrivan.gart.android.ui.home.adapter.RMVoluntaryServiceAdapter;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleBean;
import com.zalrivan.gart.android.ui.home.bean.VoluntaryServiceBean;
import com.zalrivan.gart.android.ui.home.contract.VoluntaryServiceContract;
import com.zalrivan.gart.android.ui.home.presenter.VoluntaryServicePresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.NoTouchRecyclerView;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoluntaryServiceFragment extends BaseFragment<VoluntaryServicePresenter> implements VoluntaryServiceContract.View {

    /**
     * Arrow icons beside the three filter tabs; each points up while its list is open and down
     * otherwise.
     */
    @BindView(R.id.arrow_1)
    AppCompatImageView ivArrow1;
    @BindView(R.id.arrow_2)
    AppCompatImageView ivArrow2;
    @BindView(R.id.arrow_3)
    AppCompatImageView ivArrow3;
    /**
     * Tab labels; setDisViewpage draws a label bold only when its text differs from that tab's
     * default name.
     */
    @BindView(R.id.title_1)
    AppCompatTextView tvTitle1;
    @BindView(R.id.title_2)
    AppCompatTextView tvTitle2;
    @BindView(R.id.title_3)
    AppCompatTextView tvTitle3;
    /**
     * Drop-down panel that holds the three option lists; tapping it outside the lists closes it
     * through setOncik.
     */
    @BindView(R.id.line_view)
    LinearLayoutCompat line_view;

    /**
     * Filter bar, hidden when status is 0.
     */
    @BindView(R.id.courses_line)
    LinearLayoutCompat llCourses;
    /**
     * Option lists for teacher type, service type and sort order, in that order; while the panel
     * is open only one of them is visible.
     */
    @BindView(R.id.line_rv_0)
    RecyclerView llView_rv_0;
    @BindView(R.id.line_rv_1)
    RecyclerView llView_rv_1;
    @BindView(R.id.line_rv_2)
    RecyclerView llView_rv_2;

    /**
     * Adapters for the three option lists; the suffix 0..2 matches the type argument passed to
     * setSortDate.
     */
    CourseTypeAdapter courseTypeAdapter_0, courseTypeAdapter_1, courseTypeAdapter_2;
    /**
     * isShow is true while the filter panel is closed; each isType_n is true while list n is not
     * the one showing, so the next tap on its tab opens that list instead of closing the panel.
     */
    private boolean isShow = true, isType_0 = true, isType_1 = true, isType_2 = true;

    @BindView(R.id.smart_rv)
    RecyclerView mRv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Copy of the status argument; 0 hides the filter bar, skips loading filter options and adds a
     * list header.
     */
    private int status;

    /**
     * Location sent with every request, filled in initView from the stored city or from a fixed
     * default.
     */
    private String city;
    private double longitude, latitude;
    /**
     * Selected filter codes; they stay null until the user makes a choice and are put into the
     * request map as they are.
     */
    private String teachertype;
    private String schedulingtype;
    private String businesstype;
    /**
     * Sent as businessid in every request.
     */
    private String classcodeid;

    /**
     * Argument keys; initView reads them with the same literal strings, so renaming a constant
     * without changing those strings would break the lookup.
     */
    public static final String STATUS = "status";//父页面状态 0 或 1
    public static final String CLASSCODEID = "classcodeid";

    private BaseQuickAdapter<VoluntaryServiceBean.RowsBean, BaseViewHolder> quickAdapter;
    /**
     * Placeholder shimmer shown over mRv until the first voluntary-service response arrives.
     */
    private SkeletonScreen skeletonScreen;
    private RefreshManager<VoluntaryServiceBean.RowsBean> refreshManager;

    /**
     * @param status      0 时显示列表头部并隐藏筛选栏，其他值显示筛选栏
     * @param classCodeId 作为 businessid 提交的主键id
     * @return VoluntaryServiceFragment
     */
    public static VoluntaryServiceFragment getIntent(int status, String classCodeId) {
        VoluntaryServiceFragment fragment = new VoluntaryServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(STATUS, status);
        bundle.putString(CLASSCODEID, classCodeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frg_voluntary_service;
    }

    @Override
    protected void initView() {
        // Created before the data requests in onLazyInitView, all of which go through it.
        mPresenter = new VoluntaryServicePresenter(_mActivity, this);

        Bundle bundle = this.getArguments();
        // Requires arguments set by getIntent; without them getArguments returns null and this
        // line throws a NullPointerException.
        status = bundle.getInt("status");//0,1
        classcodeid = bundle.getString("classcodeid");
        if (status == 0) {
            llCourses.setVisibility(View.GONE);
        } else {
            llCourses.setVisibility(View.VISIBLE);
        }

        // Falls back to a fixed city and coordinates when no city name is stored; otherwise the
        // stored x is taken as longitude and y as latitude.
        if (CheckUtil.isEmpty(AppDataManager.getCity().getCity())) {
            city = "杭州市";
            longitude = 120.069175;
            latitude = 30.139517;
        } else {
            city = AppDataManager.getCity().getCity();
            latitude = AppDataManager.getCity().getLocationy();
            longitude = AppDataManager.getCity().getLocationx();
        }

        // These three calls only wire up views; no data is requested until onLazyInitView.
        setListener();
        setQuickAdapter();
        setScreen();
    }

    /**
     * Handles taps on the panel backdrop and on the three tabs. The first tap after the panel was
     * closed makes it visible, and the switch then either closes it again (backdrop) or opens or
     * closes one tab's list.
     */
    @OnClick({R.id.line_view, R.id.line_1, R.id.line_2, R.id.line_3})
    public void setOncik(View view) {
        if (isShow) {
            line_view.setVisibility(View.VISIBLE);
            isShow = false;
        }

        switch (view.getId()) {
            case R.id.line_view:
                setDisViewpage();
                break;
            case R.id.line_1:
                setTitleType_0();
                break;
            case R.id.line_2:
                setTitleType_1();
                break;
            case R.id.line_3:
                setTitleType_2();
                break;
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Runs after initView; filter options are loaded only when the filter bar is shown, and
        // the first page is always requested.
        super.onLazyInitView(savedInstanceState);
        if (status != 0) {
            mPresenter.getTeacherTypeDate();//教师类型
            mPresenter.getCourseLevelDate();//服务类型
            mPresenter.getCourseSortDate();//综合排序
        }

        refreshData();
    }


    /**
     * Rebuilds the request from the current fields on every call, so the filters, the location and
     * the page chosen earlier all apply; filters that were never chosen are sent as null values.
     */
    private void refreshData() {
        Map<String, Object> map = new HashMap<>();
        map.put("businessid", classcodeid);
        map.put("teachertype", teachertype);//教师类型
        map.put("schedulingtype", schedulingtype);
        map.put("businesstype", businesstype);
        map.put("lat", latitude);
        map.put("lon", longitude);
        map.put("organizationCity", city);
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);
        mPresenter.getVoluntaryServiceDate(map);
    }

    private void setSkeleton() {
        // Shows ten shimmering placeholder rows in mRv and keeps quickAdapter to restore when
        // onVoluntaryServiceDate hides the skeleton.
        skeletonScreen = Skeleton.bind(mRv)
                .adapter(quickAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .color(R.color.shimmer_color_app)
                .count(10).load(R.layout.adapter_teacher_item_skeleton)
                .show();
    }

    private void setListener() {
        // Each callback first calls the inherited getLoadMore or getRefresh and then refreshData,
        // so the request is built after that call has run.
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

    private void setQuickAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a gap below every row; the first three offsets are 0.
        mRv.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));
        // Binds one teacher row. Nullable text fields pass through CheckUtil.isTextview, and the
        // score appears both as text and as a star rating that cannot be tapped.
        quickAdapter = new BaseQuickAdapter<VoluntaryServiceBean.RowsBean, BaseViewHolder>(R.layout.adapter_search_teacher) {
            @Override
            protected void convert(BaseViewHolder helper, VoluntaryServiceBean.RowsBean data) {
                RoundImageView RVImageview = (RoundImageView) helper.getView(R.id.home_head);
                AppCompatTextView tvRange = (AppCompatTextView) helper.getView(R.id.home_range);
                helper.setText(R.id.home_address, CheckUtil.isTextview(data.getOrganizationaddress()))
                        .setText(R.id.home_title, data.getTeachername())
                        .setText(R.id.home_bar_num, data.getScore() + "")
                        .setText(R.id.tv_san, String.format("%s%s", "擅长: ", CheckUtil.isTextview(data.getSpecialty())))
                        .setText(R.id.home_name, String.format("%s%s%s", data.getOrganizationname(), " · ", CheckUtil.isTextview(data.getLevelcn())))
                        .setText(R.id.home_num, String.format("%s%s", NumberUtils.getformatNumberNew(data.getEvaluationcount()), "条评价"));

                StarBar tvBar = (StarBar) helper.getView(R.id.home_bar);
                GlideUtil.loadImg(mContext, data.getHeadimg(), RVImageview);
                tvBar.setStarMark((float) data.getScore());
                tvBar.setClick(false);

                // The distance text is computed from the row's x and y coordinates.
                JumpHelper.getRange(tvRange, data.getLocationx(), data.getLocationy());

                // Rows are recycled, so the nested price list is rebuilt or cleared on every bind;
                // if it were left alone, a row could show the prices of an earlier item.
                if (CheckUtil.isListNotEmpty(data.getPrices())) {
                    RMVoluntaryServiceAdapter adapter = new RMVoluntaryServiceAdapter();
                    NoTouchRecyclerView rv = (NoTouchRecyclerView) helper.getView(R.id.rv_service);
                    rv.setLayoutManager(new LinearLayoutManager(mContext));
                    rv.setAdapter(adapter);
                    adapter.setNewData(data.getPrices());
                } else {
                    NoTouchRecyclerView rv = (NoTouchRecyclerView) helper.getView(R.id.rv_service);
                    rv.setAdapter(null);
                }
            }
        };

        mRv.setAdapter(quickAdapter);
        // onVoluntaryServiceDate applies new rows through this manager, which holds both the
        // refresh layout and the adapter.
        refreshManager = new RefreshManager<>(refreshLayout, quickAdapter);

        // The skeleton is bound only after quickAdapter is set on mRv, and the header is added
        // only when status is 0, the case in which the filter bar is hidden.
        setSkeleton();
        if (status == 0) {
            quickAdapter.addHeaderView(JumpHelper.setHeadRv(mContext));
        }
        // Shown when the adapter has no rows.
        quickAdapter.setEmptyView(JumpHelper.setNullRv(mContext, getResouceDrawable(R.drawable.ic_null_service), "暂无相关服务内容"));

        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the teacher details for the teacher id of the tapped row.
                TeacherInfoActivity.startActivity(mContext, quickAdapter.getItem(position).getTeacherid());
            }
        });
    }

    /**
     * Each option list starts with index 0 selected. Picking an option sets the tab label to the
     * option's short name, stores its domain code and reloads through setSortDate, closes the
     * panel, and only then moves the selection mark.
     */
    private void setScreen() {
        llView_rv_0.setLayoutManager(new LinearLayoutManager(mContext));
        llView_rv_0.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line));

        llView_rv_1.setLayoutManager(new LinearLayoutManager(mContext));
        llView_rv_1.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line));

        llView_rv_2.setLayoutManager(new LinearLayoutManager(mContext));
        llView_rv_2.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line));

        courseTypeAdapter_0 = new CourseTypeAdapter();
        courseTypeAdapter_1 = new CourseTypeAdapter();
        courseTypeAdapter_2 = new CourseTypeAdapter();

        llView_rv_0.setAdapter(courseTypeAdapter_0);
        llView_rv_1.setAdapter(courseTypeAdapter_1);
        llView_rv_2.setAdapter(courseTypeAdapter_2);

        courseTypeAdapter_0.setIndex(0);
        courseTypeAdapter_1.setIndex(0);
        courseTypeAdapter_2.setIndex(0);

        courseTypeAdapter_0.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvTitle1.setText(courseTypeAdapter_0.getItem(position).getShortnamecn());
                setSortDate(0, courseTypeAdapter_0.getItem(position).getDomaincode());

                setDisViewpage();
                courseTypeAdapter_0.setIndex(position);
            }
        });

        courseTypeAdapter_1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvTitle2.setText(courseTypeAdapter_1.getItem(position).getShortnamecn());
                setSortDate(1, courseTypeAdapter_1.getItem(position).getDomaincode());

                setDisViewpage();
                courseTypeAdapter_1.setIndex(position);
            }
        });

        courseTypeAdapter_2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvTitle3.setText(courseTypeAdapter_2.getItem(position).getShortnamecn());
                setSortDate(2, courseTypeAdapter_2.getItem(position).getDomaincode());

                setDisViewpage();
                courseTypeAdapter_2.setIndex(position);
            }
        });
    }

    /**
     * type 0 sets teachertype, 1 sets schedulingtype and any other value sets businesstype; for
     * example setSortDate(2, code) stores code in businesstype. getRefresh runs before
     * refreshData, so a filtered query takes the same path as a pull-to-refresh.
     */
    private void setSortDate(int type, String typeCode) {
        if (type == 0) {
            teachertype = typeCode;
        } else if (type == 1) {
            schedulingtype = typeCode;
        } else {
            businesstype = typeCode;
        }
        getRefresh();
        refreshData();
    }

    /**
     * Closes the panel and marks every tab as closed: isShow and all isType_n become true and all
     * arrows point down. A label stays bold only if it no longer shows its default name; after a
     * teacher type is chosen, for example, the first label stays bold.
     */
    public void setDisViewpage() {
        isShow = true;
        line_view.setVisibility(View.GONE);
        ivArrow1.setImageResource(R.drawable.home_arrow_down);
        if (tvTitle1.getText().toString().trim().equals("教师类型")) {
            tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (tvTitle2.getText().toString().trim().equals("服务类型")) {
            tvTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (tvTitle3.getText().toString().trim().equals("综合排序")) {
            tvTitle3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvTitle3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // Bounds are set explicitly because setCompoundDrawables draws a drawable with its own
        // bounds; here they come from its minimum size.
        Drawable drawable = getResources().getDrawable(R.drawable.home_arrow_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitle1.setCompoundDrawables(null, null, drawable, null);

        ivArrow2.setImageResource(R.drawable.home_arrow_down);
        ivArrow3.setImageResource(R.drawable.home_arrow_down);
        isType_0 = isType_1 = isType_2 = true;
    }

    /**
     * While the panel is open (isShow false), Back closes it and is consumed; otherwise the base
     * class handles it.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (isShow) {
            return super.onBackPressedSupport();
        } else {
            setDisViewpage();
            return true;
        }
    }

    /**
     * The first tap shows list 0 alone, points its arrow up and marks the other lists as closed; a
     * second tap while list 0 is open closes the panel.
     */
    private void setTitleType_0() {
        if (isType_0) {
            tvTitle1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ivArrow1.setImageResource(R.drawable.home_arrow_top);//↑
            Drawable drawable = getResources().getDrawable(R.drawable.home_arrow_top);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle1.setCompoundDrawables(null, null, drawable, null);

            ivArrow2.setImageResource(R.drawable.home_arrow_down);
            ivArrow3.setImageResource(R.drawable.home_arrow_down);

            llView_rv_0.setVisibility(View.VISIBLE);
            llView_rv_1.setVisibility(View.GONE);
            llView_rv_2.setVisibility(View.GONE);
            isType_0 = false;
            isType_1 = isType_2 = true;
        } else {
            setDisViewpage();
        }

    }

    /**
     * Same pattern for list 1; the first label's compound drawable is also reset to the down arrow
     * here.
     */
    private void setTitleType_1() {
        if (isType_1) {
            tvTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ivArrow1.setImageResource(R.drawable.home_arrow_down);//↓
            Drawable drawable = getResources().getDrawable(R.drawable.home_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle1.setCompoundDrawables(null, null, drawable, null);

            ivArrow2.setImageResource(R.drawable.home_arrow_top);
            ivArrow3.setImageResource(R.drawable.home_arrow_down);

            llView_rv_0.setVisibility(View.GONE);
            llView_rv_1.setVisibility(View.VISIBLE);
            llView_rv_2.setVisibility(View.GONE);
            isType_1 = false;
            isType_0 = isType_2 = true;
        } else {
            setDisViewpage();
        }
    }

    /**
     * Same pattern for list 2, again resetting the first label's compound drawable to the down
     * arrow.
     */
    private void setTitleType_2() {
        if (isType_2) {
            tvTitle3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ivArrow1.setImageResource(R.drawable.home_arrow_down);//↓
            Drawable drawable = getResources().getDrawable(R.drawable.home_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle1.setCompoundDrawables(null, null, drawable, null);

            ivArrow2.setImageResource(R.drawable.home_arrow_down);
            ivArrow3.setImageResource(R.drawable.home_arrow_top);

            llView_rv_0.setVisibility(View.GONE);
            llView_rv_1.setVisibility(View.GONE);
            llView_rv_2.setVisibility(View.VISIBLE);
            isType_2 = false;
            isType_1 = isType_0 = true;
        } else {
            setDisViewpage();
        }
    }

    @Override
    public void onVoluntaryServiceDate(VoluntaryServiceBean data) {
        if (CheckUtil.isListNotNull(data.getRows())) {
            refreshManager.changeData(refreshType, data.getRows());
        }

        skeletonScreen.hide();
    }

    @Override
    public void onCourseSortDate(List<CourseSortBean> data) {
        if (CheckUtil.isListNotEmpty(data)) {
            courseTypeAdapter_2.setNewData(data);
        }
    }

    @Override
    public void onCourseLevelDate(List<CourseSortBean> data) {
        if (CheckUtil.isListNotEmpty(data)) {
            courseTypeAdapter_1.setNewData(data);
        }
    }

    @Override
    public void getOnTeacherTypeDate(List<CourseSortBean> data) {
        if (CheckUtil.isListNotEmpty(data)) {
            courseTypeAdapter_0.setNewData(data);
        }
    }

    @Override
    public void onHomeTitleDate(List<HomeTitleBean> data) {

    }
}
