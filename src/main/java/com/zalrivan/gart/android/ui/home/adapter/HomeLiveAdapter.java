/*
 * Binds one live broadcast card: the title, a start line built from getStandbytime() plus "开播", a
 * rounded cover loaded through Glide, and a status label with an action button. The status string
 * picks the label, the strip background, and the button's text, colors and visibility.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.HomeLiveBean;
import com.zalrivan.gart.android.utils.ConerTranfomerUtils;

public class HomeLiveAdapter extends BaseQuickAdapter<HomeLiveBean, BaseViewHolder> {
    public HomeLiveAdapter() {
        super(R.layout.adapter_homelive);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLiveBean item) {
        AppCompatImageView iv_cover = helper.getView(R.id.iv_cover);
        AppCompatTextView tv_livestatus = helper.getView(R.id.tv_livestatus);
        AppCompatTextView tv_confirm = helper.getView(R.id.tv_confirm);
        LinearLayout home_live_line = helper.getView(R.id.home_live_line);

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, String.format("%s开播", item.getStandbytime()));

        // getAllCorners(8) supplies the request options that round all four corners of the cover.
        Glide.with(mContext).load(item.getImage())
                .apply(ConerTranfomerUtils.getAllCorners(8))
                .into(iv_cover);

        /**
         * 1000未开始 | 1001直播中 | 1002已结束 | 1003可回放*/
        if ("1000".equals(item.getLivestatus())) {
            tv_livestatus.setText("未开始");
            home_live_line.setBackgroundResource(R.drawable.home_live_news_gar_bg);
            tv_confirm.setText("开播提醒");
            tv_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.home_theme_red));
            tv_confirm.setBackgroundResource(R.drawable.theme_red_line_360_bg);
            tv_confirm.setVisibility(View.VISIBLE);
        } else if ("1001".equals(item.getLivestatus())) {
            tv_livestatus.setText("直播中");
            home_live_line.setBackgroundResource(R.drawable.home_live_news_red_bg);
            tv_confirm.setText("立即观看");
            tv_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_confirm.setBackgroundResource(R.drawable.theme_red_360_bg);
            tv_confirm.setVisibility(View.VISIBLE);
        } else if ("1002".equals(item.getLivestatus())) {
            tv_livestatus.setText("已结束");
            home_live_line.setBackgroundResource(R.drawable.home_live_news_gar_bg);
            // In 1002 the button is hidden, so its color and background stay as the holder had
            // them. Each branch that shows the button sets both again.
            tv_confirm.setVisibility(View.GONE);
            tv_confirm.setText("立即观看");
        } else if ("1003".equals(item.getLivestatus())) {
            tv_livestatus.setText("可回放");
            home_live_line.setBackgroundResource(R.drawable.home_live_news_gar_bg);
            tv_confirm.setText("立即观看");
            tv_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_confirm.setBackgroundResource(R.drawable.theme_red_360_bg);
            tv_confirm.setVisibility(View.VISIBLE);
        } else {
            tv_livestatus.setText("已结束");
            home_live_line.setBackgroundResource(R.drawable.home_live_news_gar_bg);
            tv_confirm.setVisibility(View.GONE);
        }
    }
}
