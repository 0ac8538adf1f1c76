/*
 * Shows district names with at most one highlighted row, the one at `index`, which gets a visible
 * hook icon and red bold text. Every other row hides the hook and uses black normal text.
 * `setIndex` changes the highlight, and replacing the data clears it.
 */
package com.zalrivan.gart.android.ui.map.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.amap.api.services.district.DistrictItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;

import java.util.List;

public class District2Adapter extends BaseQuickAdapter<DistrictItem, BaseViewHolder> {
    public District2Adapter() {
        super(R.layout.adapter_artistfirstlevel_new);
    }

    /**
     * -1 matches no adapter position, so no row is highlighted at first.
     */
    private int index = -1;

    @Override
    public void setNewData(List<DistrictItem> data) {
        super.setNewData(data);
        // Clears the selection whenever the list is replaced, so an old position does not
        // highlight a row in the new data.
        this.index = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictItem item) {
        helper.setText(R.id.tv_name, item.getName());
        AppCompatImageView ivHook = helper.getView(R.id.iv_hook);
        AppCompatTextView tvName = helper.getView(R.id.tv_name);
        // Both branches set the icon, the color and the typeface, so a recycled holder never keeps
        // the state from its previous row.
        if (helper.getAdapterPosition() == index) {
            ivHook.setVisibility(View.VISIBLE);
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.home_theme_red));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            ivHook.setVisibility(View.GONE);
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.theme_black_color));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * `notifyDataSetChanged` rebinds every row, which also removes the highlight from the
     * previously selected one.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }
}
