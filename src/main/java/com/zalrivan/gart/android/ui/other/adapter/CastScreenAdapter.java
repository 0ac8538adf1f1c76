/*
 * Renders each Lelink device row in the adapter_castscreen layout, with the device name in
 * tv_title. The connected state comes from whether the connection list in LelinkUtils' singleton
 * contains the item. A connected device shows the text "已连接" and an invisible status icon, and any
 * other device shows the icon with empty text.
 */
package com.zalrivan.gart.android.ui.other.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.utils.LelinkUtils;

public class CastScreenAdapter extends BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder> {

    public CastScreenAdapter() {
        super(R.layout.adapter_castscreen);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LelinkServiceInfo item) {

        baseViewHolder.setText(R.id.tv_title, item.getName())
                .setGone(R.id.ll_end, LelinkUtils.getInstance().getConnectInfos().contains(item));
        //设置已连接状态显示
        AppCompatTextView tvLinkstatus = baseViewHolder.getView(R.id.tv_linkstatus);
        AppCompatImageView ivLinkstatus = baseViewHolder.getView(R.id.iv_linkstatus);
        // Both branches set both views because recycled holders may still carry the other row's
        // state.
        if (LelinkUtils.getInstance().getConnectInfos().contains(item)) {
            //添加已连接状态
            ivLinkstatus.setVisibility(View.INVISIBLE);
            tvLinkstatus.setText("已连接");
        } else {
            ivLinkstatus.setVisibility(View.VISIBLE);
            tvLinkstatus.setText("");
        }
    }
}
