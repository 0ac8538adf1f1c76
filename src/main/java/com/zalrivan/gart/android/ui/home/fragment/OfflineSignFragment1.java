/*
 * Lists the offline courses a user can sign up for and keeps exactly one available course
 * selected. The host supplies the rows through initData, which picks the first available row when
 * nothing has been chosen yet. A tap on an available row moves the selection there. Each new
 * selection is posted as an OfflineCourseSelectedEvent. Rows whose available flag is "N" can never
 * be selected.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.fragment.BaseFragment;
import com.zalrivan.gart.android.event.OfflineCourseSelectedEvent;
import com.zalrivan.gart.android.ui.home.adapter.OfflineSignCourseListAdapter;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseGetListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择课程
 */
public class OfflineSignFragment1 extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created in initView. initData uses it, so initData must not run before the view exists.
     */
    private OfflineSignCourseListAdapter adapter = null;
    /**
     * Kept across initData calls. Once it is set, a later initData marks no row selected and posts
     * no event.
     */
    private OfflineCourseGetListBean.RowsBean selectedBean = null;

    /**
     * Replaced by the list given to initData. The click handler reads this field at tap time, so
     * it always indexes the latest list.
     */
    List<OfflineCourseGetListBean.RowsBean> mData;

    @Override
    protected int setLayout() {
        return R.layout.fragment_offline_sign;
    }

    @Override
    protected void initView() {
        mData = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OfflineSignCourseListAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on rows flagged "N" are ignored, and the previous selection stays in place.
                if (!"N".equals(mData.get(position).getAvailableFlag())) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setSelected(false);
                    }
                    mData.get(position).setSelected(true);
                    selectedBean = mData.get(position);
                    // Resubmits the whole list so the adapter redraws the selection marks that
                    // changed.
                    adapter.setNewData(mData);
                    EventBus.getDefault().post(new OfflineCourseSelectedEvent(selectedBean));
                }
            }
        });
    }

    /**
     * Picks the first available row. For the flags [N, Y, Y] with no earlier selection: row 0 is
     * unselected, row 1 is selected and posted, and row 2 is unselected because selectedBean is
     * now set.
     */
    public void initData(List<OfflineCourseGetListBean.RowsBean> mData1) {
        this.mData = mData1;
        if (mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                if (selectedBean == null) {
                    if (!"N".equals(mData.get(i).getAvailableFlag())) {
                        selectedBean = mData.get(i);
                        mData.get(i).setSelected(true);
                        EventBus.getDefault().post(new OfflineCourseSelectedEvent(selectedBean));
                    } else {
                        mData.get(i).setSelected(false);
                    }
                } else {
                    mData.get(i).setSelected(false);
                }
            }

        }
        // Always runs, even for an empty list, so the adapter shows the new data.
        adapter.setNewData(mData);

    }

}
