/*
 * Shows a paged, pull-to-refresh list of followed teams (subscribetype 1001), where each row
 * either opens the team's details or unfollows it. initView creates the MineFollowPresenter with
 * this fragment as its view, wires the refresh listener and builds the adapter and RefreshManager.
 * onResume and every refresh or load-more gesture call setRefreshDate to send the page request.
 * Rows come back in onMineFollowTeamDate and go through RefreshManager. A delete tap records the
 * row position in index so that onTeacherInfoFollow can remove that row once the unfollow call
 * answers.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.organization.OrganizationDetailsActivity;
import com.zalrivan.gart.android.ui.mine.bean.MineFollowBean;
import com.zalrivan.gart.android.ui.mine.bean.MineFollowTeamBean;
import com.zalrivan.gart.android.ui.mine.contract.MineFollowContract;
import com.zalrivan.gart.android.ui.mine.presenter.MineFollowPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class FollowTeamFragment  extends BaseFragment<MineFollowPresenter> implements MineFollowContract.View {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.smart_rv)
    RecyclerView mRv;
    private BaseQuickAdapter<MineFollowTeamBean.RowsBean, BaseViewHolder> quickAdapter;
    /**
     * Receives each page of rows together with the inherited refreshType; it is created in
     * setQuickAdapter, so it stays null until initView has run.
     */
    private RefreshManager<MineFollowTeamBean.RowsBean> refreshManager;
    /**
     * Adapter position of the row whose unfollow request is pending; it is -1 until the first
     * delete tap, and each later tap overwrites it, so only the most recently tapped row is
     * removed when a response arrives.
     */
    private int index = -1;

    @Override
    protected int setLayout() {
        return R.layout.common_refresh_rv_no;
    }
    @Override
    protected void initView() {
        // The presenter must exist before setRefreshDate runs, because onResume and both refresh
        // callbacks call it directly.
        mPresenter = new MineFollowPresenter(_mActivity,this);
        setListener();
        setQuickAdapter();
    }
    //subscribetype 1001：组织关注
    private void setRefreshDate() {
        // The request carries the fixed follow type plus the inherited mPageNum and mPageSize, so
        // the page fetched is whatever those fields hold at the moment this runs.
        Map<String,Object> map = new HashMap<>();
        map.put("subscribetype",1001);
        map.put("pageNum",mPageNum);
        map.put("pageSize",mPageSize);
        mPresenter.getMineFollowTeamDate(map);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from OrganizationDetailsActivity,
        // using the current page fields.
        setRefreshDate();
    }

    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
                // getLoadMore and getRefresh run before setRefreshDate so that any paging state
                // they update is already in place when the request map reads mPageNum.
                getLoadMore();
                setRefreshDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRefresh();
                setRefreshDate();
            }
        });

    }

    private void setQuickAdapter() {
        mRv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(mContext));
        mRv.addItemDecoration(new ListItemDecoration(mContext,0.5f,R.color.theme_rv_line));
        quickAdapter = new
                BaseQuickAdapter<MineFollowTeamBean.RowsBean, BaseViewHolder>(R.layout.item_list_team){
                    @Override
                    protected void convert(BaseViewHolder helper, MineFollowTeamBean.RowsBean item) {
                        //无评价时默认5星
                        double d;
                        // A team with no evaluations would otherwise divide by zero, so it is
                        // given 5.0: evaluationcount 0 yields the label "5.0" and a full five-star
                        // bar.
                        if (item.getEvaluationcount() == 0) {
                            d = 5.0;
                        } else {
                            d = NumberUtils.setEvaluation(item.getStaringcount() / item.getEvaluationcount());
                        }
                        // ll_item and tv_delete are registered as child-click views, so their taps
                        // reach the OnItemChildClickListener set below instead of a whole-item
                        // click.
                        helper.setText(R.id.tv_title, item.getOrganizationname())
                                .setText(R.id.tv_address, item.getAddress())
                                .setText(R.id.face_bar_num, d + "")
                                .setText(R.id.tv_num,String.format("%s%s",NumberUtils.getformatNumberNew(item.getEvaluationcount()),"条评价"))
                                .addOnClickListener(R.id.ll_item)
                                .addOnClickListener(R.id.tv_delete);
                        RoundImageView teamHead = helper.getView(R.id.team_head);
                        StarBar faceBar = helper.getView(R.id.star_bar);
                        AppCompatTextView tv_range =  helper.getView(R.id.tv_range);
                        GlideUtil.loadImg(mContext,item.getImage(),teamHead);
                        // The same value d drives both the numeric label and the star bar, and
                        // setClick(false) keeps the bar display-only.
                        faceBar.setStarMark((float) d);
                        faceBar.setClick(false);
                        JumpHelper.getRange(tv_range,item.getDlon(),item.getDlat());
                    }

                };
        mRv.setAdapter(quickAdapter);
        // RefreshManager needs both the layout and the adapter, so it is created only after the
        // adapter is attached.
        refreshManager = new RefreshManager<>(refreshLayout, quickAdapter);
        // The adapter shows this view whenever it holds no rows, including after the last team has
        // been unfollowed.
        quickAdapter.setEmptyView(JumpHelper.setNullRv(mContext,getResouceDrawable(R.drawable.ic_null_follow),"暂无关注团队"));
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.ll_item:
                        // Opens the team's detail screen, passing its organizationid under the
                        // "id" extra.
                        startActivity(new Intent(mContext, OrganizationDetailsActivity.class).
                                putExtra("id", quickAdapter.getItem(position).getOrganizationid()));
                        break;
                    case R.id.tv_delete://取消关注
                        // The row is not removed here; its position is kept in index and the
                        // removal waits for onTeacherInfoFollow.
                        index =position;
                        Map<String,Object> map = new HashMap<>();
                        map.put("referencevalue",quickAdapter.getItem(position).getReferencevalue());
                        map.put("subscribetype",1001);
                        // Sends the row's referencevalue with the same follow type 1001 that is
                        // used to load the list.
                        mPresenter.getTeacherInfoFollow(map);
                        break;
                }
            }
        });
    }
    @Override
    public void onMineFollowDate(MineFollowBean bean) {
    }

    @Override
    public void onMineFollowTeamDate(MineFollowTeamBean bean) {
        // When CheckUtil.isListNotNull rejects the rows, changeData is skipped and the current
        // rows stay as they are.
        if (CheckUtil.isListNotNull(bean.getRows())) {
            refreshManager.changeData(refreshType, bean.getRows());
        }
    }

    @Override
    public void onTeacherInfoFollow(FollowBean bean) {
        // Removes the row recorded by the delete tap, so index must still hold a valid position at
        // this point.
        quickAdapter.remove(index);
        quickAdapter.notifyItemChanged(index);
        //刷新我的中关注数量
        JumpHelper.setMineRefreshDate(1);
    }


}
