/*
 * Renders one sort chip whose name is styled by the bean's isSel flag. Selected chips get the
 * selected background, the home_theme_red color and bold type; the others get the normal
 * background, color_575757 and normal type.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.ShakySortBean;

public class ShakySortAdapter extends BaseQuickAdapter<ShakySortBean, BaseViewHolder> {

    public ShakySortAdapter() {
        super(R.layout.adapter_indicator_sort);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShakySortBean shakySortBean) {

        AppCompatTextView name = helper.getView(R.id.tv_name);

        name.setText(shakySortBean.getName());

        // Both branches set the background, the text color and the typeface, so a reused view
        // never keeps the previous chip's style.
        if (shakySortBean.isSel()) {
            name.setBackgroundResource(R.drawable.home_btn_sel_bg);
            name.setTextColor(ContextCompat.getColor(mContext, R.color.home_theme_red));
            name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else {
            name.setBackgroundResource(R.drawable.home_btn_nor_bg);
            name.setTextColor(ContextCompat.getColor(mContext, R.color.color_575757));
            name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }
}
