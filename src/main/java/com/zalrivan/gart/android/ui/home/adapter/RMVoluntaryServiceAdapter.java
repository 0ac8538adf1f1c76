/*
 * Binds one price option of a voluntary service: a ¥ price, plus a type tag, content text and
 * price tips chosen by the scheduling type.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.VoluntaryServiceBean;
import com.zalrivan.gart.android.utils.NumberUtils;

public class RMVoluntaryServiceAdapter extends BaseQuickAdapter<VoluntaryServiceBean.RowsBean.PricesBean, BaseViewHolder> {

    public RMVoluntaryServiceAdapter() {
        super(R.layout.teacher_service_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoluntaryServiceBean.RowsBean.PricesBean item) {
        AppCompatTextView tv_type = helper.getView(R.id.tv_type);
        AppCompatTextView tv_price_tips = helper.getView(R.id.tv_price_tips);
        // The price is parsed with Double.valueOf and formatted by NumberUtils.setMoney before the
        // ¥ sign is put in front.
        helper.setText(R.id.tv_price, String.format("¥%s", NumberUtils.setMoney(Double.valueOf(item.getPrice()))));

        // Types 2000 and 2001 share the green tag and the "点评" label and differ only in content
        // text. Types 3000 and 3001 share one branch and are the only ones that show the price
        // tips. Other values match no case and leave those views as the holder had them.
        switch (item.getSchedulingtype()) {
            case 2000:
                tv_type.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.theme_green_3_bg));
                helper.setText(R.id.tv_content, "作品点评");
                tv_type.setText("点评");
                tv_price_tips.setVisibility(View.GONE);
                break;
            case 2001:
                tv_type.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.theme_green_3_bg));
                helper.setText(R.id.tv_content, "视频连线");
                tv_type.setText("点评");
                tv_price_tips.setVisibility(View.GONE);
                break;
            case 3000:
            case 3001:
                tv_type.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_lan_3_bg));
                helper.setText(R.id.tv_content, "1V1面授");
                tv_type.setText("面授");
                tv_price_tips.setVisibility(View.VISIBLE);
                break;
        }
    }
}
