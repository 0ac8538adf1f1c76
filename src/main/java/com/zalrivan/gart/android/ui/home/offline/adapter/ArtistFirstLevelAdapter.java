/*
 * Adapter for first-level category rows that always highlights the row at adapter position 0 with
 * a white background, bold highlight-colored text and a visible red marker. Every other row gets
 * the grey background, regular text and its original text colors back. The two constructors differ
 * only in the layout they inflate.
 */
package com.zalrivan.gart.android.ui.home.offline.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.offline.bean.AllTypeBean;
import com.zalrivan.gart.android.weigets.Round4RedView;

public class ArtistFirstLevelAdapter extends BaseQuickAdapter<AllTypeBean, BaseViewHolder> {

    public ArtistFirstLevelAdapter() {
        super(R.layout.adapter_artistfirstlevel);
    }

    public ArtistFirstLevelAdapter(int type) {
        super(R.layout.adapter_artistfirstlevel2);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTypeBean item) {
        int position = helper.getAdapterPosition();
        RelativeLayout llbg = helper.getView(R.id.ll_bg);
        Round4RedView tvRed = helper.getView(R.id.roun4);
        AppCompatTextView tvName = helper.getView(R.id.tv_name);

        if (position == 0) {
            llbg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            // The first time this holder is recolored, its original colors are saved as a tag on
            // the text view, so the same holder bound later to another position can restore them.
            if (tvName.getTag(R.id.tv_name) == null) {
                tvName.setTag(R.id.tv_name, tvName.getTextColors());
            }
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.home_like));
            tvName.getPaint().setFakeBoldText(true);
            tvRed.setVisibility(View.VISIBLE);
        } else {
            llbg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.while_fff7f7f7));
            // No tag means this holder's text was never recolored, so its layout colors still
            // apply and nothing needs restoring.
            Object defaultColors = tvName.getTag(R.id.tv_name);
            if (defaultColors != null) {
                tvName.setTextColor((ColorStateList) defaultColors);
            }
            tvName.getPaint().setFakeBoldText(false);
            tvRed.setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_name, item.getClasscodename());
    }
}
