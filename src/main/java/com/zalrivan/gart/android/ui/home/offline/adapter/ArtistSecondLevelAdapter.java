/*
 * Adapter for second-level category chips. When type is 2, it only sets each chip's name.
 * Otherwise it styles every chip, marking the one whose name equals str as selected and drawing
 * the rest with the plain style.
 */
package com.zalrivan.gart.android.ui.home.offline.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.offline.bean.AllTypeBean;
import com.zalrivan.gart.android.utils.CheckUtil;

public class ArtistSecondLevelAdapter extends BaseQuickAdapter<AllTypeBean.ClasscodesBean, BaseViewHolder> {

    /**
     * Stays 0 with the other two constructors, so only ArtistSecondLevelAdapter(2) takes the
     * text-only branch; any other int uses the second layout but the styled branch.
     */
    private int type;
    /**
     * Name of the selected entry, set only by the String constructor; null or empty means no chip
     * is highlighted.
     */
    private String str;

    public ArtistSecondLevelAdapter() {
        super(R.layout.adapter_artistsecondlevel);
    }

    public ArtistSecondLevelAdapter(String str) {
        super(R.layout.adapter_artistsecondlevel);
        this.str = str;
    }


    public ArtistSecondLevelAdapter(int type) {
        super(R.layout.adapter_artistsecondlevel2);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTypeBean.ClasscodesBean item) {
        AppCompatTextView textView = helper.getView(R.id.tv_name);
        if (type == 2) {
            helper.setText(R.id.tv_name, item.getClasscodename());
        } else {
            // Each branch sets the background and color explicitly, since a reused holder would
            // otherwise keep an earlier chip's look. For example, with str "A" an item named "A"
            // gets home_btn_sel_bg and red text, while "B" gets time_item_bg and home_like.
            if (CheckUtil.isNotEmpty(str)) {
                if (str.equals(item.getClasscodename())) {
                    textView.setBackgroundResource(R.drawable.home_btn_sel_bg);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.home_theme_red));
                    helper.setText(R.id.tv_name, item.getClasscodename());
                } else {
                    textView.setBackgroundResource(R.drawable.time_item_bg);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.home_like));
                    helper.setText(R.id.tv_name, item.getClasscodename());
                }
            } else {
                textView.setBackgroundResource(R.drawable.time_item_bg);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.home_like));
                helper.setText(R.id.tv_name, item.getClasscodename());
            }

        }
    }
}
