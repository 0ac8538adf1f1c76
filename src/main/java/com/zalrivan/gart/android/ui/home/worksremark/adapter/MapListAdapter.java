/*
 * Shows each MapAppBean as a map_list_item row. The only field it binds is the bean's name, which
 * goes into tv_name, and it registers no click listeners of its own.
 */
package com.zalrivan.gart.android.ui.home.worksremark.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.worksremark.bean.MapAppBean;

public class MapListAdapter extends BaseQuickAdapter<MapAppBean, BaseViewHolder> {
    public MapListAdapter() {
        super(R.layout.map_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapAppBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
