/*
 * Shows time slots by their shortnamecn label. Each item carries two separate flags: isSelected()
 * drives the view's selected state, and a getSelected() value of "Y" enables the view.
 */
package com.zalrivan.gart.android.ui.home.worksremark.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.worksremark.bean.GetTimeBean;

public class TimeSelectAdapter extends BaseQuickAdapter<GetTimeBean.DomaindataDTO, BaseViewHolder> {
    public TimeSelectAdapter() {
        super(R.layout.time_select_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetTimeBean.DomaindataDTO item) {
        // The selected state and the enabled state are set independently, so a slot can be
        // selected and disabled at the same time.
        helper.getView(R.id.tv_time).setSelected(item.isSelected());
        helper.setText(R.id.tv_time, item.getShortnamecn());
        // Only the exact string "Y" enables the slot. Null or any other value disables it.
        helper.setEnabled(R.id.tv_time, "Y".equals(item.getSelected()));
    }
}
