/*
 * Shows a pageable, refreshable list of collected art items in which every row loads the same
 * image and offers a delete button. initView wires the refresh listener before building the
 * adapter. The listener only reads quickAdapter and mList once a gesture fires, and by then
 * setQuickAdapter has created them. The rows are plain empty strings and no request is made:
 * refresh swaps in ten new rows and load more appends ten.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionArtFragment extends BaseFragment {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.smart_rv)
    RecyclerView mRv;

    /**
     * Backing list handed to the adapter. onRefresh clears and refills this same instance before
     * passing it back through setNewData.
     */
    private List<String> mList;
    private BaseQuickAdapter<String, BaseViewHolder> quickAdapter;

    @Override
    protected int setLayout() {
        return R.layout.common_refresh_rv_no;
    }

    @Override
    protected void initView() {
        setListener();
        setQuickAdapter();
    }

    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more appends ten rows, so the initial 10 become 20, then 30. The
                // footer is finished straight away because nothing is fetched.
                List<String> more = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    more.add("");
                }
                quickAdapter.addData(more);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                for (int i = 0; i < 10; i++) {
                    mList.add("");
                }
                quickAdapter.setNewData(mList);
                // resetNoMoreData lets load-more trigger again after a refresh, and then the
                // refresh header is closed.
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void setQuickAdapter() {
        mList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mList.add("");
        }
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        quickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_art) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                RoundImageView imageView = helper.getView(R.id.list_art_image);
                String url = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1395795238,2602873872&fm=26&gp=0.jpg";
                GlideUtil.loadImg(mContext, url, imageView);
                helper.addOnClickListener(R.id.tv_delete);
            }
        };
        mRv.setAdapter(quickAdapter);
        quickAdapter.setNewData(mList);
        // The empty view appears only while the adapter holds no rows.
        quickAdapter.setEmptyView(JumpHelper.setNullRv(mContext, getResouceDrawable(R.drawable.icon_livecourseempty), "暂无收藏活动"));
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        showToast("删除");
                        break;
                }
            }
        });
    }
}
