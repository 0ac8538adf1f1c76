/*
 * Binds one category label per item, styling it as selected or normal from the item's selection
 * flag. Both branches set the background, the text color and the typeface weight, so a recycled
 * view never keeps the other state's style.
 */
package com.zalrivan.gart.android.ui.mine.adapter;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.TeacherTypeBean;

public class OrderTypeAdapter extends BaseQuickAdapter<TeacherTypeBean, BaseViewHolder> {
    public OrderTypeAdapter() {
        super(R.layout.order_type_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherTypeBean item) {
        AppCompatTextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        // The style follows only isSel on the bean, so changing the selection needs the bean
        // updated and the row bound again.
        if (item.isSel()){
            textView.setBackgroundResource(R.drawable.home_btn_sel_bg);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.home_theme_red));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            textView.setBackgroundResource(R.drawable.home_btn_nor_bg);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_575757));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
