/*
 * Renders the same coupon rows as PoprotionListAdapter, but the chosen row is picked by adapter
 * position: the row at index gets the selected button style and every other row the default one.
 * reDate moves the highlight and redraws the whole list. Taps on tv_btn reach the owner through
 * the base adapter's child click callback. Descriptions start with no line limit and, 100 ms after
 * binding, collapse to one ellipsized line if they wrapped; iv_put then toggles between one and 50
 * lines.
 */
package com.zalrivan.gart.android.ui.home.worksremark.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.worksremark.bean.PromotionBean;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LogUtil;

public class PoprotionListNewAdapter extends BaseQuickAdapter<PromotionBean, BaseViewHolder> {
    private OnLayoutClickListener onLayoutClickListener;
    /**
     * This is the adapter position of the highlighted coupon. A value that matches no row leaves
     * every button in the default style.
     */
    private int index;

    public PoprotionListNewAdapter(int index) {
        super(R.layout.adapter_new_effectcoupon);
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionBean item) {
        helper.setText(R.id.tv_limit, "满" + item.getLimitprice() + "元可用");
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, "有效期至" + DateUtils.timeStamp2Date(item.getEndtime(), "yy年MM月dd日"));
        // Registering tv_btn as a clickable child sends its taps to the owner's item-child click
        // listener, together with the row position.
        helper.addOnClickListener(R.id.tv_btn);
        TextView tv_btn = helper.getView(R.id.tv_btn);
        AppCompatTextView tv_description = helper.getView(R.id.tv_description);
        AppCompatImageView iv_put = helper.getView(R.id.iv_put);
        // Type 1002 goes through JumpHelper.setDiscountPrice with the suffix "折" and needs a
        // non-null amount for doubleValue(). Other types print the amount as it is, with "元".
        if (item.getGoodsdiscounttype() == 1002) {
            helper.setText(R.id.tv_couponprice, JumpHelper.setDiscountPrice(item.getDiscountamount().doubleValue()));
            helper.setText(R.id.tv_subtitle, "折");
        } else {
            helper.setText(R.id.tv_couponprice, String.valueOf(item.getDiscountamount()));
            helper.setText(R.id.tv_subtitle, "元");
        }

        // The holder's adapter position is compared with index. BaseQuickAdapter counts any header
        // views in that position, so index has to be counted the same way.
        if (helper.getAdapterPosition() == index) {
            tv_btn.setBackground(mContext.getDrawable(R.drawable.yhq_btn_bg_1));
            tv_btn.setText("已选");
            tv_btn.setTextColor(mContext.getResources().getColor(R.color.yhq_btn_tv_color1));
        } else {
            tv_btn.setBackground(mContext.getDrawable(R.drawable.yhq_btn_bg_2));
            tv_btn.setText("去使用");
            tv_btn.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        LogUtil.e("现在选中的id:" + index + ":现在下标：" + helper.getAdapterPosition());
        // Removing the limit lets the description lay out in full, so the delayed check counts its
        // real number of lines.
        tv_description.setMaxLines(Integer.MAX_VALUE);
        iv_put.setVisibility(View.GONE);
        iv_put.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_bottom_coupon));
        tv_description.setText(item.getDescription());

        // After 100 ms, a description longer than one line is capped with setMaxLines(1) and an
        // end ellipsis, and the toggle icon is shown.
        tv_description.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_description.getLineCount() > 1) {
                    iv_put.setVisibility(View.VISIBLE);
                    tv_description.setMaxLines(1);

                    tv_description.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        }, 100);

        iv_put.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current maxLines holds the toggle state. A value of 1 expands the text to 50
                // lines with the up icon, and anything else collapses it to one line with the down
                // icon.
                if (tv_description.getMaxLines() == 1) {
                    tv_description.setMaxLines(50);
                    iv_put.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_top_coupon));
                } else {
                    tv_description.setMaxLines(1);

                    iv_put.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_bottom_coupon));
                }
            }
        });

    }

    public void setOnLayoutClickListener(OnLayoutClickListener onLayoutClickListener) {
        this.onLayoutClickListener = onLayoutClickListener;
    }

    /**
     * This sets the highlighted position and rebinds every row, so both the old and the new
     * selection are redrawn.
     */
    public void reDate(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * The callback receives the clicked view and its position. It is registered through
     * setOnLayoutClickListener.
     */
    public interface OnLayoutClickListener {
        void onClick(View v, int position);
    }
}
