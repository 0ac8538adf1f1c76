/*
 * Adapter for the offline teacher list that fills each card from a row: avatar, name, organization
 * with level, star rating, review count, address, starting price and distance. The star bar is
 * made non-clickable on every bind. The price row is hidden when a row has no price entries.
 * Distance is handed to JumpHelper.getRange along with the row's coordinates.
 */
package com.zalrivan.gart.android.ui.home.offline.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.offline.bean.OffLineListBean;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

public class OfflineTeacherAdapter extends BaseQuickAdapter<OffLineListBean.RowsBean, BaseViewHolder> {
    public OfflineTeacherAdapter() {
        super(R.layout.adapter_offline_teacher);
    }

    @Override
    protected void convert(BaseViewHolder helper, OffLineListBean.RowsBean item) {

        RoundImageView rivHead = helper.getView(R.id.home_head);
        AppCompatTextView tvTitle = helper.getView(R.id.home_title);
        AppCompatTextView tvNum = helper.getView(R.id.home_num);
        AppCompatTextView tvAddress = helper.getView(R.id.home_address);
        AppCompatTextView tvRange = helper.getView(R.id.home_range);
        AppCompatTextView tvContent = helper.getView(R.id.home_content);
        AppCompatTextView tvPrice = helper.getView(R.id.home_price);
        LinearLayoutCompat lineView = helper.getView(R.id.home_line);
        StarBar starBar = helper.getView(R.id.home_bar);
        GlideUtil.loadImg(mContext, item.getIconimg(), rivHead);
        tvTitle.setText(item.getTeachername());
        // Organization and level are joined with " · ".
        helper.setText(R.id.tv_organization, String.format("%s%s%s", item.getOrganizationname(), " · ", item.getLevelcn()));
        // The count is turned into text and parsed back, so the star bar receives a float whatever
        // type the count has.
        starBar.setStarMark(Float.parseFloat(String.valueOf(item.getStaringcount())));
        starBar.setClick(false);
        tvNum.setText(String.format("%s%s", item.getEvaluationcount(), "条评价"));
        tvAddress.setText(item.getAdress());

        // Null and empty lists both hide the price row, and the other branch makes it visible
        // again, because a reused card may have been hidden earlier. Only the first entry's
        // selling price is shown, formatted by NumberUtils.setMoney after a ¥ sign.
        if (item.getSchedulingpriceDTOs() == null || item.getSchedulingpriceDTOs().size() <= 0) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
            tvPrice.setText(String.format("%s%s", "¥", NumberUtils.setMoney((Double.valueOf(item.getSchedulingpriceDTOs().get(0).getSellingprice())))));
        }

        // Distance is not set here directly; the range view and the row's locationx and locationy
        // are passed to JumpHelper.getRange.
        JumpHelper.getRange(tvRange, item.getLocationx(), item.getLocationy());

    }
}
