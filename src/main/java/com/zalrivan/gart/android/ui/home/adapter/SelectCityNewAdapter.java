/*
 * Shows a grouped area picker built from AreaCodeBean, where each row shows its short name above a
 * nested list of GBean entries labelled by getCountry. Each bind creates a new inner adapter. A
 * tap on an inner entry is passed, with its GBean, to the one listener registered through
 * setOnItemClickRvcyclerListener.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.bean.AreaCodeBean;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;

import java.util.List;

public class SelectCityNewAdapter extends BaseQuickAdapter<AreaCodeBean, BaseViewHolder> {

    private OnItemClickRvcyclerListener onItemClickRvcyclerListener;
    /**
     * The shared decoration supplied by the caller and reused across all nested lists.
     */
    private ListItemDecoration listItemDecoration;


    public SelectCityNewAdapter(ListItemDecoration listItemDecoration) {
        super(R.layout.item_select_city);
        this.listItemDecoration = listItemDecoration;

    }


    @Override
    protected void convert(BaseViewHolder helper, AreaCodeBean item) {

        helper.setText(R.id.name, item.getShortnamecn());

        RecyclerView rvCommentary = helper.getView(R.id.item_rv);

        setRecyclerDate(item.getAreas(), rvCommentary);

    }

    /**
     * The decoration is removed before it is added, so a recycled inner RecyclerView holds it once
     * instead of once per bind. The layout manager is replaced on each bind too.
     */
    private void setRecyclerDate(List<AreaCodeBean.GBean> commentaryList, RecyclerView recyclerViewCommentary) {

        recyclerViewCommentary.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewCommentary.removeItemDecoration(listItemDecoration);
        recyclerViewCommentary.addItemDecoration(listItemDecoration);

        BaseQuickAdapter<AreaCodeBean.GBean, BaseViewHolder> quickAdapter = new BaseQuickAdapter<AreaCodeBean.GBean, BaseViewHolder>(R.layout.item_list_city) {

            @Override
            protected void convert(BaseViewHolder helper, AreaCodeBean.GBean item) {
                helper.setText(R.id.city_name, item.getCountry());
            }

        };
        recyclerViewCommentary.setAdapter(quickAdapter);
        quickAdapter.addData(commentaryList);

        // The listener is called without a null check, so it must be registered before the user
        // can tap an inner entry.
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            AreaCodeBean.GBean addressBean = quickAdapter.getItem(position);
            onItemClickRvcyclerListener.onItemClick(adapter, view, position, addressBean);

        });
    }

    public void setOnItemClickRvcyclerListener(OnItemClickRvcyclerListener onItemClickRvcyclerListener) {
        this.onItemClickRvcyclerListener = onItemClickRvcyclerListener;
    }

    /**
     * Receives the inner adapter, the tapped view, the position within that row's list, and the
     * GBean at that position.
     */
    public interface OnItemClickRvcyclerListener {

        void onItemClick(BaseQuickAdapter adapter, View view, int position, AreaCodeBean.GBean addressBean);
    }

}
