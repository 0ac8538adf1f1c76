/*
 * Shows one category of the user's messages as a paged, pull-to-refresh list and opens a detail
 * screen for a tapped message. initView reads the category from the launching intent, picks the
 * toolbar title and the empty-list text, then builds the list under a placeholder skeleton. Every
 * resume, refresh and load-more sends the category together with mPageNum and mPageSize to the
 * presenter. The presenter answers through onNewsAllDate, which hands the rows to RefreshManager
 * and hides the skeleton.
 */
package com.zalrivan.gart.android.ui.news.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zalrivan.gart.android.ZalriVanApp;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.mine.activity.MarkMineInfoChatActivity;
import com.zalrivan.gart.android.ui.mine.activity.NoTeacherOffLineDetailsActivity;
import com.zalrivan.gart.android.ui.mine.activity.OffLineDetailsActivity;
import com.zalrivan.gart.android.ui.mine.activity.UserCouponActivity;
import com.zalrivan.gart.android.ui.news.adapter.MsgAdapter;
import com.zalrivan.gart.android.ui.news.bean.NewsAllBean;
import com.zalrivan.gart.android.ui.news.bean.NewsEvent;
import com.zalrivan.gart.android.ui.news.bean.NewsNumBean;
import com.zalrivan.gart.android.ui.news.contract.NewsAllContract;
import com.zalrivan.gart.android.ui.news.presenter.NewsAllPresenter;
import com.zalrivan.gart.android.ui.other.bean.CommonBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewsAllActivity extends BaseActivity<NewsAllPresenter> implements NewsAllContract.View {

    public static final String TYPE = "type";

    /**
     * Message category from the intent; it is sent as messagetype in every request and checked
     * again on each tap.
     */
    private int type;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.smart_rv)
    RecyclerView mRv;
    private SkeletonScreen skeletonScreen;
    private MsgAdapter msgAdapter;
    private RefreshManager<NewsAllBean.RowsBean> refreshManager;
    /**
     * Empty-state text chosen in initView; it must be set before setMsgAdapter builds the empty
     * view.
     */
    private String rvContent;

    @Override
    protected int setLayout() {
        return R.layout.act_news_all;
    }

    @Override
    protected void initView() {
        mPresenter = new NewsAllPresenter(this);
        String title;
        // Only 2003, 1000 and 2005 get their own title and empty text; 2004 and any other value
        // fall through to the coupon texts.
        type = getIntentInt(TYPE);
        if (type == 2003) {
            rvContent = "暂无系统消息";
            title = "系统通知";
        } else if (type == 1000) {
            rvContent = "暂无服务消息";
            title = "服务消息";
        } else if (type == 2005) {
            rvContent = "暂无老师动态";
            title = "老师动态";
        } else {
            rvContent = "暂无优惠券信息";
            title = "优惠券";
        }
        setToolbar(title);
        setListener();
        setMsgAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first, so coming back from a detail screen
        // requests the list again with the current page values.
        setRefreshDate();
    }

    /**
     * Left empty: the reply to the status report sent from a tap is not used here.
     */
    @Override
    public void onNewsNumDate(NewsNumBean bean) {

    }

    /**
     * 我的消息列表
     */
    private void setRefreshDate() {
        // Page number and size are read when the map is built, so callers that change them must do
        // so before calling this.
        Map<String, Object> map = new HashMap<>();
        map.put("messagetype", type);
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);
        mPresenter.getNewsAllDate(map);
    }

    private void setSkeleton() {
        // Covers mRv with ten shimmering placeholder rows from adapter_msg_s and passes msgAdapter
        // as the adapter behind them; onNewsAllDate hides the skeleton once a reply arrives.
        skeletonScreen = Skeleton.bind(mRv)
                .adapter(msgAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10)
                .color(R.color.white)
                .load(R.layout.adapter_msg_s)
                .show();
    }

    private void setMsgAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.addItemDecoration(new UniversalVerticalDecoration(16, 0, 0, 0, 16, 16));
        msgAdapter = new MsgAdapter(type);
        mRv.setAdapter(msgAdapter);
        // The empty view pairs the message icon with rvContent, so it matches the category picked
        // in initView.
        msgAdapter.setEmptyView(JumpHelper.setNullRv(mContext, getResouceDrawable(R.drawable.ic_null_msg), rvContent));
        refreshManager = new RefreshManager<>(refreshLayout, msgAdapter);
        setSkeleton();
        msgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An item with status 1000 is switched to 1001 locally and redrawn at once, then
                // reported to the presenter by customermessageid and announced with a NewsEvent; a
                // later tap on the same item skips this block.
                if (msgAdapter.getItem(position).getStatus() == 1000) {
                    msgAdapter.getItem(position).setStatus(1001);
                    msgAdapter.notifyItemChanged(position);
                    Map<String, Object> map = new HashMap<>();
                    map.put("customermessageid", msgAdapter.getItem(position).getCustomermessageid());
                    mPresenter.getNewsNumDate(map);
                    EventBus.getDefault().post(new NewsEvent());
                }
                // Routing depends first on the screen's category and then, for 1000, on the item's
                // own messagetype: 2000 or 2001 open MarkMineInfoChatActivity, 3001 and 3000 open
                // their offline detail pages, and any other messagetype opens nothing.
                if (type == 1000) {
                    if (msgAdapter.getItem(position).getMessagetype() == 2000 ||
                            msgAdapter.getItem(position).getMessagetype() == 2001) {
                        Intent intent = new Intent(mContext, MarkMineInfoChatActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("orderId", msgAdapter.getItem(position).getBusinessid());
                        intent.putExtra("worktype", msgAdapter.getItem(position).getMessagetype());
                        intent.putExtra("status", 0);
                        intent.putExtra("stand_type", -1);
                        intent.putExtra("referencevalue", msgAdapter.getItem(position).getBusinessid());
                        // The intent is started from the application object rather than from this
                        // activity, and Android allows that only with FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ZalriVanApp.getInstance().startActivity(intent);
                    } else if (msgAdapter.getItem(position).getMessagetype() == 3001) {
                        startActivity(new Intent(mContext, NoTeacherOffLineDetailsActivity.class)
                                .putExtra("id", msgAdapter.getItem(position).getBusinessid()));
                    } else if (msgAdapter.getItem(position).getMessagetype() == 3000) {
                        startActivity(new Intent(mContext, OffLineDetailsActivity.class)
                                .putExtra("id", msgAdapter.getItem(position).getBusinessid()));
                    }
                } else if (type == 2003) {
                    NewsSystemInfoActivity.startActivity(mContext,msgAdapter.getItem(position).getTitle(),msgAdapter.getItem(position).getCreatedtimestamp(),msgAdapter.getItem(position).getMessage());
                } else if (type == 2004) {
                    gotoActivity(UserCouponActivity.class);
                } else {
                    // Reached for 2005 and for any category not matched above; it opens the
                    // teacher page by businessid.
                    TeacherInfoActivity.startActivity(mContext, msgAdapter.getItem(position).getBusinessid());
                }
            }
        });
    }

    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // getLoadMore and getRefresh run before the request is built, so setRefreshDate
                // sees the page values they leave.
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

    @Override
    public void onNewsAllDate(NewsAllBean bean) {
        // A row list that fails isListNotNull is not passed on, so the list keeps what it already
        // had; the skeleton is hidden in either case.
        if (CheckUtil.isListNotNull(bean.getRows())) {
            refreshManager.changeData(refreshType, bean.getRows());
        }
        skeletonScreen.hide();
    }

    @Override
    public void onNewsAllDelete(CommonBean bean) {

    }
}
