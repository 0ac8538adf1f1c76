/*
 * Renders teacher type tabs in adapter_indicator and styles each name by the item's isSel flag.
 * The selected tab gets the selected background, theme red and bold text; the others get the
 * normal background, grey and normal weight.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.TeacherTypeBean;

public class TeacherTypeAdapter extends BaseQuickAdapter<TeacherTypeBean, BaseViewHolder> {

    public TeacherTypeAdapter() {
        super(R.layout.adapter_indicator);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherTypeBean item) {
        AppCompatTextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // Both branches set the background, colour and typeface because row views are reused.
        // Without the else branch, a recycled view that was once selected would keep its bold red
        // look.
        if (item.isSel()) {
            tvName.setBackgroundResource(R.drawable.home_btn_sel_bg);
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.home_theme_red));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvName.setBackgroundResource(R.drawable.home_btn_nor_bg);
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_575757));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
