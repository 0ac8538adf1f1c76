/*
 * Lists refund reasons in a vertical RecyclerView and reports which row was tapped. The caller
 * passes the reason list to the constructor. initViews builds a BaseQuickAdapter over that list,
 * binds each item's short name into a row, and forwards row taps to OnTextItemClickListener.
 * Tapping a row does not dismiss the pop, so the caller decides when to close it.
 */
package com.zalrivan.gart.android.weigets.pop;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineApplyReasonBean;
import com.zalrivan.gart.android.weigets.decoretion.LiveCommentDecoration;
import com.zalrivan.gart.android.weigets.pop.base.BasePopup;

import java.util.List;

public class RefundReasonPop extends BasePopup<RefundReasonPop> {

    private RecyclerView mRv;
    private BaseQuickAdapter<MarkMineApplyReasonBean,BaseViewHolder> quickAdapter;
    private BaseActivity activity;
    /**
     * Handed to the adapter as-is through setNewData, so a position reported to the listener
     * indexes into this list; position 2 means mList.get(2).
     */
    private List<MarkMineApplyReasonBean> mList;
    private RefundReasonPop.OnTextItemClickListener onTextItemClickListener;


    public RefundReasonPop(BaseActivity activity, List<MarkMineApplyReasonBean> mList){
        this.activity=activity;
        this.mList=mList;
        setContext(activity);
    }

    @Override
    protected void initAttributes() {
            setContentView(R.layout.pop_refund_reason,-1,-2);
    }

    @Override
    protected void initViews(View view, RefundReasonPop popup) {
        mRv=view.findViewById(R.id.pop_refund_rv);
        setQuickAdapter();
    }

    private void setQuickAdapter(){
        mRv.setLayoutManager(new LinearLayoutManager(activity));
        mRv.addItemDecoration(new LiveCommentDecoration(0,0,0,0));
        quickAdapter=new BaseQuickAdapter<MarkMineApplyReasonBean, BaseViewHolder>(R.layout.item_list_refund_reason) {
            @Override
            protected void convert(BaseViewHolder helper, MarkMineApplyReasonBean item) {
                // Each row shows only getShortnamecn; other fields of the bean are not displayed.
                helper.setText(R.id.item_list_refund_name,item.getShortnamecn());
            }
        };
        mRv.setAdapter(quickAdapter);
        quickAdapter.setNewData(mList);
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener field is read at tap time, so setOnTextItemClickListener may be
                // called before or after the views are built.
                if(onTextItemClickListener!=null){
                    onTextItemClickListener.onTextView(view,position);
                }
            }
        });
    }


    public void setOnTextItemClickListener(OnTextItemClickListener onTextItemClickListener) {
        this.onTextItemClickListener = onTextItemClickListener;
    }

    public interface OnTextItemClickListener{
        void onTextView(View view,int position);
    }
}
