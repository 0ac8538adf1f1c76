/*
 * Binds one search-result course row: it fills the title, rating, review count, address and
 * booking text, passes the row's coordinates to JumpHelper.getRange for the distance view, loads
 * the cover with GlideUtil, and sets a star bar and a price label. The layout is fixed in the
 * constructor, and convert runs for each row the list binds.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.SearchCourseBean;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

public class SearchFaceAdapter extends BaseQuickAdapter<SearchCourseBean.RowsBean, BaseViewHolder> {

    public SearchFaceAdapter() {
        super(R.layout.adapter_search_face);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCourseBean.RowsBean bean) {

        // A course with no evaluations shows 5, which also keeps the division below from using a
        // zero divisor. Otherwise the star count is divided by the evaluation count and the
        // quotient goes through NumberUtils.setEvaluation; for example, 14 stars over 4
        // evaluations pass 14/4. The same value feeds both the rating text and the star bar.
        double num;
        if (bean.getEvaluationcount() == 0){
            num = 5;
        }else {
            num = NumberUtils.setEvaluation(bean.getStaringcount() / bean.getEvaluationcount());
        }

        helper.setText(R.id.tv_title, String.format("%s%s%s", bean.getTeachername(), " | ", bean.getName()))
                .setText(R.id.tv_bar_num, num + "")
                .setText(R.id.tv_num, String.format("%s%s", NumberUtils.getformatNumberNew(bean.getEvaluationcount()), "条评价"))
                .setText(R.id.tv_address, bean.getAddress())
                .setText(R.id.tv_content, bean.getLearning() + "次课/" + NumberUtils.getformatNumber(bean.getReservecount())+"已预约");

        RoundImageView head = helper.getView(R.id.courses_head);
        AppCompatTextView price = helper.getView(R.id.courses_price);

        AppCompatTextView tvRange = helper.getView(R.id.tv_range);

        JumpHelper.getRange(tvRange,bean.getLocationx(),bean.getLocationy());

        StarBar bar = helper.getView(R.id.courses_bar);
        GlideUtil.loadImg(mContext, bean.getImage(), head);
        bar.setStarMark((float) num);
        bar.setClick(false);
        // A zero or negative selling price shows the 免费 label. Any positive price is formatted by
        // NumberUtils.setMoney behind a ¥ sign.
        if (bean.getSellingprice()<=0) {
            price.setText("免费");
        }else{
            price.setText("¥" + NumberUtils.setMoney(bean.getSellingprice()));
        }

    }
}
