/*
 * Lists team search results in a pull-to-refresh list backed by the shared search presenter. Each
 * SearchEvent saves its text, calls the inherited getRefresh and asks the presenter for team data.
 * Refresh and load-more gestures repeat that request after getRefresh or getLoadMore. Replies
 * arrive in onSearchTeamDate and reach the adapter through a RefreshManager that pairs it with the
 * layout. initView has to run first, since it registers for events and creates the presenter,
 * listeners and adapter.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.adapter.SearchTeamAdapter;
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

/**
 * @Description: 搜索俱乐部
 */
public class SearchTeamFragment extends BaseFragment<SearchAllPresenter> implements SearchAllContract.View {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.smart_rv)
    RecyclerView mRv;

    private SearchTeamAdapter searchTeamAdapter;
    private RefreshManager<SearchTeamBean.RowsBean> refreshManager;

    /**
     * Latest search text. It is null before any SearchEvent, and a refresh gesture made before
     * then sends that null.
     */
    private String searchkey;
    @Override
    protected void initView() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // Built with this fragment as view, so team results are delivered to onSearchTeamDate
        // here.
        mPresenter = new SearchAllPresenter(_mActivity,this);
        setListener();
        setAdapter();
    }

    /**
     * Runs on the main thread. The same event also starts requests in the teacher and works
     * fragments that are registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent e){
        LogUtil.e("搜索的名字");
        searchkey = e.getSearchTxt();
        // Paging is prepared before the map reads mPageNum.
        getRefresh();
        getRefreshDate();
    }

    private void getRefreshDate(){
        // Unlike the teacher and works requests, this one sends no schedulingtype, only the text
        // and the inherited page number and size.
        Map<String,Object> map  = new HashMap<>();
        map.put("searchkey",searchkey);
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);
        mPresenter.getSearchTeamDate(map);
    }

    private void setListener(){
        // Each gesture calls its inherited paging step, then sends the same request.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getLoadMore();
                getRefreshDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRefresh();
                getRefreshDate();
            }
        });
    }

    private void setAdapter(){
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.addItemDecoration(new HomeHotCursorDecoration(0,0,0,16));
        searchTeamAdapter = new SearchTeamAdapter(1);
        mRv.setAdapter(searchTeamAdapter);
        // changeData later uses this layout and adapter pair.
        refreshManager = new RefreshManager<>(refreshLayout,searchTeamAdapter);
        searchTeamAdapter.addHeaderView(JumpHelper.setHeadRv(mContext));
        searchTeamAdapter.setEmptyView(JumpHelper.setNullRv(mContext,getResouceDrawable(R.drawable.ic_null_seach),"很抱歉，没找到相关搜索结果"));
        searchTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the row's teaminfoid under the "id" extra, so the details screen must
                // read that key.
                startActivity(new Intent(mContext, OrganizationDetailsActivity.class).putExtra("id",searchTeamAdapter.getItem(position).getTeaminfoid()));

            }
        });
    }

    /**
     * The callbacks for other result kinds are left empty for this list.
     */
    @Override
    public void onSearchAllDate(SearchAllBean s) {

    }

    @Override
    public void onSearchTeacherDate(SearchTeacherBean s) {

    }

    @Override
    public void onSearchTeamDate(SearchTeamBean s) {
        // Rows are applied only when CheckUtil.isListNotNull accepts them, using the refreshType
        // set by the paging call before the request.
        if(CheckUtil.isListNotNull(s.getRows())){
            refreshManager.changeData(refreshType,s.getRows());
        }
    }

    @Override
    public void onSearchShakyDate(SearchShakyBean s) {

    }

    @Override
    public void onSearchCourseDate(SearchCourseBean s) {

    }

    @Override
    protected int setLayout() {
        return R.layout.common_refresh_rv;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends EventBus delivery once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
