/*
 * Adapter that lists map search results, showing each point's title on the first line and its
 * snippet on the second.
 */
package com.zalrivan.gart.android.ui.home.offline.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;

public class GetAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public GetAddressAdapter() {
        super(R.layout.getaddress_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItem item) {
        holder.setText(R.id.tv_title1,item.getTitle());
        holder.setText(R.id.tv_title2,item.getSnippet());
    }
}
