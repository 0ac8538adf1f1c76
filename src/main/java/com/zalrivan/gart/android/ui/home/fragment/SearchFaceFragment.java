/*
 * Shows the results of a search made with coursetype "1001" as a paged list with refresh and
 * load-more. Rows open the offline course detail screen. The flow matches SearchCourseFragment: a
 * SearchEvent stores the keyword and resets paging. SearchAllPresenter.getSearchCourseDate is then
 * called. The reply comes back through onSearchCourseDate and is passed to RefreshManager.
 * EventBus registration in initView is paired with unregistration in onDestroy.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.OfflineCourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.adapter.SearchFaceAdapter;
import com.zalrivan.gart.android.ui.home.bean.SearchAllBean;
import com.zalrivan.gart.android.ui.home.bean.SearchCourseBean;
import com.zalrivan.gart.android.ui.home.bean.SearchEvent;
import com.zalrivan.gart.android.ui.home.bean.SearchShakyBean;
import com.zalrivan.gart.android.ui.home.bean.SearchTeacherBean;
import com.zalrivan.gart.android.ui.home.bean.SearchTeamBean;
import com.zalrivan.gart.android.ui.home.contract.SearchAllContract;
import com.zalrivan.gart.android.ui.home.presenter.SearchAllPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFaceFragment extends BaseFragment<SearchAllPresenter> implements SearchAllContract.View {
    /**
     * Both views are assigned by SearchFaceFragment_ViewBinding.
     */
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.smart_rv)
    RecyclerView mRv;
    /**
     * Holds course-search rows, the same element type that onSearchCourseDate passes in.
     */
    private RefreshManager<SearchCourseBean.RowsBean> refreshManager;
    private SearchFaceAdapter searchFaceAdapter;
    /**
     * Null until the first SearchEvent; after that, load-more and refresh reuse it.
     */
    private String searchkey;

    @Override
    protected int setLayout() {
        return R.layout.common_refresh_rv;
    }

    @Override
    protected void initView() {
        // Registration comes first, and the presenter is created before any event or gesture can
        // reach getRefreshDate.
        EventBus.getDefault().register(this);
        mPresenter = new SearchAllPresenter(_mActivity, this);
        setListener();
        setAdapter();
    }

    /**
     * 订阅，接收搜索的关键词
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent event) {
        LogUtil.e("搜索的名字");
        searchkey = event.getSearchTxt();
        // Resets paging before the request is built, so a new keyword always asks for the first
        // page again.
        getRefresh();
        getRefreshDate();
    }

    /**
     * For example, keyword "art" with mPageNum 2 and mPageSize 10 sends searchkey=art,
     * coursetype=1001, pageNum=2, pageSize=10.
     */
    private void getRefreshDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("searchkey", searchkey);
        map.put("coursetype", "1001");
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);
        mPresenter.getSearchCourseDate(map);
    }

    /**
     * The two gestures only differ in the inherited paging step that runs before the shared
     * request.
     */
    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getLoadMore();
                getRefreshDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getRefresh();
                getRefreshDate();
            }

        });
    }

    private void setAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));
        searchFaceAdapter = new SearchFaceAdapter();
        mRv.setAdapter(searchFaceAdapter);
        // Created after the adapter so it wraps the adapter that is actually attached to mRv.
        refreshManager = new RefreshManager<>(refreshLayout, searchFaceAdapter);
        // The header goes in before any data arrives; the empty view covers the list while it has
        // no rows.
        searchFaceAdapter.addHeaderView(JumpHelper.setHeadRv(mContext));
        searchFaceAdapter.setEmptyView(JumpHelper.setNullRv(mContext,getResouceDrawable(R.drawable.ic_null_seach), "很抱歉，没找到相关搜索结果"));
        searchFaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes only the tapped row's course id; unlike the course tab, no second
                // argument is sent.
                OfflineCourseDetailsActivity.startActivity(mContext, searchFaceAdapter.getItem(position).getCourseid());
            }
        });
    }

    @Override
    public void onSearchAllDate(SearchAllBean bean) {
    }

    /**
     * Rows that CheckUtil rejects are dropped, and changeData is skipped.
     */
    @Override
    public void onSearchCourseDate(SearchCourseBean bean) {
        if (CheckUtil.isListNotNull(bean.getRows()))
            refreshManager.changeData(refreshType, bean.getRows());
    }

    /**
     * Left empty because this fragment never asks for the other result kinds.
     */
    @Override
    public void onSearchShakyDate(SearchShakyBean bean) {
    }

    @Override
    public void onSearchTeacherDate(SearchTeacherBean bean) {

    }

    @Override
    public void onSearchTeamDate(SearchTeamBean bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscriber registered in initView, so events stop reaching the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
