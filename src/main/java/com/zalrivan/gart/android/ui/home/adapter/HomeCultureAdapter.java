/*
 * Binds one home list row for a culture listing: a header, a review summary, a distance label and
 * up to two optional course lines, all filled from the same RowsBean. The adapter keeps no state
 * of its own. Each call to convert rewrites every view it touches, because a recycled holder may
 * still show an earlier row. One getBusinesstype() check decides what the header shows and whether
 * each course line shows the course name alone or prefixed with a teacher.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.HomeListDateBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

public class HomeCultureAdapter extends BaseQuickAdapter<HomeListDateBean.RowsBean, BaseViewHolder> {

    public HomeCultureAdapter() {
        super(R.layout.adapter_home_culture);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListDateBean.RowsBean item) {
        RoundImageView home_head = helper.getView(R.id.home_head);
        // The score is shown twice, as plain text here and as the star mark further down. The
        // review count goes through NumberUtils.getformatNumberNew before the "条评价" suffix is
        // added.
        helper.setText(R.id.home_address, item.getOrganizationaddress())
                .setText(R.id.bar_num, (item.getScore() + ""))
                .setText(R.id.home_num,
                        String.format("%s%s", NumberUtils.getformatNumberNew(item.getEvaluationcount()), "条评价"));

        AppCompatTextView home_range = helper.getView(R.id.home_range);
        AppCompatTextView home_content_1 = helper.getView(R.id.home_content_1);
        AppCompatTextView home_price_1 = helper.getView(R.id.home_price_1);
        LinearLayoutCompat home_line_1 = helper.getView(R.id.home_line_1);
        AppCompatTextView home_content_2 = helper.getView(R.id.home_content_2);
        AppCompatTextView home_price_2 = helper.getView(R.id.home_price_2);
        LinearLayoutCompat home_line_2 = helper.getView(R.id.home_line_2);
        StarBar home_bar = helper.getView(R.id.home_bar);
        JumpHelper.getRange(home_range, item.getLocationx(), item.getLocationy());

        // Type 1001 shows the organization name, " · " and the level as the name, the teacher as
        // the title, and the head image. Any other type sets the name to "" so a recycled row
        // keeps no old text, and shows the organization name and logo instead.
        if (item.getBusinesstype() == 1001) {
            helper.setText(R.id.home_name, String.format("%s%s%s", item.getOrganizationname(), " · ", item.getLevencn()))
                    .setText(R.id.home_title, item.getTeachername());
            GlideUtil.loadImg(mContext, item.getHeadimg(), home_head);
        } else {
            helper.setText(R.id.home_name, "").setText(R.id.home_title, item.getOrganizationname());
            GlideUtil.loadImg(mContext, item.getOrganizationlogo(), home_head);
        }

        // The first line is hidden when there is no course or its id is empty. Otherwise it is
        // made visible again, which a recycled holder needs if it was hidden before.
        if (item.getCourse() == null || !CheckUtil.isNotEmpty(item.getCourse().getCourseid())) {
            home_line_1.setVisibility(View.GONE);
        } else {
            // Course type 1000 shows "免费" instead of a price. Other types show ¥ followed by the
            // selling price, parsed with Double.valueOf and formatted by NumberUtils.setMoney.
            home_price_1.setText(item.getCourse().getCoursetype() == 1000 ? "免费" :
                    "\u00A5" + NumberUtils.setMoney(Double.valueOf(item.getCourse().getSellingprice())));
            home_line_1.setVisibility(View.VISIBLE);
            if (item.getBusinesstype() == 1001) {
                home_content_1.setText(CheckUtil.isTextview(item.getCourse().getName()));
            } else {
                home_content_1.setText(String.format("%s%s%s", CheckUtil.isTextview(item.getCourse().getTeachername())
                        , " ｜ ", CheckUtil.isTextview(item.getCourse().getName())));
            }
        }

        // The second line follows the same rules, keyed on the adjcourse id, but it always shows a
        // ¥ price because it has no free case.
        if (item.getAdjcourse() == null || !CheckUtil.isNotEmpty(item.getAdjcourse().getAdjcourseid())) {
            home_line_2.setVisibility(View.GONE);
        } else {
            home_price_2.setText("\u00A5" + NumberUtils.setMoney(Double.valueOf(item.getAdjcourse().getPrice())));
            home_line_2.setVisibility(View.VISIBLE);
            if (item.getBusinesstype() == 1001) {
                home_content_2.setText(CheckUtil.isTextview(item.getAdjcourse().getName()));
            } else {
                home_content_2.setText(String.format("%s%s%s", CheckUtil.isTextview(item.getAdjcourse().getTeachername())
                        , " ｜ ", CheckUtil.isTextview(item.getAdjcourse().getName())));
            }
        }

        home_bar.setStarMark((float) item.getScore());
        home_bar.setClick(false);
    }
}
