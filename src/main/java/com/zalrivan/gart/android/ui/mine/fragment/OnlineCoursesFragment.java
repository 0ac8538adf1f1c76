/*
 * Shows the user's online courses as a paged list with pull-to-refresh and load-more, filtered by
 * a course kind chosen when the fragment is created. initView maps the type argument to a
 * performance code, wires the refresh listener and adapter, then sends the first request through
 * the presenter. Results come back through onOnlineCoursesDate, which hands the rows to
 * RefreshManager and removes the skeleton placeholder. A CellLiveCourseRefreshEvent on the
 * EventBus reloads the list the same way a pull-to-refresh does. Tapping a row opens either the
 * course details or the player, depending on that row's performance code.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsPlayActivity;
import com.zalrivan.gart.android.ui.home.bean.CellLiveCourseRefreshEvent;
import com.zalrivan.gart.android.ui.mine.bean.OnlineCoursesBean;
import com.zalrivan.gart.android.ui.mine.contract.OnlineCoursesContract;
import com.zalrivan.gart.android.ui.mine.presenter.OnlineCoursesPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.decoretion.UniversalVerticalDecoration;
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
 * @Description : 学习的课程-线上课程界面
 */
public class OnlineCoursesFragment extends BaseFragment<OnlineCoursesPresenter> implements OnlineCoursesContract.View {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;

    public static final String TYPE="type";
    /**
     * Type argument from getInstance, which initView maps to the performance filter sent with
     * every request: 0 gives null, 1 gives "1001", and any other value, for example 2, gives
     * "1003".
     */
    private  int type;
    private String performance;

    /**
     * Stores type in the arguments Bundle, so it survives fragment re-creation. The fragment must
     * be built through this method, because initView reads the argument without checking that
     * arguments exist.
     */
    public static OnlineCoursesFragment getInstance(int type){
        Bundle bundle=new Bundle();
        bundle.putInt(TYPE,type);
        OnlineCoursesFragment fragment=new OnlineCoursesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frg_online_courses;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so loginRefresh receives events for the
        // whole life of the fragment.
        EventBus.getDefault().register(this);
        mPresenter = new OnlineCoursesPresenter(_mActivity,this);
        type=getArguments().getInt(TYPE);
        if (type ==0){
            performance = null;
        }else if (type==1){ // 网络请求方式：1001:录播课程
            performance = "1001";
        }else { //网络请求方式：1003:直播课程
            performance = "1003";
        }
        // The order matters: setQuickAdapter creates refreshManager and skeletonScreen, which
        // onOnlineCoursesDate uses, before getRefreshDate sends the first request.
        setListener();
        setQuickAdapter();
        getRefreshDate();
    }

