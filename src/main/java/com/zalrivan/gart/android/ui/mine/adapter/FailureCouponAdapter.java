/*
 * Fills one coupon row in adapter_new_failurecoupon from a UserCouponBean.RowsBean. It shows the
 * same title, minimum-spend, expiry and discount-value fields as EffectCouponAdapter, but with no
 * button label. Its description also collapses to one ellipsized line behind the iv_put toggle
 * when it wraps.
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

public class FailureCouponAdapter extends BaseQuickAdapter<UserCouponBean.RowsBean, BaseViewHolder> {
    public FailureCouponAdapter() {
        super(R.layout.adapter_new_failurecoupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCouponBean.RowsBean item) {
        helper.setText(R.id.tv_title, item.getPromotionDTO().getTitle())
                .setText(R.id.tv_limit, String.format("%s%s%s", "满", NumberUtils.setMoney(item.getPromotionDTO().getLimitprice()), "可用"))
                .setText(R.id.tv_time, String.format("%s%s", "有效期至： ", DateUtils.timeStamp2Date(item.getEndtime(), "yyyy-MM-dd")));
        // 1002 selects setDiscountPrice with 折; every other type shows the plain amount with 元.
        if (item.getPromotionDTO().getGoodsdiscounttype() == 1002) {
            helper.setText(R.id.tv_couponprice, JumpHelper.setDiscountPrice(item.getPromotionDTO().getDiscountamount()));
            helper.setText(R.id.tv_subtitle, "折");
        } else {
            helper.setText(R.id.tv_couponprice, String.valueOf(item.getPromotionDTO().getDiscountamount()));
            helper.setText(R.id.tv_subtitle, "元");
        }
        final AppCompatImageView ivPut = helper.getView(R.id.iv_put);
        final AppCompatTextView tvDescription = helper.getView(R.id.tv_description);

        // Only maxLines is reset before measuring; the posted check below then settles visibility
        // and ellipsis for both outcomes.
        tvDescription.setMaxLines(Integer.MAX_VALUE);
        tvDescription.setText(item.getDescription());
        // The zero-delay post runs after the new text can be laid out, so getLineCount is
        // meaningful.
        tvDescription.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvDescription.getLineCount() > 1) {
                    ivPut.setVisibility(View.VISIBLE);
                    // setLines(1) also caps maxLines at 1, which is what the click handler tests
                    // to know the text is collapsed.
                    tvDescription.setLines(1);
                    tvDescription.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    // A single-line description hides the toggle and clears any ellipsis left by a
                    // previous binding of this holder.
                    ivPut.setVisibility(View.GONE);
                    tvDescription.setMaxLines(Integer.MAX_VALUE);
                    tvDescription.setEllipsize(null);
                }
            }
        }, 0);

        ivPut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding raises the cap to 50 lines and shows icon_top_coupon; collapsing
                // returns to one line and icon_bottom_coupon.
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
