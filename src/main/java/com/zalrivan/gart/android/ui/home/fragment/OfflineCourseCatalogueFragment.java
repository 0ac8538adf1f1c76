/*
 * Shows a course's chapters in a vertical RecyclerView. initView creates the adapter and attaches
 * it with a LinearLayoutManager, and initData later replaces the adapter's data.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.ui.home.adapter.OfflineCourseCatalogueAdapter;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseDetailsBean;

import java.util.List;

/**
 * 线下课课程目录fragment
 */
public class OfflineCourseCatalogueFragment extends BaseFragment {
    
    @BindView(R.id.rv_catalogue_list)
    RecyclerView recyclerView;
    OfflineCourseCatalogueAdapter adapter;
     
    @Override
    protected int setLayout() {
        return R.layout.fragment_offline_course_catalogue;
    }

    @Override
    protected void initView() {
        adapter = new OfflineCourseCatalogueAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter); 
    }
  
    /**
     * The adapter exists only after initView, so this must be called after the view is set up;
     * each call replaces the shown list instead of appending to it.
     */
    public void initData(List<OfflineCourseDetailsBean.ChaptersBean> list) {
        adapter.setNewData(list);
    }



}
