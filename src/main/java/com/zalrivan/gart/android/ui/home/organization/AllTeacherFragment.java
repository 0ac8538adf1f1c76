/*
 * Shows the teachers of one organization for one class code, with pull-to-refresh and load-more.
 * initView builds a request bean from the fragment arguments and the inherited paging fields, then
 * asks the presenter for the first page with type 0. The refresh and load-more listeners change
 * the page number and call again with type 1 or 2. The presenter answers in getTeacherList, which
 * keeps a local copy of the rows for item clicks, passes the rows to RefreshManager and hides the
 * skeleton placeholder.
 */
package com.zalrivan.gart.android.ui.home.organization;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.activity.TeacherInfoActivity;
import com.zalrivan.gart.android.ui.home.organization.adapter.OrganTeacherListAdapter;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherListQuestBean;
import com.zalrivan.gart.android.ui.home.organization.bean.OgTeacherTypeBean;
import com.zalrivan.gart.android.ui.home.organization.contract.IAllTeacherFragmentContract;
import com.zalrivan.gart.android.ui.home.organization.presenter.AllTeacherFragmentPresenter;
import com.zalrivan.gart.android.utils.RvEmptyViewUtils;
import com.zalrivan.gart.android.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AllTeacherFragment extends BaseFragment<IAllTeacherFragmentContract.Presenter> implements IAllTeacherFragmentContract.View{
    @BindView(R.id.rv_teacher_list)
    RecyclerView teacherList;
    @BindView(R.id.smart_teacher)
    SmartRefreshLayout refreshLayout;
    private  OrganTeacherListAdapter teacherAdapter;
    private  SkeletonScreen skeletonScreen;
    private RefreshManager<OgTeacherListBean.RowsDTO> refreshManager;
    private String id;
    OgTeacherListQuestBean questBean;
    /**
     * Mirrors the rows shown by the adapter; item clicks look up the teacher id in it by adapter
     * position.
     */
    private List<OgTeacherListBean.RowsDTO> list=new ArrayList<>();

    private String classCode;

    /**
     * The system uses this empty constructor when it re-creates the fragment; classCode and id
     * then come only from the arguments bundle.
     */
    public AllTeacherFragment() {
    }

    /**
     * Stores both values in the arguments as well as in fields, so they survive re-creation
     * through the empty constructor.
     */
    public AllTeacherFragment(String classCode,String id) {
        this.classCode=classCode;
        this.id=id;
        Bundle bundle=new Bundle();
        bundle.putString("classCode",classCode);
        bundle.putString("id",id);
        setArguments(bundle);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_all_teacher;
    }

    @Override
    protected void initView() {
        // Reads the arguments rather than the fields, because the fields stay null after
        // re-creation.
        classCode=getArguments().getString("classCode");
        id=getArguments().getString("id");
        mPresenter=new AllTeacherFragmentPresenter(getActivity(),this);
        teacherAdapter = new OrganTeacherListAdapter();
        refreshManager = new RefreshManager<>(refreshLayout, teacherAdapter);
        teacherAdapter.setEmptyView(RvEmptyViewUtils.getEmptyView(mContext, "暂无任何老师信息", R.drawable.icon_danymicempty));
        teacherList.setAdapter(teacherAdapter);
        teacherList.setLayoutManager(new LinearLayoutManager(mContext));
        setSkeleton();
        questBean=new OgTeacherListQuestBean();
        questBean.setOrganizationid(id);
        questBean.setPageNum(mPageNum);
        questBean.setPageSize(mPageSize);
        questBean.setLclasscode(classCode);
        // The first argument is a load type: 0 for the first load, 1 for refresh and 2 for load
        // more. getTeacherList appends only for 2.
        mPresenter.getTeacherList(0,questBean);
        setListener();
    }

    private void setSkeleton() {
        // Shows ten shimmering placeholder rows of the given item layout over the list until the
        // first response calls hide.
        skeletonScreen = Skeleton.bind(teacherList)
                .adapter(teacherAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .color(R.color.white)
                .count(10)
                .load(R.layout.item_teacher_list_news_s_a)
                .show();
    }

    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before copying it into the shared request bean, so page 1
                // becomes 2. The organization and class code in the bean stay unchanged.
                mPageNum++;
                questBean.setPageNum(mPageNum);
                mPresenter.getTeacherList(2,questBean);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and sends type 1, so the result replaces the list
                // instead of adding to it.
                mPageNum=1;
                questBean.setPageNum(mPageNum);
                mPresenter.getTeacherList(1,questBean);
            }
        });
        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherInfoActivity.startActivity(_mActivity,list.get(position).getTeacherid());
            }
        });
    }

    @Override
    public void getTeacherList(int type,OgTeacherListBean bean) {
        // Type 2 appends the new rows. Any other type drops the old rows and takes the response's
        // list as the new one.
        if (type==2){
            list.addAll(bean.getRows());
        }else{
            list.clear();
            list=bean.getRows();
        }
        // The same type goes to RefreshManager, so the adapter and the local list follow the same
        // append or replace choice.
        refreshManager.changeData(type, bean.getRows());
        skeletonScreen.hide();
    }

    @Override
    public void getTeacherListType(OgTeacherTypeBean bean) {

    }
}
