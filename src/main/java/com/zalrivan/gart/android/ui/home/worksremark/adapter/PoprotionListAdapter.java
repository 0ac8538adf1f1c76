/*
 * Renders coupon rows from PromotionBean items: the spend threshold, the title, the expiry date
 * formatted from the end timestamp, and the discount value with its unit suffix. The action
 * button's look follows each bean's own selected flag, so the selection changes only when beans
 * are updated and the rows are rebound. The description is first laid out in full. 100 ms later it
 * is collapsed to one ellipsized line if it wrapped, and iv_put then switches it between one line
 * and up to 50.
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

public class PoprotionListAdapter extends BaseQuickAdapter<PromotionBean, BaseViewHolder> {
    public PoprotionListAdapter() {
        super(R.layout.adapter_new_effectcoupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionBean item) {
        // The threshold is built by string concatenation, so a limit of 100 shows as 满100元可用.
        helper.setText(R.id.tv_limit, "满" + item.getLimitprice() + "元可用");
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, "有效期至" + DateUtils.timeStamp2Date(item.getEndtime(), "yy年MM月dd日"));
        TextView tv_btn = helper.getView(R.id.tv_btn);
        AppCompatTextView tv_description = helper.getView(R.id.tv_description);
        AppCompatImageView iv_put = helper.getView(R.id.iv_put);
        // Type 1002 formats the amount through JumpHelper.setDiscountPrice and uses the suffix
        // "折". doubleValue() is called here, so the amount must be non-null for that type. Any
        // other type prints the raw amount with "元".
        if (item.getGoodsdiscounttype() == 1002) {
            helper.setText(R.id.tv_couponprice, JumpHelper.setDiscountPrice(item.getDiscountamount().doubleValue()));
            helper.setText(R.id.tv_subtitle, "折");
        } else {
            helper.setText(R.id.tv_couponprice, String.valueOf(item.getDiscountamount()));
            helper.setText(R.id.tv_subtitle, "元");
        }

        // The button style comes from the bean's selected flag, not from the row position.
        if (item.isSelected()) {
            tv_btn.setBackground(mContext.getDrawable(R.drawable.yhq_btn_bg_1));
            tv_btn.setText("已选");
            tv_btn.setTextColor(mContext.getResources().getColor(R.color.yhq_btn_tv_color1));
        } else {
            tv_btn.setBackground(mContext.getDrawable(R.drawable.yhq_btn_bg_2));
            tv_btn.setText("去使用");
            tv_btn.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        // A recycled row may still be collapsed from its previous coupon, so start expanded again.
        tv_description.setMinLines(0);
        tv_description.setMaxLines(50);
        tv_description.setEllipsize(null);
        // The toggle icon starts hidden and pointing down. The delayed check below decides whether
        // it appears.
        iv_put.setVisibility(View.GONE);
        iv_put.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_bottom_coupon));
        tv_description.setText(item.getDescription());

        // The line count is known only after layout, so the check waits 100 ms. setLines(1) pins
        // both the minimum and the maximum at one line, and END ellipsis cuts off the rest.
        tv_description.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_description.getLineCount() > 1) {
                    iv_put.setVisibility(View.VISIBLE);
                    tv_description.setLines(1);
                    tv_description.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        }, 100);

        iv_put.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A maxLines of 1 marks the collapsed state, so a tap expands to 50 lines and
                // flips the icon up. Any other value collapses back to one line with the down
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


}
