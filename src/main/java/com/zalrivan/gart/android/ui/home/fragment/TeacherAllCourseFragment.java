/*
 * Shows a paged, pull-to-refresh list of courses, either for one teacher (type 0) or for one
 * organization (type 1); the organization list also has a horizontal row of category tabs that
 * filters it. initView reads the arguments and turns status into course and business type codes.
 * It then sets up the refresh listener, the tab row, and the course list with its loading
 * skeleton. onLazyInitView requests the tab categories for organizations and loads the first page.
 * Every later load goes through setCourseDate, and the reply arrives in onTeacherInfoCourse or
 * onOrganizationCourse. The selected tab position index and its category code lclasscode are
 * shared state, read by the tab adapter and by setCourseDate.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.OfflineCourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.adapter.TeacherCourseAdapter;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseSortBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherAllCourseBean;
import com.zalrivan.gart.android.ui.home.contract.TeacherAllCourseContract;
import com.zalrivan.gart.android.ui.home.presenter.TeacherAllCoursePresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherAllCourseFragment extends BaseFragment<TeacherAllCoursePresenter> implements TeacherAllCourseContract.View {

    /**
     * Bundle keys written by getInstance and read back in initView.
     */
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    public static final String TEACHERID = "teacherId";
    public static final String ORGANIZATION_ID = "organizationId";
    /**
     * 0 selects the teacher request and a list header; 1 selects the organization request and
     * category tabs; any other value sends no course request.
     */
    private int type;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.smart_rv)
    RecyclerView mRv;
    @BindView(R.id.rv)
    RecyclerView mRvSort;

    private TeacherCourseAdapter teacherCourseAdapter;
    private BaseQuickAdapter<HomeCourseSortBean, BaseViewHolder> quickAdapter;
    private RefreshManager<HomeCourseListBean.RowsBean> refreshManager;

    private int status;
    private String teacherId;
    private String organizationId;
    private String lclasscode;
    private String coursetype;
    private String businesstype;
    private List<String> mList;
    private List<HomeCourseSortBean> courseSortList;
    private SkeletonScreen skeletonScreen;
    /**
     * True until the first organization course reply with rows, which decides the tab row's
     * visibility once.
     */
    private boolean sortBoo=true;
    /**
     * Position of the selected tab; 0 matches the leading all-categories item that
     * onOrganizationCourseSort inserts.
     */
    private int index=0;



    /**
     * Factory storing all four values in the arguments Bundle, so initView can read them back
     * after recreation.
     */
    public static TeacherAllCourseFragment getInstance(int type, int status, String teacherId, String organizationId) {
        TeacherAllCourseFragment teacherAllCourseFragment = new TeacherAllCourseFragment();
        //通过bundle进行传递
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putInt(STATUS, status);
        bundle.putString(TEACHERID, teacherId);
        bundle.putString(ORGANIZATION_ID, organizationId);
        teacherAllCourseFragment.setArguments(bundle);
        return teacherAllCourseFragment;
    }


    @Override
    protected void initView() {
        mPresenter = new TeacherAllCoursePresenter(_mActivity, this);
        Bundle arguments = getArguments();
        status = arguments.getInt(STATUS);
        type = arguments.getInt(TYPE);
        courseSortList=new ArrayList<>();
        teacherId = arguments.getString(TEACHERID);
        organizationId = arguments.getString(ORGANIZATION_ID);

        // Status picks the codes sent later: 0 gives an empty course type and business type 1000,
        // 1 gives 1000 and 1001, and any other value gives 2000 and 1002.
        if (status == 0) {
            coursetype = "";
            businesstype = "1000";
        } else if (status == 1) {
            coursetype = "1000";
            businesstype = "1001";

        } else {
            coursetype = "2000";
            businesstype = "1002";
        }

        // setAllAdapter runs last because it creates refreshManager and the skeleton that the
        // reply callbacks use.
        setListener();

        setQuickAdapter();
        setAllAdapter();

    }

    private void setSkeleton() {
        // Ten placeholder rows cover the course list until a reply callback calls hide().
        skeletonScreen = Skeleton.bind(mRv)
                .adapter(teacherCourseAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .color(R.color.shimmer_color_app)
                .count(10)
                .load(R.layout.item_course_list_news_s)
                .show();
    }

    private void setQuickAdapter() {

        LinearLayoutManager  manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvSort.setLayoutManager(manager);
        quickAdapter = new BaseQuickAdapter<HomeCourseSortBean, BaseViewHolder>(R.layout.adapter_indicator) {
            @Override
            protected void convert(BaseViewHolder helper, HomeCourseSortBean item) {
                AppCompatTextView view = helper.getView(R.id.tv_name);
                view.setText(item.getClasscodename());

                // The tab whose position equals index gets the selected background, theme color
                // and bold text, and all others get the normal style, so calling
                // notifyDataSetChanged after changing index moves the highlight.
                if (index==helper.getAdapterPosition()){
                    view.setBackgroundResource(R.drawable.home_btn_sel_bg);
                    view.setTextColor(ContextCompat.getColor(mContext,R.color.home_theme_red));
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                }else {
                    view.setBackgroundResource(R.drawable.home_btn_nor_bg);
                    view.setTextColor(ContextCompat.getColor(mContext,R.color.color_575757));
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

            }
        };
        mRvSort.setAdapter(quickAdapter);
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping tab 2 sets index to 2 and lclasscode to that category's id. Tapping the
                // leading all item sets lclasscode to null, as on first load. The list then
                // reloads through getRefresh and setCourseDate.
                index=position;
                lclasscode = quickAdapter.getItem(position).getClasscodeid();
                quickAdapter.notifyDataSetChanged();
                getRefresh();
                setCourseDate();

            }
        });
    }

    private void setAllAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));
        teacherCourseAdapter = new TeacherCourseAdapter(type);
        mRv.setAdapter(teacherCourseAdapter);
        refreshManager = new RefreshManager<>(refreshLayout, teacherCourseAdapter);
        // Only the teacher list gets a header view.
        if (type == 0) {
            teacherCourseAdapter.addHeaderView(JumpHelper.setHeadRv(mContext));

        }
        teacherCourseAdapter.setEmptyView(JumpHelper.setNullRv(mContext, getResouceDrawable(R.drawable.ic_null_course), getResouceString(R.string.course_null)));
        teacherCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Course type 2000 opens the offline course screen; any other type opens the
                // general course screen with the extra argument 1.
                if (teacherCourseAdapter.getItem(position).getCoursetype()==2000){
                    OfflineCourseDetailsActivity.startActivity(mContext,teacherCourseAdapter.getItem(position).getCourseid());

                }else {
                    CourseDetailsActivity.startActivity(mContext, teacherCourseAdapter.getItem(position).getCourseid(), 1);

                }
            }
        });

        setSkeleton();

    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Categories are requested only for organizations, using the business type derived from
        // status; for teachers the tab row is hidden outright.
        if (type==1){
            Map<String, Object> map = new HashMap<>();
            map.put("businessid", organizationId);
            map.put("businesstype", businesstype);
            mPresenter.getOrganizationCouresSort(map);

        }else {
            mRvSort.setVisibility(View.GONE);
        }
        // The course list loads right away, alongside the category request, with lclasscode still
        // null.
        setCourseDate();
    }

    private void setCourseDate() {

        // Paging and course type fields are common to both lists, and the rest depends on type; a
        // type other than 0 or 1 builds the map but sends nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("coursetype", coursetype);
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);

        if (type == 0) {
            map.put("teacherid", teacherId);
            map.put("type", "1000");

            mPresenter.getTeacherInfoCoures(map);

        } else if (type == 1) {
            map.put("organizationid", organizationId);
            map.put("type", "2000");
            // lclasscode stays null until a tab other than the leading all item is chosen.
            map.put("lclasscode", lclasscode);
            mPresenter.getOrganizationCoures(map);

        }

    }


    private void setListener() {
        // Both handlers first call the inherited getLoadMore or getRefresh, then rebuild the
        // request in setCourseDate, which reads mPageNum.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getLoadMore();
                setCourseDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRefresh();
                setCourseDate();

            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.act_teacher_all_course_info;
    }

    @Override
    public void onTeacherInfoCourse(HomeCourseListBean bean) {
        // Rows are applied only when isListNotNull accepts them; the skeleton is hidden either
        // way.
        if (CheckUtil.isListNotNull(bean.getRows())) {
            refreshManager.changeData(refreshType, bean.getRows());

        }
        skeletonScreen.hide();


    }

    @Override
    public void onOrganizationCourse(HomeCourseListBean bean) {
        if (CheckUtil.isListNotNull(bean.getRows())) {
            // Runs once, on the first reply with rows, making the tab row visible; later replies
            // leave its visibility alone.
            if (sortBoo){
                if (bean.getRows().size()==0){
                    mRvSort.setVisibility(View.GONE);
                }else {
                    mRvSort.setVisibility(View.VISIBLE);

                }
                sortBoo=false;
            }
            refreshManager.changeData(refreshType, bean.getRows());
        }
        skeletonScreen.hide();

    }

    @Override
    public void onOrganizationCourseSort(List<HomeCourseSortBean> bean) {

        // courseSortList is cleared and refilled each time: the server categories plus an all item
        // with a null id at position 0, so index 0 and a null lclasscode stay consistent. An empty
        // reply leaves the tabs unchanged.
        if (CheckUtil.isListNotNull(bean)) {
            courseSortList.clear();

            HomeCourseSortBean sortBean = new HomeCourseSortBean();
            sortBean.setClasscodeid(null);
            sortBean.setClasscodename("全部");
            courseSortList.addAll(bean);
            courseSortList.add(0,sortBean);
            quickAdapter.setNewData(courseSortList);
         }
        

    }

    /**
     * Left empty here.
     */
    @Override
    public void onTeacherAllCourseDate(TeacherAllCourseBean bean) {

    }
}
