/*
 * Shows one page per interest category: a header background chosen by domain id, the category's
 * short name, and a two-column grid of its answers through GuideTwoItemAdapter. Chip taps go to
 * OnInterestListener, which is told about removals and can veto additions. The selected flags are
 * written onto the answer objects reached through mData, so they persist across rebinds.
 */
package com.zalrivan.gart.android.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.bean.InterestBean;

import java.util.List;

/**
 * 引导设置第二页adapter
 */

public class GuideTwoVp2Adapter extends RecyclerView.Adapter<GuideTwoVp2Adapter.GuideTwoVp2AdapterViewHolder> {

    private Context context;
    /**
     * Holds the categories, one per page; setmData swaps the list without notifying, so callers
     * must refresh the adapter themselves.
     */
    List<InterestBean.DatasDTO> mData;
    /**
     * Must be set before any chip is tapped, since the click handler calls it directly.
     */
    private OnInterestListener mListener;

    public void setmData(List<InterestBean.DatasDTO> mData) {
        this.mData = mData;
    }

    public GuideTwoVp2Adapter(Context context, List<InterestBean.DatasDTO> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public GuideTwoVp2AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GuideTwoVp2AdapterViewHolder(
                LayoutInflater.from(context).inflate(R.layout.guidetwo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GuideTwoVp2AdapterViewHolder holder, int position) {

        // Five known domain ids pick the header background; any other id leaves the background
        // from the layout or an earlier bind.
        if ("40000001".equals(mData.get(position).getDomainid())) {
            holder.mLinearLayout.setBackground(context.getDrawable(R.drawable.question_music_img));
        } else if ("40000002".equals(mData.get(position).getDomainid())) {
            holder.mLinearLayout.setBackground(context.getDrawable(R.drawable.question_art_img));
        } else if ("40000003".equals(mData.get(position).getDomainid())) {
            holder.mLinearLayout.setBackground(context.getDrawable(R.drawable.question_calligraphy_img));
        } else if ("40000004".equals(mData.get(position).getDomainid())) {
            holder.mLinearLayout.setBackground(context.getDrawable(R.drawable.question_dance_img));
        } else if ("40000005".equals(mData.get(position).getDomainid())) {
            holder.mLinearLayout.setBackground(context.getDrawable(R.drawable.question_other_img));
        }

        holder.mTextView.setText(mData.get(position).getShortnamecn());
        //RecyclerView
        holder.rv.setLayoutManager(new GridLayoutManager(context, 2));
        GuideTwoItemAdapter adapter = new GuideTwoItemAdapter(mData.get(position).getAnswers());
        holder.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int childposition) {

                // A selected answer is always reported to removeItem and then deselected.
                if (mData.get(position).getAnswers().get(childposition).isSelected()) {
                    //删除
                    mListener.removeItem(mData.get(position).getAnswers().get(childposition));
                    mData.get(position).getAnswers().get(childposition).setSelected(false);
                    // Both notifications make the tapped chip rebind so convert redraws its
                    // selected state.
                    adapter.notifyItemChanged(childposition, mData.get(position).getAnswers().get(childposition));
                    adapter.refreshNotifyItemChanged(childposition);
                } else {
                    //添加
                    if (mListener.addItem(mData.get(position).getAnswers().get(childposition))) {
                        mData.get(position).getAnswers().get(childposition).setSelected(true);
                        adapter.notifyItemChanged(childposition, mData.get(position).getAnswers().get(childposition));
                        adapter.refreshNotifyItemChanged(childposition);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns one page per category, so mData must be non-null.
        return mData.size();
    }

    /**
     * Looks up the header, title and nested grid once per holder so later binds reuse them.
     */
    class GuideTwoVp2AdapterViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;
        LinearLayout mLinearLayout;
        RecyclerView rv;

        GuideTwoVp2AdapterViewHolder(View itemView) {
            super(itemView);
            mLinearLayout = itemView.findViewById(R.id.ll_top);
            mTextView = itemView.findViewById(R.id.tv_classify);
            rv = itemView.findViewById(R.id.rv);
        }
    }

    public void setOnInterestListener(OnInterestListener listener) {
        this.mListener = listener;
    }

    //自定义监听
    public interface OnInterestListener {
        /**
         * Returns whether the answer may be selected; false leaves it unselected.
         */
        boolean addItem(InterestBean.DatasDTO.AnswersDTO item);

        /**
         * Called before the answer's selected flag is cleared.
         */
        void removeItem(InterestBean.DatasDTO.AnswersDTO item);
    }

}
