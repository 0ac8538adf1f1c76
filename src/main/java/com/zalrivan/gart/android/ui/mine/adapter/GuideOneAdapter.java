/*
 * Shows each interest answer as a text chip labelled with answername, with the view's selected
 * state mirroring the item's isSelected flag. Selection lives on the items, so callers change it
 * there and then notify the adapter.
 */
package com.zalrivan.gart.android.ui.mine.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.bean.InterestBean;

import java.util.List;

/**
 * 引导设置第一页adapter
 */

public class GuideOneAdapter extends BaseQuickAdapter<InterestBean.DatasDTO.AnswersDTO, BaseViewHolder> {

    public GuideOneAdapter(List<InterestBean.DatasDTO.AnswersDTO> data) {
        super(R.layout.adapter_guideone, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestBean.DatasDTO.AnswersDTO item) {
        AppCompatTextView tvContent=helper.getView(R.id.tv_content);
        tvContent.setText(item.getAnswername());
        // Set on every bind so recycled chips never keep another answer's state.
        tvContent.setSelected(item.isSelected());
    }
}
