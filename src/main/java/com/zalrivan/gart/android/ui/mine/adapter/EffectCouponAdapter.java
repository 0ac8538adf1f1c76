/*
 * Fills one coupon row from a UserCouponBean.RowsBean: promotion title, a fixed "使用" button label,
 * the minimum-spend and expiry lines, and the discount value with its unit. A description that
 * wraps is collapsed to one ellipsized line, and the iv_put arrow expands or collapses it.
 */
package com.zalrivan.gart.android.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.bean.UserCouponBean;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;

public class EffectCouponAdapter extends BaseQuickAdapter<UserCouponBean.RowsBean, BaseViewHolder> {
    public EffectCouponAdapter() {
        super(R.layout.adapter_new_effectcoupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCouponBean.RowsBean item) {
        // getPromotionDTO() is dereferenced for every field, so a row without a promotion throws;
        // the limit reads 满{setMoney(limitprice)}可用 and the expiry is endtime formatted as
        // yyyy-MM-dd.
        helper.setText(R.id.tv_title, item.getPromotionDTO().getTitle())
                .setText(R.id.tv_btn, "使用")
                .setText(R.id.tv_limit, String.format("%s%s%s", "满", NumberUtils.setMoney(item.getPromotionDTO().getLimitprice()), "可用"))
                .setText(R.id.tv_time, String.format("%s%s", "有效期至： ", DateUtils.timeStamp2Date(item.getEndtime(), "yyyy-MM-dd")));
        AppCompatImageView ivPut = helper.getView(R.id.iv_put);
        final AppCompatTextView tvDescription = helper.getView(R.id.tv_description);
        // Type 1002 shows the amount through JumpHelper.setDiscountPrice with unit 折; any other
        // type shows the raw amount with 元.
        if (item.getPromotionDTO().getGoodsdiscounttype() == 1002) {
            helper.setText(R.id.tv_couponprice, JumpHelper.setDiscountPrice(item.getPromotionDTO().getDiscountamount()));
            helper.setText(R.id.tv_subtitle, "折");
        } else {
            helper.setText(R.id.tv_couponprice, String.valueOf(item.getPromotionDTO().getDiscountamount()));
            helper.setText(R.id.tv_subtitle, "元");
        }
        // Restores the fully expanded text, hidden arrow and bottom icon, because a recycled
        // holder may still be collapsed from a previous coupon.
        ivPut.setVisibility(View.GONE);
        ivPut.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_bottom_coupon));
        tvDescription.setMaxLines(Integer.MAX_VALUE);
        tvDescription.setEllipsize(null);
        tvDescription.setText(item.getDescription());
        // The zero-delay post moves the line count check to a later turn of the main thread queue,
        // after the new text can be laid out.
        tvDescription.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvDescription.getLineCount() > 1) {
                    ivPut.setVisibility(View.VISIBLE);
                    tvDescription.setMaxLines(1);
                    tvDescription.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        }, 0);

        ivPut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A maxLines of 1 marks the collapsed state. For a three-line description, binding
                // leaves one line and a visible arrow; a tap shows all three lines (cap 50) with
                // icon_top_coupon, and another tap collapses again.
                if (tvDescription.getMaxLines() == 1) {
                    tvDescription.setMaxLines(50);
                    ivPut.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_top_coupon));
                } else {
                    tvDescription.setMaxLines(1);
                    ivPut.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_bottom_coupon));
                }
            }
        });
    }
}
