/*
 * Shows teacher search results in a pull-to-refresh list fed by the search presenter. A
 * SearchEvent posted on EventBus stores the search text, calls the inherited getRefresh and
 * requests a page of data. Pull-to-refresh and load-more run the same request, after getRefresh or
 * getLoadMore. The presenter answers through onSearchTeacherDate, which passes the rows to a
 * RefreshManager that wraps the layout and the adapter. initView must run before any event
 * arrives, because it registers the subscriber and builds the presenter, listeners and adapter
 * that later calls use.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.adapter.SearchTeacherAdapter;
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

/**
 * @Description: 搜索老师
 */
public class SearchTeacherFragment extends BaseFragment<SearchAllPresenter> implements SearchAllContract.View {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.smart_rv)
    RecyclerView mRv;

    private SearchTeacherAdapter searchTeacherAdapter;
    private RefreshManager<SearchTeacherBean.RowsBean> refreshManager;

    /**
     * Holds the text from the latest SearchEvent. It stays null until the first event, so a pull
     * gesture made before any search puts a null searchkey into the request map.
     */
    private String searchkey;
    @Override
    protected void initView() {
        // Registering here lets this instance receive SearchEvent posts, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The presenter is given this fragment as its view, so its results come back through the
        // SearchAllContract.View callbacks below.
        mPresenter = new SearchAllPresenter(_mActivity,this);
        // Both helpers use refreshLayout and mRv, which only the _ViewBinding constructor assigns,
        // so they need the views to be bound first.
        setListener();
        setAdapter();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so views can be touched directly. The
     * team and works fragments subscribe to the same event, so one post starts a request in each
     * of them that is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent e){
        LogUtil.e("搜索的名字");
        searchkey = e.getSearchTxt();
        // getRefresh runs before the request, so the inherited mPageNum and refreshType are read
        // only after it has run.
        getRefresh();
        getRefreshDate();
    }

    private void getRefreshDate(){
        // The query carries the search text, this fragment's fixed schedulingtype "3000" and the
        // inherited page number and size. The works fragment sends the same call with "2000".
        Map<String,Object> map  = new HashMap<>();
        map.put("searchkey",searchkey);
        map.put("schedulingtype","3000");
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);
        mPresenter.getSearchTeacherDate(map);
    }

    private void setListener(){
        // Both gestures send the same request. Only the inherited paging call made before it
        // differs: getLoadMore or getRefresh.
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
        searchTeacherAdapter = new SearchTeacherAdapter();
        mRv.setAdapter(searchTeacherAdapter);
        // The manager gets both the layout and the adapter, so changeData can work on the two
        // together.
        refreshManager = new RefreshManager<>(refreshLayout,searchTeacherAdapter);
        searchTeacherAdapter.addHeaderView(JumpHelper.setHeadRv(mContext));
        searchTeacherAdapter.setEmptyView(JumpHelper.setNullRv(mContext,getResouceDrawable(R.drawable.ic_null_seach),"很抱歉，没找到相关搜索结果"));
        searchTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the teacher page for the teacherid of the tapped row.
                TeacherInfoActivity.startActivity(
                        mContext,
                        searchTeacherAdapter.getItem(position).getTeacherid());
            }
        });
    }

    /**
     * This fragment takes no action on results for the other search kinds; only
     * onSearchTeacherDate changes its list.
     */
    @Override
    public void onSearchAllDate(SearchAllBean bean) {

    }

    @Override
    public void onSearchTeacherDate(SearchTeacherBean bean) {
        // Rows reach the manager only when CheckUtil.isListNotNull accepts them. The refreshType
        // left by the earlier getRefresh or getLoadMore decides how changeData applies them.
        if(CheckUtil.isListNotNull(bean.getRows())){
            refreshManager.changeData(refreshType,bean.getRows());
        }
    }

    @Override
    public void onSearchTeamDate(SearchTeamBean bean) {

    }

    @Override
    public void onSearchShakyDate(SearchShakyBean bean) {

    }

    @Override
    public void onSearchCourseDate(SearchCourseBean bean) {

    }

    @Override
    protected int setLayout() {
        return R.layout.common_refresh_rv;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops SearchEvent delivery to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
