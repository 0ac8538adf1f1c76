/*
 * Fragment that shows a refreshable list of culture entries from frg_home_culture, with
 * getInstance packing an int type into its arguments. setHomeCultureAdapter builds ten empty
 * beans, installs a HomeCultureAdapter with a vertical LinearLayoutManager and opens
 * OrganizationDetailsActivity on any item tap. setListener makes pull-to-refresh end at once.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.adapter.HomeCultureAdapter;
import com.zalrivan.gart.android.ui.home.bean.HomeCultureBean;
import com.zalrivan.gart.android.ui.home.organization.OrganizationDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HomeCultureFragment extends BaseFragment {

  /**
   * Argument key under which getInstance stores the type.
   */
  public static final String TYPE = "type";

  @BindView(R.id.smart_refresh)
  SmartRefreshLayout refreshLayout;

  @BindView(R.id.smart_rv)
  RecyclerView mRv;

  private HomeCultureAdapter homeCultureAdapter;
  private List<HomeCultureBean> mList;

  /**
   * Arguments set before the fragment is attached survive recreation, so the type is still there
   * when the system rebuilds the fragment.
   */
  public static HomeCultureFragment getInstance(int type) {
    HomeCultureFragment fragment = new HomeCultureFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(TYPE,type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initView() {

  }
  @Override
  public void onResume() {
    super.onResume();
  }
  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
  }

  @Override
  protected int setLayout() {
    return R.layout.frg_home_culture;
  }

  private void setListener(){
    // Load-more does nothing. Refresh is ended straight away through the callback's own layout
    // parameter, which shadows the field of the same name.
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
      }
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
      }
    });
  }

  /**
   * 填充占位数据并设置列表适配器
   */
  private void setHomeCultureAdapter(){
    // Each call builds a fresh list of ten default beans, replacing any earlier one.
    mList = new ArrayList<>();
    for (int i = 0; i <10 ; i++) {
      HomeCultureBean homeCultureBean = new HomeCultureBean();
      mList.add(homeCultureBean);
    }

    homeCultureAdapter = new HomeCultureAdapter();
    mRv.setLayoutManager(new LinearLayoutManager(mContext));
    mRv.setAdapter(homeCultureAdapter);
    homeCultureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is ignored, so every row opens the same activity.
        gotoActivity(OrganizationDetailsActivity.class);

      }
    });

  }


}
