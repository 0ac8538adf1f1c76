/*
 * Shows works search results, reusing the teacher search request and its result type. A
 * SearchEvent stores the text, calls the inherited getRefresh and requests data through
 * getSearchTeacherDate with this fragment's own schedulingtype. Refresh and load-more gestures
 * repeat the request after getRefresh or getLoadMore. Each fragment builds its own presenter with
 * itself as view, so replies land in this fragment's onSearchTeacherDate, not the teacher
 * fragment's, and a RefreshManager applies them to the adapter. initView must run before any event
 * arrives.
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
import com.zalrivan.gart.android.ui.home.adapter.SearchWorksAdapter;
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
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;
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
 * @Description: 搜索作品
 */
public class SearchWorksFragment extends BaseFragment<SearchAllPresenter> implements SearchAllContract.View {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.smart_rv)
    RecyclerView mRv;

    private SearchWorksAdapter searchWorksAdapter;
    /**
     * Typed on the teacher row class because the rows come back inside a SearchTeacherBean.
     */
    private RefreshManager<SearchTeacherBean.RowsBean> refreshManager;

    /**
     * Null until the first SearchEvent, so an early pull gesture sends a null searchkey.
     */
    private String searchkey;
    @Override
    protected void initView() {
        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        mPresenter = new SearchAllPresenter(_mActivity,this);
        setListener();
        setAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent e){
        LogUtil.e("搜索的名字");
        // Stored first, because getRefreshDate reads the field rather than taking the text as an
        // argument.
        searchkey = e.getSearchTxt();
        // getRefresh runs before the request, so the request reads the paging fields only after
        // that call.
        getRefresh();
        getRefreshDate();
    }

    private void getRefreshDate(){
        Map<String,Object> map  = new HashMap<>();
        map.put("searchkey",searchkey);
        // Same call as the teacher list. The two requests differ only in the schedulingtype they
        // send: "2000" here, "3000" there.
        map.put("schedulingtype","2000");
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);
        mPresenter.getSearchTeacherDate(map);
    }

    private void setListener(){
        // Refresh and load-more differ only in the inherited paging call made before the shared
        // request.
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
        // Draws separator lines rather than the spacing decoration used by the teacher and team
        // lists, and this adapter gets no header view.
        mRv.addItemDecoration(new ListItemDecoration(mContext,0.5f,R.color.theme_rv_line));
        searchWorksAdapter = new SearchWorksAdapter();
        mRv.setAdapter(searchWorksAdapter);
        searchWorksAdapter.setEmptyView(JumpHelper.setNullRv(mContext,getResouceDrawable(R.drawable.ic_null_seach),"很抱歉，没找到相关搜索结果"));
        // The empty view is set on the adapter before the manager wraps it with the layout.
        refreshManager = new RefreshManager<>(refreshLayout,searchWorksAdapter);
        searchWorksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A works row carries a teacherid, so a tap opens that teacher's page.
                TeacherInfoActivity.startActivity(
                        mContext,
                        searchWorksAdapter.getItem(position).getTeacherid());
            }
        });
    }

    /**
     * This list ignores results of the other search kinds.
     */
    @Override
    public void onSearchAllDate(SearchAllBean bean) {

    }

    @Override
    public void onSearchTeacherDate(SearchTeacherBean bean) {
        // Only rows accepted by CheckUtil.isListNotNull reach changeData, which applies them
        // according to the inherited refreshType.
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
        // Unregistering after super.onDestroy stops further search events for this fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
