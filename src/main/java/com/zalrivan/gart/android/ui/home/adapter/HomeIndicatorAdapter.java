/*
 * Draws a row of title tabs and highlights the one whose adapter position equals titleSortIndex.
 * That index starts at 0, so the first tab is selected before any call. getRetype moves the
 * highlight and rebinds every row.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.HomeTitleSortBean;

public class HomeIndicatorAdapter extends BaseQuickAdapter<HomeTitleSortBean, BaseViewHolder> {

    private int titleSortIndex = 0;

    public HomeIndicatorAdapter() {
        super(R.layout.adapter_indicator);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTitleSortBean item) {
        AppCompatTextView appCompatTextView = helper.getView(R.id.tv_name);
        appCompatTextView.setText(item.getShortnamecn());
        // Both branches set the background, the text color and the typeface, so a recycled holder
        // never keeps the selected style.
        if (helper.getAdapterPosition() == titleSortIndex) {
            appCompatTextView.setBackgroundResource(R.drawable.home_btn_sel_bg);
            appCompatTextView.setTextColor(ContextCompat.getColor(mContext, R.color.home_theme_red));
            appCompatTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            appCompatTextView.setBackgroundResource(R.drawable.home_btn_nor_bg);
            appCompatTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_575757));
            appCompatTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void getRetype(int pos) {
        titleSortIndex = pos;
        // A full rebind is used because both the old and the new selected rows must be redrawn.
        notifyDataSetChanged();
    }
}
