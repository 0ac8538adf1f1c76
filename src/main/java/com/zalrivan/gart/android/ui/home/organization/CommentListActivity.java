/*
 * Lists reviews ("精选评价") for either one teacher or one organization, with pull-to-refresh and
 * load-more. It reuses TeacherInfoPresenter and its view contract, but only the evaluation
 * callback does any work here. initView reads both ids from the intent, sets up the adapter,
 * skeleton and listeners, then requests the first page. Each refresh or load-more rebuilds the
 * same query map with the current page number. Tapping a child view in a review either opens a
 * course screen or closes this screen with RESULT_OK, depending on the review's business type.
 */
package com.zalrivan.gart.android.ui.home.organization;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.OfflineCourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.adapter.TeacherEvaluateAdapter;
import com.zalrivan.gart.android.ui.home.bean.FollowBean;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoBean;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoEvaluateBean;
import com.zalrivan.gart.android.ui.home.contract.TeacherInfoContract;
import com.zalrivan.gart.android.ui.home.presenter.TeacherInfoPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;
import com.zalrivan.gart.android.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class CommentListActivity extends BaseActivity<TeacherInfoPresenter> implements TeacherInfoContract.View {
    @BindView(R.id.rv_comment_list)
    RecyclerView commentList;
    @BindView(R.id.smart_comment)
    SmartRefreshLayout refreshLayout;
    private SkeletonScreen skeletonScreen;
    private TeacherEvaluateAdapter teacherEvaluateAdapter;
    private String teacherId;
    private String organizationId;
    //刷新列表
    private  RefreshManager<TeacherInfoEvaluateBean.RowsBean> refreshManager;

    @Override
    protected int setLayout() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initView() {
        setToolbar("精选评价");
        teacherId=getIntentString("teacherId");
        organizationId=getIntentString("organizationid");
        mPresenter = new TeacherInfoPresenter(this);
        setTeacherEvaluateAdapter();
        setListener();
        setEvaluateDate();

    }

    /**
     * Builds the query map with exactly one owner key: teacherid when teacherId passes
     * CheckUtil.isNotEmpty, organizationid otherwise. The inherited pageNum and pageSize are added
     * too. Example: with only an organization id in the intent, the map holds organizationid,
     * pageNum and pageSize.
     */
    private void setEvaluateDate(){
        Map<String,Object> map=new HashMap<>();
        if (CheckUtil.isNotEmpty(teacherId)){
            map.put("teacherid",teacherId);
        }else {
            map.put("organizationid",organizationId);
        }
        map.put("pageNum",mPageNum);
        map.put("pageSize",mPageSize);
        mPresenter.getTeacherInfoEvaluate(map);
    }

    private void setSkeleton() {
        skeletonScreen = Skeleton.bind(commentList)
                .adapter(teacherEvaluateAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .color(R.color.shimmer_color_app)
                .count(10)
                .load(R.layout.item_teacher_evaluate_s)
                .show();
    }

    /**
     * setSkeleton is called last, because it binds to the adapter created here.
     */
    private void setTeacherEvaluateAdapter() {
        teacherEvaluateAdapter = new TeacherEvaluateAdapter(1, mContext);
        refreshManager = new RefreshManager<>(refreshLayout, teacherEvaluateAdapter);
        teacherEvaluateAdapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext, "暂无相关评价内容", R.drawable.ic_null_evaluate));
        commentList.setAdapter(teacherEvaluateAdapter);
        commentList.setLayoutManager(new LinearLayoutManager(mContext));
        commentList.addItemDecoration(new UniversalVerticalDecoration(16, 0, 0, 0, 24, 16));
        teacherEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Types 1000 and 1001 open course details with a fixed second argument of 1. Types
                // 1002 to 1004 return RESULT_OK to the caller and close this screen. Type 1005
                // opens offline course details. Any other value does nothing.
                switch (teacherEvaluateAdapter.getItem(position).getBusinesstype()) {
                    case 1000:
                    case 1001:
                        CourseDetailsActivity.startActivity(mContext, teacherEvaluateAdapter.getItem(position).getBusinessid(), 1);
                        break;
                    case 1002:
                    case 1003:
                    case 1004:
                        setResult(Activity.RESULT_OK);
                        finish();
                        break;
                    case 1005:
                        OfflineCourseDetailsActivity.startActivity(mContext, teacherEvaluateAdapter.getItem(position).getBusinessid());
                        break;
                }
            }
        });
        setSkeleton();

    }

    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The inherited helpers run first, so the page state they set is what
                // setEvaluateDate puts into the new map.
                getLoadMore();
                setEvaluateDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same order as load-more: the base-class refresh step first, then a fresh query
                // map.
                getRefresh();
                setEvaluateDate();
            }
        });
    }

    @Override
    public void onTeacherInfoEvaluate(TeacherInfoEvaluateBean bean) {
        // Rows reach the adapter only when CheckUtil.isListNotNull accepts them; otherwise the
        // shown list stays unchanged. The skeleton is hidden in both cases.
        if (CheckUtil.isListNotNull(bean.getRows())) {
            refreshManager.changeData(refreshType, bean.getRows());
        }
        skeletonScreen.hide();

    }

    @Override
    public void onTeacherInfoError() {

    }

    @Override
    public void onTeacherInfoCourse(HomeCourseListBean bean) {

    }

    @Override
    public void onTeacherInfoDate(TeacherInfoBean bean) {


    }

    @Override
    public void onTeacherInfoFollow(FollowBean bean) {

    }
}
