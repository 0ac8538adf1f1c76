/*
 * Lists the user's evaluations in a paged, pull-to-refresh RecyclerView and opens a detail page
 * when a row is tapped. initView creates the presenter, installs refresh and load-more listeners,
 * builds the adapter with a shimmer placeholder, then requests the first page. The presenter
 * answers through onMineEvaluateDate, which hands the rows to RefreshManager and hides the
 * placeholder. mPageNum, mPageSize and refreshType come from BaseActivity and are shared between
 * the listeners and the callback.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.OfflineCourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.mine.bean.MineEvaluateBean;
import com.zalrivan.gart.android.ui.mine.contract.MineEvaluateContract;
import com.zalrivan.gart.android.ui.mine.presenter.MineEvaluatePresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class MineEvaluateActivity extends BaseActivity<MineEvaluatePresenter> implements MineEvaluateContract.View {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.smart_rv)
    RecyclerView mRv;

    private BaseQuickAdapter<MineEvaluateBean.RowsBean, BaseViewHolder> quickAdapter;
    private RefreshManager<MineEvaluateBean.RowsBean> refreshManager;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void initView() {
        // Must exist before setRefreshDate runs at the end of initView, which calls through
        // mPresenter.
        mPresenter = new MineEvaluatePresenter(this);

        setToolbar("我的评价");
        setListener();
        // Built before the first request so refreshManager and skeletonScreen are set when
        // onMineEvaluateDate uses them.
        setQuickAdapter();

        setRefreshDate();
    }

    /**
     * Sends the current mPageNum and mPageSize, so any page change must happen before this is
     * called.
     */
    private void setRefreshDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);
        mPresenter.getMineEvaluateDate(map);
    }

    private void setSkeleton() {
        // Swaps in ten shimmering placeholder rows from item_list_evaluate_s over the real adapter
        // until hide is called.
        skeletonScreen = Skeleton.bind(mRv)
                .adapter(quickAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .color(R.color.white)
                .count(10)
                .load(R.layout.item_list_evaluate_s)
                .show();
    }

    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Runs first so the request below is built from the page state it leaves behind.
                getLoadMore();
                setRefreshDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Same order as load-more: the page state is reset before the request is built.
                getRefresh();
                setRefreshDate();
            }
        });
    }

    private void setQuickAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 16));
        quickAdapter = new BaseQuickAdapter<MineEvaluateBean.RowsBean, BaseViewHolder>(R.layout.item_list_evaluate) {
            @Override
            protected void convert(BaseViewHolder helper, MineEvaluateBean.RowsBean item) {
                // Name line joins teacher and level, e.g. "A" and "B" give "A · B"; type 1000
                // shows a fixed label instead of a price, others "¥" plus the formatted selling
                // price; time uses yyyy/MM/dd HH:mm.
                helper.setText(R.id.tv_title, item.getBusinessname())
                        .setText(R.id.tv_name, String.format("%s%s%s", item.getTeachername(), " · ", item.getLevelcn()))
                        .setText(R.id.tv_price, item.getBusinesstype() == 1000 ? "免费" : String.format("%s%s", "¥", NumberUtils.setMoney(Double.valueOf(item.getSellingprice()))))
                        .setText(R.id.evaluate_bar_num, "" + item.getStar())
                        .setText(R.id.tv_content, item.getContent())
                        .setText(R.id.tv_time,  DateUtils.timeStamp2Date(item.getCreatedtimestamp(), "yyyy/MM/dd HH:mm"));
                RoundImageView roundImageView = helper.getView(R.id.evaluate_image);
                AppCompatTextView numView = helper.getView(R.id.tv_num);
                // Only types 1000 and 1001 show the validity line; others hide it with GONE, which
                // also clears it from a recycled row that showed it before.
                if (item.getBusinesstype() == 1000 || item.getBusinesstype() == 1001) {
                    numView.setText("有效期： 360天");
                    numView.setVisibility(View.VISIBLE);
                } else {
                    numView.setVisibility(View.GONE);
                }
                GlideUtil.loadImg(mContext, item.getBusinessimage(), roundImageView);

                StarBar starBar = helper.getView(R.id.evaluate_bar);
                starBar.setStarMark((float) item.getStar());
                // Turns off touch input so the bar only displays the star score.
                starBar.setClick(false);
            }
        };
        mRv.setAdapter(quickAdapter);
        // Gets both the layout and the adapter; onMineEvaluateDate later passes refreshType so it
        // knows how to apply each page.
        refreshManager = new RefreshManager<>(refreshLayout, quickAdapter);

        // The empty view shows the evaluation placeholder drawable and message when the adapter
        // has no rows.
        quickAdapter.addHeaderView(JumpHelper.setHeadRv(mContext));
        quickAdapter.setEmptyView(JumpHelper.setNullRv(mContext, getResouceDrawable(R.drawable.ic_null_evaluate), "暂无相关评价内容"));

        // Called after the adapter is attached, since the skeleton wraps quickAdapter and restores
        // it on hide.
        setSkeleton();

        // Open the detail page that matches the evaluated business type
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Types 1000 and 1001 open course details by business id, 1005 offline course details,
            // 1002 to 1004 and 1006 the teacher page by teacher id; any other type does nothing.
            switch (quickAdapter.getItem(position).getBusinesstype()) {
                case 1000:
                case 1001:
                    CourseDetailsActivity.startActivity(mContext, quickAdapter.getItem(position).getBusinessid(), 1);
                    break;
                case 1002:
                case 1003:
                case 1004:
                case 1006:
                    TeacherInfoActivity.startActivity(mContext, quickAdapter.getItem(position).getTeacherid());
                    break;
                case 1005:
                    OfflineCourseDetailsActivity.startActivity(mContext, quickAdapter.getItem(position).getBusinessid());
                    break;
            }
        });

    }

    @Override
    public void onMineEvaluateDate(MineEvaluateBean bean) {
        // A null or empty row list skips changeData, leaving the shown list unchanged, while the
        // placeholder is hidden either way.
        if (CheckUtil.isListNotNull(bean.getRows())) {
            refreshManager.changeData(refreshType, bean.getRows());
        }
        skeletonScreen.hide();
    }

    @Override
    protected int setLayout() {
        // Must contain smart_refresh and smart_rv, the ids bound to refreshLayout and mRv.
        return R.layout.act_mine_evaluate;
    }
}
