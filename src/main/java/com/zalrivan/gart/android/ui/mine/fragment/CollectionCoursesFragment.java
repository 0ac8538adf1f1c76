/*
 * Lists the user's collected online courses with pull-to-refresh and load-more, and lets a row
 * open its course or be removed from the collection. initView creates the presenter, then the
 * adapter with its skeleton placeholder, then the listeners. onResume and every gesture send the
 * same paged request. onMineCollectionCourse hands the rows to RefreshManager with refreshType and
 * hides the skeleton. Removal goes through getCourseCollection. The tapped position waits in
 * setPot until onCourseCollection drops that row.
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
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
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
import java.util.Map;

public class CollectionCoursesFragment extends BaseFragment<MineCollectionPresenter> implements MineCollectionContract.View {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.smart_rv)
    RecyclerView mRv;

    private BaseQuickAdapter<MineCollectionBean.RowsBean, BaseViewHolder> quickAdapter;
    private RefreshManager<MineCollectionBean.RowsBean> refreshManager;
    private SkeletonScreen skeletonScreen;

    /**
     * Position of the row whose delete was last tapped; it is -1 until the first delete, and
     * onCourseCollection removes nothing while it is -1.
     */
    private int setPot = -1;

    @Override
    protected int setLayout() {
        return R.layout.common_refresh_rv_no;
    }

    @Override
    protected void initView() {
        // Created first because the resume request and the delete tap both call mPresenter.
        mPresenter = new MineCollectionPresenter(_mActivity, this);
        setQuickAdapter();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests data on every resume with the current page fields, so coming back from a course
        // page reloads the list.
        setRefreshDate();
    }

    private void setRefreshDate() {
        Map<String, Object> map = new HashMap<>();
        // collectiontype goes out as the int 1000 here, while the delete request sends the string
        // "1000".
        map.put("collectiontype", 1000);
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);
        mPresenter.getMineCollectionCourse(map);
    }

    private void setSkeleton() {
        // Covers the list with ten shimmering placeholder rows until onMineCollectionCourse calls
        // hide, which puts quickAdapter back on the RecyclerView.
        skeletonScreen = Skeleton.bind(mRv)
                .adapter(quickAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)//是否冻结
                .duration(1200)
                .color(R.color.shimmer_color_app)
                .count(10)
                .load(R.layout.item_course_list_news_s_s)
                .show();
    }

    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // getLoadMore and getRefresh run before setRefreshDate, which reads mPageNum and
                // mPageSize, so any page state they change is what gets sent.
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
        quickAdapter = new BaseQuickAdapter<MineCollectionBean.RowsBean, BaseViewHolder>(R.layout.item_list_collection_courses) {
            @Override
            protected void convert(BaseViewHolder helper, MineCollectionBean.RowsBean item) {
                SlideLayout slideLayout = helper.getView(R.id.slide);
                slideLayout.put(false);

                double staring;
                // With zero evaluations the rating defaults to 5.0 and the division is never
                // reached. Otherwise it is the star total over the evaluation count, passed
                // through NumberUtils.setEvaluation; for example, 20 over 4 gives 5 before
                // formatting.
                if (item.getEvaluationcount() == 0) {
                    staring = 5.0;
                } else {
                    staring = NumberUtils.setEvaluation((double) (item.getStaringcount() / item.getEvaluationcount()));
                }

                // The same staring value drives both the rating text here and the star bar below.
                // Text fields pass through CheckUtil.isTextview before display.
                helper.setText(R.id.course_title, CheckUtil.isTextview(item.getTitle()))
                        .setText(R.id.course_eva_num, staring + "")
                        .setText(R.id.course_name, CheckUtil.isTextview(item.getTeachername()) + "·" + CheckUtil.isTextview(item.getLevelcn()))
                        .setText(R.id.course_num, item.getLessoncount() + "讲 / " + NumberUtils.getformatNumber(item.getWatchcout()) + "人已学")
                        .setText(R.id.course_eva, String.format("%s%s", NumberUtils.getformatNumberNew(item.getEvaluationcount()), "条评价"));
                RoundImageView courses_head = helper.getView(R.id.courses_head);
                AppCompatTextView courses_price = helper.getView(R.id.courses_price);
                StarBar courses_bar = helper.getView(R.id.courses_bar);
                GlideUtil.loadImg(mContext, item.getImage(), courses_head);

                // The star bar only displays the rating; setClick(false) keeps taps from changing
                // it.
                courses_bar.setStarMark((float) staring);
                courses_bar.setClick(false);
                // Course type 1000 shows the free label. Any other type shows a ¥ sign followed by
                // the sell price formatted by NumberUtils.setMoney.
                if (item.getCoursetype() == 1000) {
                    courses_price.setText("免费");
                } else {
                    courses_price.setText("¥" + NumberUtils.setMoney(Double.valueOf(item.getSellprice())));
                }

                // Both the delete button and the whole row are registered, so onItemChildClick
                // receives taps on either one.
                helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.ll_item);
            }
        };
        mRv.setAdapter(quickAdapter);
        // RefreshManager ties the refresh layout to the adapter, and onMineCollectionCourse feeds
        // it each page of rows.
        refreshManager = new RefreshManager<>(refreshLayout, quickAdapter);
        quickAdapter.setEmptyView(JumpHelper.setNullRv(mContext, getResouceDrawable(R.drawable.ic_null_course), "暂无收藏在线课程"));
        // The skeleton is bound after setAdapter and the empty view are in place, because hiding
        // it swaps quickAdapter back in.
        setSkeleton();

        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                        CourseDetailsActivity.startActivity(mContext, quickAdapter.getItem(position).getBusinessid(), 1);
                        break;
                    case R.id.tv_delete:
                        // The position is stored because onCourseCollection, which removes the
                        // row, receives only a CollectionBean.
                        setPot = position;
                        Map<String, Object> map = new HashMap<>();
                        // The row's business id goes out as referencevalue; the list changes only
                        // when the response arrives, not on the tap.
                        map.put("referencevalue", quickAdapter.getItem(position).getBusinessid());
                        map.put("collectiontype", "1000");
                        mPresenter.getCourseCollection(map);
                        break;
                }
            }
        });
    }


    @Override
    public void onMineCollectionFace(MineCollectionFaceBean mineCollectionFaceBean) {

    }

    @Override
    public void onMineCollectionCourse(MineCollectionBean mineCollectionBean) {
        // When CheckUtil.isListNotNull rejects the rows, the adapter is left as it is. The
        // skeleton is hidden either way.
        if (CheckUtil.isListNotNull(mineCollectionBean.getRows())) {
            refreshManager.changeData(refreshType, mineCollectionBean.getRows());
        }
        skeletonScreen.hide();
    }

    @Override
    public void onCourseCollection(CollectionBean collectionBean) {
        // Acts only after a delete tap has set setPot: the row at that position is removed, the
        // whole adapter is redrawn, and JumpHelper.setMineRefreshDate(1) is called.
        if (setPot != -1) {
            quickAdapter.remove(setPot);
            quickAdapter.notifyDataSetChanged();
            //通知课程列表刷新
            JumpHelper.setMineRefreshDate(1);
        }
    }
}
