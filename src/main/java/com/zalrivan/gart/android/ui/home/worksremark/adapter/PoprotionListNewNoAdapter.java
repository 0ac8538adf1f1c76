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

public class PoprotionListNewNoAdapter extends BaseQuickAdapter<PromotionBean, BaseViewHolder> {
    public PoprotionListNewNoAdapter() {
        super(R.layout.adapter_new_failurecoupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionBean item) {
        helper.setText(R.id.tv_limit, "满" + item.getLimitprice() + "元可用");
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, "有效期至" + DateUtils.timeStamp2Date(item.getEndtime(), "yy年MM月dd日"));
        TextView tv_btn = helper.getView(R.id.tv_btn);
        // The button text is the same on every row, so this adapter keeps no selection state.
        tv_btn.setText("不可用");
        // Type 1002 uses JumpHelper.setDiscountPrice with "折" and needs a non-null amount. Other
        // types print the amount unchanged with "元".
        if (item.getGoodsdiscounttype() == 1002) {
            helper.setText(R.id.tv_couponprice, JumpHelper.setDiscountPrice(item.getDiscountamount().doubleValue()));
            helper.setText(R.id.tv_subtitle, "折");
        } else {
            helper.setText(R.id.tv_couponprice, String.valueOf(item.getDiscountamount()));
            helper.setText(R.id.tv_subtitle, "元");
        }

        AppCompatTextView tv_description = helper.getView(R.id.tv_description);
        AppCompatImageView iv_put = helper.getView(R.id.iv_put);
        // This reset matters on recycled rows. A previous item may have left the icon visible or
        // pointing up, and the delayed setLines(1) pins both minLines and maxLines. So minLines,
        // maxLines and ellipsize all go back to no limit before the new text is measured.
        iv_put.setVisibility(View.GONE);
        iv_put.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_bottom_coupon));
        tv_description.setMinLines(0);
        tv_description.setMaxLines(Integer.MAX_VALUE);
        tv_description.setEllipsize(null);
        tv_description.setText(item.getDescription());
        // The line count exists only after layout, so the check runs 100 ms later.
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
            public void onClick(View view) {
                // maxLines of 1 means collapsed, so a tap expands to 50 lines. Otherwise it
                // collapses back to one line.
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