    /**
     * Builds the request from the base-class paging fields mPageNum and mPageSize plus the
     * performance filter. For type 0 the map holds a null value under "performance", which HashMap
     * accepts.
     */
    private void getRefreshDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", mPageNum);
        map.put("pageSize", mPageSize);
        map.put("performance",performance);
        mPresenter.getOnlineCoursesDate(map);
    }
    private RefreshManager<OnlineCoursesBean.RowsBean> refreshManager;

    private SkeletonScreen skeletonScreen;

    /**
     * Temporarily swaps the list's adapter for ten shimmering placeholder rows, and
     * skeletonScreen.hide in onOnlineCoursesDate puts quickAdapter back. quickAdapter must already
     * exist when this runs, which is why setQuickAdapter calls it only after building the adapter.
     */
    private void setSkeleton() {
        skeletonScreen = Skeleton.bind(mRv)
                .adapter(quickAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .color(R.color.shimmer_color_app)
                .count(10)
                .load(R.layout.item_list_online_courses_s)
                .show();
    }

    /**
     * Delivered on the main thread, so the list can be touched directly; it is handled exactly
     * like a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(CellLiveCourseRefreshEvent event) {
        getRefresh();
        getRefreshDate();
    }

    private void setListener() {
        // Each gesture first updates the base-class paging state through getLoadMore or getRefresh
        // and only then builds the request, so the updated page values are the ones sent.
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


    private BaseQuickAdapter<OnlineCoursesBean.RowsBean, BaseViewHolder> quickAdapter;

    private void setQuickAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.addItemDecoration(new UniversalVerticalDecoration(16,0,0, 0, 16, 16));
        quickAdapter = new BaseQuickAdapter<OnlineCoursesBean.RowsBean, BaseViewHolder>(R.layout.item_list_online_courses) {
            @Override
            protected void convert(BaseViewHolder helper, OnlineCoursesBean.RowsBean item) {
                AppCompatImageView imageView = helper.getView(R.id.online_image);
                GlideUtil.loadImg(mContext, item.getCourseimg(), imageView);
                // The progress text and the status label both come from finishstudynum over
                // lessoncount, while the count label shows videocount instead.
                helper.setText(R.id.tv_tearchtitle, item.getCoursename())
                        .setText(R.id.tv_teach_time,getCourseExpiredTxt(item.getPerformance(),item.getExpiredate()))
                        .setText(R.id.tv_studystatus,getCourseStatusTxt(item.getPerformance(),NumberUtils.getSpeedProgress(item.getFinishstudynum(), item.getLessoncount())))
                        .setText(R.id.tv_coursecount_news,NumberUtils.getSpeedProgress(item.getFinishstudynum(), item.getLessoncount()))
                        .setText(R.id.tv_coursecount,""+item.getVideocount());
            }
        };
        mRv.setAdapter(quickAdapter);
        refreshManager = new RefreshManager<>(refreshLayout, quickAdapter);
        setSkeleton();
        quickAdapter.setEmptyView(JumpHelper.setNullRv(mContext,getResouceDrawable(R.drawable.ic_null_course),getResouceString(R.string.course_null)));
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Code 1005 marks an expired course, which opens the details page with flag 1
                // instead of the player.
                if (quickAdapter.getItem(i).getPerformance()==1005){
                    CourseDetailsActivity.startActivity(_mActivity,quickAdapter.getItem(i).getCourseid(),1); //过期之后进行是跳转至课程详情界面——点击"重新购买"
                }else {
                    CourseDetailsPlayActivity.startActivity(_mActivity,quickAdapter.getItem(i).getCourseid(),null,0,0,false);
                }
            }
        });
    }

    /**
     * 课程 已过期/过期时间  的赋值
     * @param performance 网络请求方式：1001:录播课程   1003:直播课程   1005:过期课程
     * @param expiredate 过期时间
     */
    private String getCourseExpiredTxt(int performance, long expiredate) {
         String text = null;
        // Only 1005 gets the fixed text. Every other code, listed or not, shows expiredate
        // formatted as yyyy.MM.dd with the same suffix.
        if (performance==1001 || performance==1003){
            text = String.format("%s过期", DateUtils.timeStamp2Date(expiredate,"yyyy.MM.dd"));
        }else if (performance==1005){ // 课程已经过期
            text = "已过期";
        }else {
            text = String.format("%s过期", DateUtils.timeStamp2Date(expiredate,"yyyy.MM.dd"));
        }
        return text;
    }

    /**
     * 课程 状态  的赋值
     * @param performance 网络请求方式：1001:录播课程   1003:直播课程   1005:过期课程
     * @param spees 课程已学习的进度
     */
    private String getCourseStatusTxt(int performance, String spees) {
        String text = null;
        // For 1001 and for unlisted codes, the label depends only on whether the progress string
        // is exactly "0%"; any other string, for example "10%", gives the continue label. spees
        // must not be null here.
        if (performance==1001){
            if (spees.equals("0%")){
                text = "开始学习";
            }else {
                text = "继续学习";
            }
        }else if (performance==1003){
            text = "重新学习";
        }else if (performance==1005){
            text = "重新购买";
        }else {
            if (spees.equals("0%")){
                text = "开始学习";
            }else {
                text = "继续学习";
            }
        }
        return text;
    }

    @Override
    public void onOnlineCoursesDate(OnlineCoursesBean onlineCoursesBean) {
        // Rows replace or extend the list according to the base-class refreshType, but only when
        // the page has rows; an empty page leaves the current data as it is. The skeleton is
        // hidden either way, so an empty first load ends on the adapter's empty view.
        if (CheckUtil.isListNotNull(onlineCoursesBean.getRows())) {
            refreshManager.changeData(refreshType, onlineCoursesBean.getRows());
        }
        skeletonScreen.hide();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Pairs with the register call in initView, so the bus no longer holds this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
