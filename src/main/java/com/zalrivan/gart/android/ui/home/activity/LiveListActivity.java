/*
 * Shows a paged, pull-to-refresh list of live streams, split into an upcoming/live section and a
 * replay section. initView picks the city and coordinates, wires the refresh listener and the
 * adapter, then calls refreshData, which sends paging, location and an optional organization id to
 * the presenter. The presenter answers through onLiveListDate, which hands the rows to
 * refreshManager and hides the skeleton placeholder. The two isFist flags and each row's own fist
 * flag are shared between convert and onLiveListDate to decide which row carries a section header.
 */
package com.zalrivan.gart.android.ui.home.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.bean.LiveListBean;
import com.zalrivan.gart.android.ui.home.contract.LiveListContract;
import com.zalrivan.gart.android.ui.home.presenter.LiveListPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class LiveListActivity extends BaseActivity<LiveListPresenter> implements LiveListContract.View{

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.smart_rv)
    RecyclerView mRv;

    private BaseQuickAdapter<LiveListBean.RowsBean, BaseViewHolder> quickAdapter;
    private RefreshManager<LiveListBean.RowsBean> refreshManager;
    private SkeletonScreen skeletonScreen;
    /**
     * organizationId comes from the "organizationid" intent extra and may be empty; in that case
     * refreshData sends no organization filter.
     */
    private String city,organizationId;
    private double latitude;
    private double longitude;
    /**
     * Stays true until the first upcoming or live row is bound, and that row gets the "直播预告"
     * header; isFistTwo does the same for the first replay row. Both go back to true only when a
     * response with refreshType 1 arrives.
     */
    private boolean isFistOne=true;
    private boolean isFistTwo=true;

    @Override
    protected int setLayout() {
        return R.layout.act_live_list;
    }

    @Override
    protected void initView() {
        mPresenter=new LiveListPresenter(this);
        organizationId=getIntentString("organizationid");
        // With no stored city name, a fixed city and its coordinates are used, so the request
        // always carries a location. Otherwise the stored city's y value becomes the latitude and
        // its x value the longitude.
        if (CheckUtil.isEmpty(AppDataManager.getCity().getCity())){
            city="杭州市";
            longitude=120.069175;
            latitude=30.139517;
        }else {
            city=AppDataManager.getCity().getCity();
            latitude=AppDataManager.getCity().getLocationy();
            longitude=AppDataManager.getCity().getLocationx();
        }
        setToolbar("美育直播");
        setListener();
        setQuickAdapter();
        // Runs last because the response handler uses the presenter created above and the
        // refreshManager and skeletonScreen that setQuickAdapter creates.
        refreshData();
    }
    //获取数据
    private void refreshData() {
        Map<String, Object> map=new HashMap<>();
        map.put("pageNum",mPageNum);
        map.put("pageSize",mPageSize);
        map.put("city",city);
        map.put("lat",latitude);//	纬度
        map.put("lon",longitude);//	经度
        if (CheckUtil.isNotEmpty(organizationId))
            map.put("organizationId",organizationId);
        mPresenter.getLiveListDate(map);
    }
    //骨架屏
    private void setSkeleton(){
        // Covers mRv with ten shimmering rows of item_list_live_s until onLiveListDate calls hide,
        // which puts quickAdapter back on the list.
        skeletonScreen = Skeleton.bind(mRv)
                .adapter(quickAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .color(R.color.shimmer_color_app)
                .count(10)
                .load(R.layout.item_list_live_s)
                .show();
    }



    private void setListener(){
        //加载更多和刷新监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The inherited paging call runs first, so any page state it sets is already in
                // place when refreshData reads mPageNum.
                getLoadMore();
                refreshData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRefresh();
                refreshData();
            }
        });
    }



    private void setQuickAdapter(){
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.addItemDecoration(new ListItemDecoration(mContext,0,R.color.white));
        quickAdapter=new BaseQuickAdapter<LiveListBean.RowsBean, BaseViewHolder>(R.layout.item_list_live) {
            @Override
            protected void convert(BaseViewHolder holder, LiveListBean.RowsBean bean) {
                AppCompatTextView tvTitleTop=holder.getView(R.id.tv_title_top);
                AppCompatTextView tvTitle=holder.getView(R.id.tv_title);
                AppCompatTextView tvContent=holder.getView(R.id.tv_content);
                AppCompatTextView tvLivestatus=holder.getView(R.id.tv_livestatus);
                AppCompatTextView tvConfirm=holder.getView(R.id.tv_confirm);
                AppCompatTextView tvNum=holder.getView(R.id.tv_num);
                View lineView=holder.getView(R.id.line_view);
                View lineView1=holder.getView(R.id.line_view_1);
                RoundImageView ivCover=holder.getView(R.id.iv_cover);
                GlideUtil.loadImg(mContext,bean.getImage(),ivCover);
                tvTitle.setText(CheckUtil.isTextview(bean.getName(),"暂无标题"));
                //开始时间
                tvContent.setText(String.format("%s%s",bean.getActivityStarttime(),"开播"));

                // Status 1000 or 1001 goes to the upcoming/live section. Every other value,
                // including 1002, falls into the replay branch.
                if (bean.getLivestatus()==1000||bean.getLivestatus()==1001){
                    //直播预告
                    if (isFistOne||bean.isFist()){
                        tvTitleTop.setText("直播预告");//1000未开始 1001直播中 1002以结束
                        tvTitleTop.setVisibility(View.VISIBLE);
                        lineView.setVisibility(View.GONE);
                        lineView1.setVisibility(View.GONE);
                        isFistOne=false;
                        // Marks this row as the header row. Later rows in the section set their
                        // flag to false, so a recycled view does not keep a stale header.
                        bean.setFist(true);
                    }else {
                        tvTitleTop.setVisibility(View.GONE);
                        lineView.setVisibility(View.VISIBLE);
                        lineView1.setVisibility(View.VISIBLE);
                        bean.setFist(false);
                    }
                    //状态未开始
                    if (bean.getLivestatus()==1000){
                        tvLivestatus.setBackgroundResource(R.drawable.home_live_news_gar_bg);
                        tvLivestatus.setText("未开始");
                        //立即观看和颜色,还有底背景更换,预约人数
                        tvNum.setText(String.format("%s%s", NumberUtils.getformatNumber(bean.getReservecount()),"人预约"));
                        tvConfirm.setText("开播提醒");
                        tvConfirm.setBackgroundResource(R.drawable.theme_red_line_360_bg);
                        tvConfirm.setTextColor(ContextCompat.getColor(mContext,R.color.home_theme_red));
                    }else {
                        tvLivestatus.setBackgroundResource(R.drawable.home_live_news_red_bg);
                        tvLivestatus.setText("直播中");
                        //立即观看和颜色,还有底背景更换,在线人数
                        tvNum.setText(String.format("%s%s", NumberUtils.getformatNumber(bean.getTotalwatchnumber()),"人在线"));
                        tvConfirm.setText("立即观看");
                        tvConfirm.setBackgroundResource(R.drawable.theme_red_360_bg);
                        tvConfirm.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    }
                    tvConfirm.setVisibility(View.VISIBLE);
                }else {
                    //直播回放
                    if (isFistTwo||bean.isFist()){
                        tvTitleTop.setText("直播回放");//1000未开始 1001直播中 1002以结束
                        tvTitleTop.setVisibility(View.VISIBLE);
                        lineView.setVisibility(View.GONE);
                        isFistTwo=false;
                        bean.setFist(true);
                    }else {
                        tvTitleTop.setVisibility(View.GONE);
                        lineView.setVisibility(View.VISIBLE);
                        bean.setFist(false);
                    }
                    //最后一项显示底部分割线
                    if (holder.getAdapterPosition()==quickAdapter.getItemCount()-1){
                        lineView1.setVisibility(View.VISIBLE);
                    }else {
                        lineView1.setVisibility(View.GONE);
                    }
                    //回放已结
                    if (bean.getLivestatus()==1002){
                        // Ended streams hide the button with INVISIBLE rather than GONE, so the
                        // button still takes its space and the row keeps the same layout as the
                        // others.
                        tvConfirm.setVisibility(View.INVISIBLE);
                        tvConfirm.setTextColor(ContextCompat.getColor(mContext,R.color.white));

                        tvLivestatus.setText("已结束");
                    }else {
                        //可回放
                        tvConfirm.setVisibility(View.VISIBLE);
                        tvConfirm.setText("立即观看");
                        tvConfirm.setBackgroundResource(R.drawable.theme_red_360_bg);
                        tvConfirm.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                        tvLivestatus.setText("可回放");
                    }
                    // Both ended and replayable rows show the total watch count with "人看过".
                    tvNum.setText(String.format("%s%s", NumberUtils.getformatNumber(bean.getTotalwatchnumber()),"人看过"));
                    tvLivestatus.setBackgroundResource(R.drawable.home_live_news_gar_bg);
                }
            }
        };

        mRv.setAdapter(quickAdapter);
        // The adapter is set on mRv first, so the skeleton can wrap it and later restore it.
        setSkeleton();
        // Built only after the adapter exists; onLiveListDate passes it each response's rows
        // together with refreshType.
        refreshManager=new RefreshManager<>(refreshLayout,quickAdapter);

        quickAdapter.setEmptyView(JumpHelper.setNullRv(mContext,getResouceDrawable(R.drawable.ic_null_live),"暂无相关直播内容"));



        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The clicked position is looked up in quickAdapter, and that row's activity id
                // opens LiveActivity.
                LiveListBean.RowsBean momentDetail=quickAdapter.getItem(i);
                LiveActivity.startActivity(mContext,momentDetail.getActivityid());
            }
        });


    }




    @Override
    public void onLiveListDate(LiveListBean bean) {
        // A null or empty row list leaves the adapter and the header flags unchanged.
        if (CheckUtil.isListNotNull(bean.getRows())){
            // When refreshType is 1, the header flags reset so the new first rows of each section
            // get their headers again.
            if (refreshType==1){
                isFistOne=true;
                isFistTwo=true;
            }
            refreshManager.changeData(refreshType,bean.getRows());
        }
        // Runs for every response, with or without rows, so the placeholder does not stay over the
        // list once a response returns.
        skeletonScreen.hide();



    }
}
