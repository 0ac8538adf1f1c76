/*
 * Shows the user's collected face-to-face courses in a pull-to-refresh list with a shimmer
 * placeholder until the first response arrives. initView creates the presenter, attaches the
 * refresh/load-more listener and builds the adapter and skeleton. onResume and every refresh or
 * load-more send the same paged query through setRefreshDate. The presenter answers in
 * onMineCollectionFace, which passes the rows to RefreshManager and hides the skeleton. A delete
 * tap stores the row position in setPot and sends a collection request, and onCourseCollection
 * then removes that row.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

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
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.OfflineCourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.bean.CollectionBean;
import com.zalrivan.gart.android.ui.mine.bean.MineCollectionBean;
import com.zalrivan.gart.android.ui.mine.bean.MineCollectionFaceBean;
import com.zalrivan.gart.android.ui.mine.contract.MineCollectionContract;
import com.zalrivan.gart.android.ui.mine.presenter.MineCollectionPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.SlideLayout;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏面授课程
 */
public class CollectionFaceFragment extends BaseFragment<MineCollectionPresenter> implements MineCollectionContract.View {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.smart_rv)
    RecyclerView mRv;

    private BaseQuickAdapter<MineCollectionFaceBean.RowsBean, BaseViewHolder> quickAdapter;
    private RefreshManager<MineCollectionFaceBean.RowsBean> refreshManager;
    private List<String> mList;
    private SkeletonScreen skeletonScreen;
    /**
     * Position of the row whose delete was last tapped, or -1 when no delete has been tapped yet;
     * the delete response carries no position, so onCourseCollection reads it from here.
     */
    private int setPot = -1;

    @Override
    protected void initView() {
        // The presenter is assigned first because the listeners set up next and the query sent
        // from onResume both call through mPresenter.
        mPresenter = new MineCollectionPresenter(_mActivity, this);
        setListener();
        setQuickAdapter();
    }

    @Override
    protected int setLayout() {
        return R.layout.common_refresh_rv_no;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not just the first one, so the list is fetched again each time
        // the fragment comes back to the foreground.
        setRefreshDate();
    }

    /**
     * Builds the one query used for the first load, refresh and load-more. The paging values are
     * read from the base-class fields mPageNum and mPageSize at call time. Collectiontype 1001 is
     * the same value the delete request sends.
     */
    private void setRefreshDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("collectiontype", 1001);
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);
        mPresenter.getMineCollectionFace(map);
    }

    /**
     * Puts ten shimmering placeholder rows over mRv until onMineCollectionFace hides them. It must
     * run after quickAdapter is assigned, because that adapter is handed to the skeleton to
     * restore once loading ends.
     */
    private void setSkeleton() {
        skeletonScreen =
                Skeleton.bind(mRv)
                        .adapter(quickAdapter)
                        .shimmer(true)
                        .angle(20)
                        .frozen(false)
                        .duration(1200)
                        .color(R.color.shimmer_color_app)
                        .count(10)
                        .load(R.layout.item_course_list_news_s_s)
                        .show();
    }


    private void setListener() {
        // Each callback calls the base helper (getLoadMore or getRefresh) before setRefreshDate.
        // The query is therefore built from whatever paging state the helper leaves behind.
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
        quickAdapter = new BaseQuickAdapter<MineCollectionFaceBean.RowsBean, BaseViewHolder>(R.layout.item_list_face) {
            @Override
            protected void convert(BaseViewHolder helper, MineCollectionFaceBean.RowsBean item) {
                double score;

                // A course with no evaluations gets a score of 5 instead of dividing by zero. For
                // example, evaluationcount 0 gives score 5.0, and the score label shows "5.0"
                // because a double is concatenated with "".
                if (item.getEvaluationcount() == 0) {
                    score = 5;
                } else {
                    score = NumberUtils.setEvaluation(item.getStaringcount() / item.getEvaluationcount());
                }
                // The title reads "teacher｜title". The content line is lessons plus fee: learning
                // 12 with feetype 1000 gives "12次课/免费". Any other feetype shows "¥" followed by
                // sellprice formatted by NumberUtils.setMoney.
                helper.setText(R.id.tv_title, String.format("%s%s%s", item.getTeachername(), "｜", item.getTitle()))
                        .setText(R.id.face_bar_num, score + "")
                        .setText(R.id.tv_content, String.format("%s%s%s", item.getLearning() + "次课", "/", item.getFeetype() == 1000 ? "免费" : "¥" + NumberUtils.setMoney(Double.valueOf(item.getSellprice()))))

                        .setText(R.id.tv_num, String.format("%s%s", NumberUtils.getformatNumberNew(item.getEvaluationcount()), "条评价"))
                        .setText(R.id.tv_address, item.getAddress());


                SlideLayout slideLayout = helper.getView(R.id.slide);
                slideLayout.put(false);

                AppCompatTextView tv_range = helper.getView(R.id.tv_range);


                RoundImageView headImage = helper.getView(R.id.face_head);
                StarBar starBar = helper.getView(R.id.face_bar);

                GlideUtil.loadImg(mContext, item.getImage(), headImage);

                // The star bar shows the same score as the text label, narrowed to float.
                starBar.setStarMark((float) score);
                starBar.setClick(false);
                JumpHelper.getRange(tv_range, item.getDlon(), item.getDlat());

                // Registers tv_delete and ll_item so taps reach the item child click listener below.
                helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.ll_item);
            }
        };

        mRv.setAdapter(quickAdapter);
        refreshManager = new RefreshManager<>(refreshLayout, quickAdapter);

        // Shown instead of rows whenever the adapter holds no data.
        quickAdapter.setEmptyView(JumpHelper.setNullRv(mContext, getResouceDrawable(R.drawable.ic_null_course), "暂无收藏面授课程"));

        setSkeleton();

        // Only tv_delete and ll_item are registered as child views, so just these two ids reach
        // this listener. Both look up the row by position to get its referencevalue.
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.ll_item) {
                    // Opens the course detail screen for this row's referencevalue.
                    OfflineCourseDetailsActivity.startActivity(mContext, (quickAdapter.getItem(position)).getReferencevalue());
                } else if (id == R.id.tv_delete) {
                    // Stores the position before the request is sent, so the response can remove
                    // the right row. The request sends the same collectiontype 1001 used by the
                    // list query.
                    setPot = position;
                    Map<String, Object> map = new HashMap<>();
                    map.put("referencevalue", quickAdapter.getItem(position).getReferencevalue());
                    map.put("collectiontype", 1001);

                    mPresenter.getCourseCollection(map);
                }


            }
        });
    }


    @Override
    public void onMineCollectionCourse(MineCollectionBean bean) {

    }

    @Override
    public void onMineCollectionFace(MineCollectionFaceBean bean) {

        // When rows are null or empty, changeData is skipped and the list keeps its current
        // contents. The skeleton is hidden in either case.
        if (CheckUtil.isListNotNull(bean.getRows())) {
            refreshManager.changeData(refreshType, bean.getRows());
        }
        skeletonScreen.hide();
    }

    @Override
    public void onCourseCollection(CollectionBean bean) {
        // Removes the row recorded by the last delete tap. When setPot is still -1, no delete has
        // been tapped and nothing is removed. notifyDataSetChanged then redraws every row.
        if (setPot != -1) {
            quickAdapter.remove(setPot);
            quickAdapter.notifyDataSetChanged();
        }
    }
}
