/*
 * Adapter that fills each saved-address row with the street plus the address and the receiver's
 * name plus phone, and registers the edit icon for child clicks.
 */
package com.zalrivan.gart.android.ui.home.offline.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.offline.bean.OfflineAddressBean;

public class AddressListAdapter extends BaseQuickAdapter<OfflineAddressBean.RowsBean, BaseViewHolder> {
    public AddressListAdapter() {
        super(R.layout.address_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, OfflineAddressBean.RowsBean item) {
        // Street and address are joined with no separator; name and phone are joined with one
        // space.
        holder.setText(R.id.tv_home_address, item.getStreet() + item.getAddress());
        holder.setText(R.id.tv_my_name, String.format("%s%s%s", item.getReceivername(), " ", item.getTelphone()));
        holder.addOnClickListener(R.id.iv_edit);
    }
}
