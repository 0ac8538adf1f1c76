/*
 * Shows the combined "all" search results as six sections, each a RecyclerView under a title row,
 * plus an empty-state view when nothing matched. A SearchEvent received over EventBus stores the
 * key and asks the presenter for the first page of every category. The presenter answers through
 * onSearchAllDate, which fills the adapters and shows or hides each section. Tapping a row opens
 * the matching detail screen, and each section's more button posts a ChangeSeacherTabEvent for
 * another subscriber to switch tabs. The fragment registers with EventBus in initView and
 * unregisters in onDestroy, so SearchEvents reach it only between those two calls.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.OfflineCourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.ShakyInfoActivity;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.adapter.SearchCourseAdapter;
import com.zalrivan.gart.android.ui.home.adapter.SearchFaceAdapter;
import com.zalrivan.gart.android.ui.home.adapter.SearchShakyAdapter;
import com.zalrivan.gart.android.ui.home.adapter.SearchTeacherAdapter;
import com.zalrivan.gart.android.ui.home.adapter.SearchTeamAdapter;
import com.zalrivan.gart.android.ui.home.adapter.SearchWorksAdapter;
import com.zalrivan.gart.android.ui.home.bean.ChangeSeacherTabEvent;
import com.zalrivan.gart.android.ui.home.bean.SearchAllBean;
import com.zalrivan.gart.android.ui.home.bean.SearchCourseBean;
import com.zalrivan.gart.android.ui.home.bean.SearchEvent;
import com.zalrivan.gart.android.ui.home.bean.SearchShakyBean;
import com.zalrivan.gart.android.ui.home.bean.SearchTeacherBean;
import com.zalrivan.gart.android.ui.home.bean.SearchTeamBean;
import com.zalrivan.gart.android.ui.home.contract.SearchAllContract;
import com.zalrivan.gart.android.ui.home.organization.OrganizationDetailsActivity;
import com.zalrivan.gart.android.ui.home.presenter.SearchAllPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives SearchEvents as an EventBus subscriber and receives results as SearchAllContract.View.
 */
public class SearchAllFragment extends BaseFragment<SearchAllPresenter> implements SearchAllContract.View {

    @BindView(R.id.rv_course)
    RecyclerView mRvCourse;

    @BindView(R.id.rv_works)
    RecyclerView mRvWorks;

    @BindView(R.id.rv_face)
    RecyclerView mRvFace;

    @BindView(R.id.rv_teacher)
    RecyclerView mRvTeacher;

    @BindView(R.id.rv_team)
    RecyclerView mRvTeam;

    @BindView(R.id.rv_shaky)
    RecyclerView mRvShaky;

    @BindView(R.id.title_line_1)
    LinearLayoutCompat llTitle1;

    @BindView(R.id.title_line_2)
    LinearLayoutCompat llTitle2;

    @BindView(R.id.title_line_3)
    LinearLayoutCompat llTitle3;

    @BindView(R.id.title_line_4)
    LinearLayoutCompat llTitle4;

    @BindView(R.id.title_line_5)
    LinearLayoutCompat llTitle5;

    @BindView(R.id.title_line_6)
    LinearLayoutCompat llTitle6;

    @BindView(R.id.title_view_1)
    View vTitle1;

    @BindView(R.id.title_view_2)
    View vTitle2;

    @BindView(R.id.title_view_3)
    View vTitle3;

    /**
     * Empty-state view, toggled only by the category totals in onSearchAllDate.
     */
    @BindView(R.id.ll_null)
    LinearLayoutCompat llNull;


    //在线课程
    private SearchCourseAdapter searchCourseAdapter;
    //创作
    private SearchWorksAdapter searchWorksAdapter;
    //面授课程
    private SearchFaceAdapter searchFaceAdapter;
    //老师
    private SearchTeacherAdapter searchTeacherAdapter;
    //机构
    private SearchTeamAdapter searchTeamAdapter;
    //活动
    private SearchShakyAdapter searchShakyAdapter;


