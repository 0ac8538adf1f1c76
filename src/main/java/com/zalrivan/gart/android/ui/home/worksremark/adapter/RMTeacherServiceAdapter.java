/*
 * Lists one teacher's service prices as nested rows. Each row shows "¥" followed by
 * NumberUtils.setMoney of the price, plus a content label and a tag badge chosen from the
 * scheduling type. TeacherListAdapter creates one of these adapters for each teacher card that has
 * services.
 */
package com.zalrivan.gart.android.ui.home.worksremark.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.TeacherListBean;
import com.zalrivan.gart.android.utils.NumberUtils;

public class RMTeacherServiceAdapter extends BaseQuickAdapter<TeacherListBean.RowsDTO.HomeindexpriceListDTO, BaseViewHolder> {
    public RMTeacherServiceAdapter() {
        super(R.layout.teacher_service_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.RowsDTO.HomeindexpriceListDTO item) {
        AppCompatTextView tv_type = helper.getView(R.id.tv_type);
        helper.setText(R.id.tv_price, String.format("¥%s", NumberUtils.setMoney(item.getPrice())));
        // Types 2000 and 2001 share the same badge background and the "点评" tag but differ in
        // content text. Type 3000 uses another background and "面授". Any other type matches no
        // case, so tv_content and tv_type keep whatever a recycled holder last showed.
        switch (item.getSchedulingtype()) {
            case 2000:
                tv_type.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.theme_green_3_bg));
                helper.setText(R.id.tv_content, "作品点评");
                tv_type.setText("点评");
                break;
            case 2001:
                tv_type.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.theme_green_3_bg));
                helper.setText(R.id.tv_content, "视频连线");
                tv_type.setText("点评");
                break;
            case 3000:
                tv_type.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_lan_3_bg));
                helper.setText(R.id.tv_content, "1V1面授");
                tv_type.setText("面授");
                break;
        }
    }
}
