/*
 * Draws district names as a vertical list in which the row at `index` gets a white background and
 * fake-bold text. The rows just above and below it get right-side rounded drawables, and the first
 * and last rows get rounded corners. Every other row gets the plain activity background. `index`
 * and `count` come only from the three-argument `setNewData`, and the corner logic relies on
 * `count - 1` being the last position.
 */
package com.zalrivan.gart.android.ui.map.adapter;

import android.text.TextPaint;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.district.DistrictItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;

import java.util.List;

public class District1Adapter extends BaseQuickAdapter<DistrictItem, BaseViewHolder> {
    public District1Adapter() {
        super(R.layout.adapter_artistfirstlevel);
    }

    /**
     * Position of the highlighted row; it is never set outside `setNewData`.
     */
    private int index;
    /**
     * Number of rows, supplied by the caller; `count - 1` is treated as the last row and `count -
     * 2` as the one before it.
     */
    private int count;


    /**
     * Stores the selection before the data goes to the base class, so rows bound from the new list
     * already see the new `index` and `count`.
     */
    public void setNewData(List<DistrictItem> data, int index, int count) {
        this.index = index;
        this.count = count;
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictItem item) {
        int adapterPosition = helper.getAdapterPosition();
        RelativeLayout layout = helper.getView(R.id.ll_bg);
        // Example with `count` 5 and `index` 0: row 0 is white, row 1 is rounded at top right, row
        // 4 is rounded at bottom right, and rows 2 and 3 are plain.
        if (index == 0) {//选中第一个item
            if (adapterPosition == index) {
                layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else if (adapterPosition == index + 1) {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_radio_right_top));
            } else if (adapterPosition == count - 1) {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_radio_right_bottom));
            } else {
                layout.setBackgroundColor(mContext.getResources().getColor(R.color.activity_bg));
            }
        } else if (index == 1) {
            if (adapterPosition == index) {
                layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else if (adapterPosition == 0) {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_radio_right));
            } else if (adapterPosition == index + 1) {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_radio_right_top));
            } else if (adapterPosition == count - 1) {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_radio_right_bottom));
            } else {
                layout.setBackgroundColor(mContext.getResources().getColor(R.color.activity_bg));
            }
        } else if (index == count - 2) {//从下数倒数第二个item
            if (adapterPosition == index) {
                layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else if (adapterPosition == 0) {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_radio_right_top));
            } else if (adapterPosition == index - 1) {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_radio_right_bottom));
            } else if (adapterPosition == count - 1) {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_radio_right));
            } else {
                layout.setBackgroundColor(mContext.getResources().getColor(R.color.activity_bg));
            }
        } else {//中间的item
            if (adapterPosition == index) {
                layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else if (adapterPosition == 0) {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_radio_right_top));
            } else if (adapterPosition == index - 1) {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_radio_right_bottom));
            } else if (adapterPosition == index + 1) {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_radio_right_top));
            } else if (adapterPosition == count - 1) {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_radio_right_bottom));
            } else {
                layout.setBackgroundColor(mContext.getResources().getColor(R.color.activity_bg));
            }
        }
        TextView currentTextView = helper.getView(R.id.tv_name);

        TextPaint tp = currentTextView.getPaint();
        // The flag is set for every row, on or off, because view holders are recycled and would
        // otherwise keep bold text from an earlier row.
        tp.setFakeBoldText(adapterPosition == index);
        helper.setText(R.id.tv_name, item.getName());
    }
}
