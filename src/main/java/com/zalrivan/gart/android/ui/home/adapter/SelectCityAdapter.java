/*
 * Shows a grouped city picker in which each SelectCityBean row displays its short name over a
 * nested list of its address entries. Every bind builds a new inner adapter for that row. A tap on
 * an inner city is forwarded, together with the tapped AddressBean, to the single listener set
 * through setOnItemClickRvcyclerListener.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.SelectCityBean;
import com.zalrivan.gart.android.weigets.decoretion.ListItemDecoration;

import java.util.List;

public class SelectCityAdapter extends BaseQuickAdapter<SelectCityBean,BaseViewHolder>{

    private OnItemClickRvcyclerListener onItemClickRvcyclerListener;
    /**
     * A single decoration instance, passed in by the caller and shared by every nested list.
     */
    private ListItemDecoration listItemDecoration;


    public SelectCityAdapter(ListItemDecoration listItemDecoration) {
        super(R.layout.item_select_city);
        this.listItemDecoration = listItemDecoration;

    }


    @Override
    protected void convert(BaseViewHolder helper, SelectCityBean item) {

        helper.setText(R.id.name, item.getShortnamecn());

        RecyclerView rvCommentary = helper.getView(R.id.item_rv);

        setRecyclerDate(item.getAddress(), rvCommentary);

    }

    /**
     * Removing the shared decoration before adding it again keeps a reused nested RecyclerView
     * from stacking duplicate copies across binds. The layout manager is also replaced on each
     * bind.
     */
    private void setRecyclerDate(List<SelectCityBean.AddressBean> commentaryList, RecyclerView recyclerViewCommentary) {

        recyclerViewCommentary.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewCommentary.removeItemDecoration(listItemDecoration);
        recyclerViewCommentary.addItemDecoration(listItemDecoration);

        BaseQuickAdapter<SelectCityBean.AddressBean, BaseViewHolder> quickAdapter = new BaseQuickAdapter<SelectCityBean.AddressBean, BaseViewHolder>(R.layout.item_list_city) {

            @Override
            protected void convert(BaseViewHolder helper, SelectCityBean.AddressBean item) {
                helper.setText(R.id.city_name, item.getCity());
            }

        };
        recyclerViewCommentary.setAdapter(quickAdapter);
        quickAdapter.addData(commentaryList);

        // The click handler reads the item from this row's inner adapter and calls
        // onItemClickRvcyclerListener without a null check, so the listener must be set before any
        // inner city can be tapped.
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectCityBean.AddressBean addressBean = quickAdapter.getItem(position);

            onItemClickRvcyclerListener.onItemClick(adapter,view,position,addressBean);

        });
    }

    public void setOnItemClickRvcyclerListener(OnItemClickRvcyclerListener onItemClickRvcyclerListener) {
        this.onItemClickRvcyclerListener = onItemClickRvcyclerListener;
    }

    /**
     * Callback for a tap on an inner city. It receives the inner adapter, the tapped view, its
     * position within that row's list, and the matching AddressBean.
     */
    public interface OnItemClickRvcyclerListener {

        void onItemClick(BaseQuickAdapter adapter,View view,int position,SelectCityBean.AddressBean addressBean);
    }

}
