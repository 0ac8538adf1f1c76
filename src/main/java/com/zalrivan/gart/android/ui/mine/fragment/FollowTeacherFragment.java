/*
 * Lists the teachers the user follows in a pull-to-refresh list, and lets each row toggle its
 * follow state. Every resume, refresh and load-more sends the same paged query with subscribetype
 * 1000, and onMineFollowDate feeds the rows to RefreshManager. Tapping a row opens the teacher's
 * page. Tapping the follow button stores the row position in index and sends a follow request.
 * onTeacherInfoFollow then writes the returned subscribe value into that row, redraws it, and
 * calls JumpHelper.setMineRefreshDate(1).
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.mine.bean.MineFollowBean;
import com.zalrivan.gart.android.ui.mine.bean.MineFollowTeamBean;
import com.zalrivan.gart.android.ui.mine.contract.MineFollowContract;
import com.zalrivan.gart.android.ui.mine.presenter.MineFollowPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 我关注的老师
 */
public class FollowTeacherFragment extends BaseFragment<MineFollowPresenter> implements MineFollowContract.View {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.smart_rv)
    RecyclerView mRv;

    private BaseQuickAdapter<MineFollowBean.RowsBean, BaseViewHolder> quickAdapter;
    private RefreshManager<MineFollowBean.RowsBean> refreshManager;
    /**
     * Row position of the last follow-button tap, read back by onTeacherInfoFollow to update that
     * same row. It starts at -1 before any tap.
     */
    private int index = -1;

    @Override
    protected int setLayout() {
        return R.layout.common_refresh_rv;
    }


    @Override
    protected void initView() {
        mPresenter = new MineFollowPresenter(_mActivity, this);
        // The adapter is built before the listener is attached, so refreshManager exists before
        // any refresh or load-more result arrives.
        setQuickAdapter();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so follow changes made on other screens show when the fragment
        // returns.
        setRefreshDate();
    }

    /**
     * Paging values come from the base-class mPageNum and mPageSize at call time. subscribetype
     * 1000 is the same value the follow-toggle request sends.
     */
    private void setRefreshDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("subscribetype", 1000);
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);
        mPresenter.getMineFollowDate(map);
    }

    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        quickAdapter = new BaseQuickAdapter<MineFollowBean.RowsBean, BaseViewHolder>(R.layout.item_list_follow) {
            @Override
            protected void convert(BaseViewHolder helper, MineFollowBean.RowsBean item) {

                // Content reads "organization · level". Registering tv_follow as a child click is
                // what routes button taps to the child click listener instead of the row click.
                helper.setText(R.id.tv_name, item.getSubheading())
                        .setText(R.id.tv_content, String.format("%s%s%s", item.getOrganizationname(), " · ", item.getLevelcn()))
                        .addOnClickListener(R.id.tv_follow);

                AppCompatTextView tv_follow = helper.getView(R.id.tv_follow);
                RoundImageView headImage = helper.getView(R.id.follow_head);
                GlideUtil.loadImg(mContext, item.getImage(), headImage);

                // Only the exact value "N" shows the red "关注" button. Any other value, including
                // null, shows the grey "已关注" style. Both branches set text, background and color,
                // so a recycled holder never keeps the previous row's style.
                if ("N".equals(item.getSubscribe())) {
                    tv_follow.setText("关注");
                    tv_follow.setBackgroundResource(R.drawable.follow_sel_red_bg);
                    tv_follow.setTextColor(ContextCompat.getColor(mContext, R.color.home_theme_red));
                } else {
                    tv_follow.setText("已关注");
                    tv_follow.setBackgroundResource(R.drawable.theme_gra_180_bg);
                    tv_follow.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_2d2d2d));
                }
            }
        };

        mRv.setAdapter(quickAdapter);
        refreshManager = new RefreshManager<>(refreshLayout, quickAdapter);

        quickAdapter.setEmptyView(JumpHelper.setNullRv(mContext, getResouceDrawable(R.drawable.ic_null_follow), "暂无关注老师"));

        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherInfoActivity.startActivity(mContext, (quickAdapter.getItem(position)).getReferencevalue());
            }
        });

        // tv_follow is the only registered child view, so every child click here is a follow
        // toggle for the row at position.
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                index = position;
                Map<String, Object> map = new HashMap<>();
                map.put("referencevalue", quickAdapter.getItem(position).getReferencevalue());
                map.put("subscribetype", 1000);

                mPresenter.getTeacherInfoFollow(map);
            }
        });

    }


    @Override
    public void onMineFollowDate(MineFollowBean bean) {
        // When rows are null or empty, changeData is skipped and the list keeps what it already
        // shows.
        if (CheckUtil.isListNotNull(bean.getRows())) {
            refreshManager.changeData(refreshType, bean.getRows());
        }
    }

    @Override
    public void onMineFollowTeamDate(MineFollowTeamBean bean) {

    }

    @Override
    public void onTeacherInfoFollow(FollowBean bean) {
        // Copies the server's subscribe value into the stored row and rebinds only that position.
        // convert then runs again and redraws the button from the new value.
        quickAdapter.getItem(index).setSubscribe(bean.getSubscribe());
        quickAdapter.notifyItemChanged(index);
        JumpHelper.setMineRefreshDate(1);
    }

}
