/*
 * Binds each home entrance tile: the bean's name goes to the text view, and its image value is
 * applied with setImageResource, so getImage must return a drawable resource id.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.HomeEntranceBean;

public class HomeEntranceAdapter extends BaseQuickAdapter<HomeEntranceBean, BaseViewHolder> {

    public HomeEntranceAdapter() {
        super(R.layout.adapter_ntrance);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntranceBean item) {
        helper.setText(R.id.home_top_tv, item.getName());
        AppCompatImageView home_top_iv = helper.getView(R.id.home_top_iv);
        home_top_iv.setImageResource(item.getImage());
    }
}