    /**
     * Last key taken from a SearchEvent; it is null until the first event arrives, and
     * getRefreshDate sends it with every request.
     */
    private String searchkey;
    private List<String> mDate = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.frg_search_all;
    }


    @Override
    protected void initView() {
        // The presenter is created before registering because search calls into mPresenter at
        // once. A SearchEvent posted on the main thread after registration is delivered
        // synchronously.
        mPresenter = new SearchAllPresenter(_mActivity, this);
        EventBus.getDefault().register(this);
        setAdapter();
    }


    /**
     * MAIN thread mode makes this run on the UI thread whichever thread posted the event. Each new
     * event replaces the stored key and starts a fresh request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent event) {
        LogUtil.e("搜索的名字");
        searchkey = event.getSearchTxt();
        getRefreshDate();
    }

    /**
     * Asks for page 1 with a page size of 2 in every category, so this tab is a short preview.
     * Longer lists are reached through the more buttons, which switch tabs.
     */
    private void getRefreshDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("searchkey", searchkey);
        map.put("pageNum", 1);
        map.put("pageSize", 2);
        mPresenter.getSearchAllDate(map);
    }

    /**
     * Each button posts a tab number one higher than its id suffix; for example, search_more_3
     * posts ChangeSeacherTabEvent(4). An id outside these six matches no case and posts nothing.
     */
    @OnClick({R.id.search_more_0, R.id.search_more_1, R.id.search_more_2, R.id.search_more_3, R.id.search_more_4, R.id.search_more_5})
    public void setOcik(View view) {
        switch (view.getId()) {
            case R.id.search_more_0:
                EventBus.getDefault().post(new ChangeSeacherTabEvent(1));
                break;
            case R.id.search_more_1:
                EventBus.getDefault().post(new ChangeSeacherTabEvent(2));
                break;
            case R.id.search_more_2:
                EventBus.getDefault().post(new ChangeSeacherTabEvent(3));
                break;
            case R.id.search_more_3:
                EventBus.getDefault().post(new ChangeSeacherTabEvent(4));
                break;
            case R.id.search_more_4:
                EventBus.getDefault().post(new ChangeSeacherTabEvent(5));
                break;
            case R.id.search_more_5:
                EventBus.getDefault().post(new ChangeSeacherTabEvent(6));
                break;
        }
    }

    /**
     * This must run after the views are bound, because it dereferences the RecyclerViews. It must
     * also run before any result arrives, because onSearchAllDate writes into these adapters.
     */
    private void setAdapter() {

        mDate.add("");
        mDate.add("");

        mRvCourse.setLayoutManager(new LinearLayoutManager(mContext));
        mRvCourse.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));
        searchCourseAdapter = new SearchCourseAdapter();
        mRvCourse.setAdapter(searchCourseAdapter);
        searchCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each click handler reads the row from its adapter by position, so the id comes
                // from the data currently displayed.
                CourseDetailsActivity.startActivity(mContext, searchCourseAdapter.getItem(position).getCourseid(),1);
            }
        });

        mRvWorks.setLayoutManager(new LinearLayoutManager(mContext));
        // The works list is the only one with a thin divider in the theme_rv_line colour rather
        // than a HomeHotCursorDecoration.
        mRvWorks.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.theme_rv_line));
        searchWorksAdapter = new SearchWorksAdapter();
        mRvWorks.setAdapter(searchWorksAdapter);
        searchWorksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Works rows open the teacher screen using the row's teacherid.
                TeacherInfoActivity.startActivity(mContext, searchWorksAdapter.getItem(position).getTeacherid());
            }
        });

        mRvFace.setLayoutManager(new LinearLayoutManager(mContext));
        mRvFace.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));
        searchFaceAdapter = new SearchFaceAdapter();
        mRvFace.setAdapter(searchFaceAdapter);
        searchFaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OfflineCourseDetailsActivity.startActivity(mContext,searchFaceAdapter.getItem(position).getCourseid());
            }
        });

        mRvTeacher.setLayoutManager(new LinearLayoutManager(mContext));
        mRvTeacher.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));
        searchTeacherAdapter = new SearchTeacherAdapter();
        mRvTeacher.setAdapter(searchTeacherAdapter);
        searchTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherInfoActivity.startActivity(mContext, searchTeacherAdapter.getItem(position).getTeacherid());
            }
        });

        mRvTeam.setLayoutManager(new LinearLayoutManager(mContext));
        // The organization list is the only one whose decoration arguments are all zero.
        mRvTeam.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 0));
        searchTeamAdapter = new SearchTeamAdapter(1);
        mRvTeam.setAdapter(searchTeamAdapter);
        searchTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The teaminfoid travels as an Intent extra under the key "id", so
                // OrganizationDetailsActivity must read it under that exact key.
                startActivity(new Intent(mContext, OrganizationDetailsActivity.class).putExtra("id", searchTeamAdapter.getItem(i).getTeaminfoid()));
            }
        });

        mRvShaky.setLayoutManager(new LinearLayoutManager(mContext));
        mRvShaky.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));
        searchShakyAdapter = new SearchShakyAdapter();
        mRvShaky.setAdapter(searchShakyAdapter);
        searchShakyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShakyInfoActivity.startActivity(mContext,searchShakyAdapter.getItem(position).getActivityid());
            }
        });
    }

    /**
     * The per-category callbacks are part of the contract but do nothing here, so single-category
     * results leave this screen unchanged.
     */
    @Override
    public void onSearchCourseDate(SearchCourseBean bean) {
    }

    @Override
    public void onSearchTeamDate(SearchTeamBean bean) {
    }

    @Override
    public void onSearchTeacherDate(SearchTeacherBean bean) {
    }

    @Override
    public void onSearchShakyDate(SearchShakyBean bean) {
    }

    /**
     * For each category, a list that passes CheckUtil.isListNotEmpty replaces the adapter's data
     * and shows the section; any other list hides the section. A hidden section's adapter keeps
     * its earlier items until that category returns data again.
     */
    @Override
    public void onSearchAllDate(SearchAllBean bean) {

        if (CheckUtil.isListNotEmpty(bean.getCourse())) {
            searchCourseAdapter.setNewData(bean.getCourse());
            llTitle1.setVisibility(View.VISIBLE);
            vTitle1.setVisibility(View.VISIBLE);
            mRvCourse.setVisibility(View.VISIBLE);
        } else {
            llTitle1.setVisibility(View.GONE);
            vTitle1.setVisibility(View.GONE);
            mRvCourse.setVisibility(View.GONE);
        }
        if (CheckUtil.isListNotEmpty(bean.getWork())) {
            searchWorksAdapter.setNewData(bean.getWork());
            llTitle2.setVisibility(View.VISIBLE);
            vTitle2.setVisibility(View.VISIBLE);
            mRvWorks.setVisibility(View.VISIBLE);
        } else {
            llTitle2.setVisibility(View.GONE);
            vTitle2.setVisibility(View.GONE);
            mRvWorks.setVisibility(View.GONE);
        }


        // The adjcourse list fills the face adapter, whose rows open the offline course screen.
        if (CheckUtil.isListNotEmpty(bean.getAdjcourse())) {
            searchFaceAdapter.setNewData(bean.getAdjcourse());
            llTitle3.setVisibility(View.VISIBLE);
            vTitle3.setVisibility(View.VISIBLE);
            mRvFace.setVisibility(View.VISIBLE);
        } else {
            llTitle3.setVisibility(View.GONE);
            vTitle3.setVisibility(View.GONE);
            mRvFace.setVisibility(View.GONE);
        }

        // The face list feeds the teacher adapter. Sections four to six have no divider view, so
        // only the title row and the list are toggled.
        if (CheckUtil.isListNotEmpty(bean.getFace())) {
            searchTeacherAdapter.setNewData(bean.getFace());
            llTitle4.setVisibility(View.VISIBLE);
            mRvTeacher.setVisibility(View.VISIBLE);
        } else {
            llTitle4.setVisibility(View.GONE);
            mRvTeacher.setVisibility(View.GONE);
        }

        if (CheckUtil.isListNotEmpty(bean.getOrganization())) {
            searchTeamAdapter.setNewData(bean.getOrganization());
            llTitle5.setVisibility(View.VISIBLE);
            mRvTeam.setVisibility(View.VISIBLE);
        } else {
            llTitle5.setVisibility(View.GONE);
            mRvTeam.setVisibility(View.GONE);
        }

        if (CheckUtil.isListNotEmpty(bean.getActivity())) {
            searchShakyAdapter.setNewData(bean.getActivity());
            llTitle6.setVisibility(View.VISIBLE);
            mRvShaky.setVisibility(View.VISIBLE);
        } else {
            llTitle6.setVisibility(View.GONE);
            mRvShaky.setVisibility(View.GONE);

        }

        // The empty state depends on the six totals, not on the lists. With coursetotal 3 and
        // every other total 0, llNull stays hidden even if the course list came back empty; in
        // that case no section is shown either.
        if (bean.getCoursetotal() == 0 && bean.getWorktotal() == 0 && bean.getAdjcoursetotal() == 0 && bean.getFacetotal() == 0 && bean.getOrganizationtotal() == 0 && bean.getActivitytotal() == 0) {
            llNull.setVisibility(View.VISIBLE);
        } else {
            llNull.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initView. Without it, EventBus would keep a
        // reference to the destroyed fragment and keep delivering SearchEvents to it.
        EventBus.getDefault().unregister(this);
    }
}
