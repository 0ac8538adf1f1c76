/*
 * Binds one course search result: the title, the teacher and level, lesson and learner counts, a
 * review summary, a star rating, a cover and a price. The rating is computed once and used for
 * both the text and the stars.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.SearchCourseBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

public class SearchCourseAdapter extends BaseQuickAdapter<SearchCourseBean.RowsBean, BaseViewHolder> {
    public SearchCourseAdapter() {
        super(R.layout.item_course_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchCourseBean.RowsBean item) {
        // With no reviews the rating defaults to 5 and the division is skipped. Otherwise the star
        // count divided by the review count is passed to NumberUtils.setEvaluation; for example,
        // 20 over 4 gives 5.
        double evaluation = item.getEvaluationcount() == 0 ? 5 :
                NumberUtils.setEvaluation(item.getStaringcount() / item.getEvaluationcount());

        RoundImageView courses_head = helper.getView(R.id.courses_head);
        AppCompatTextView courses_price = helper.getView(R.id.courses_price);

        helper.setText(R.id.course_title, CheckUtil.isTextview(item.getName()))
                .setText(R.id.course_eva_num, evaluation + "")
                .setText(R.id.course_name, CheckUtil.isTextview(item.getTeachername())
                        + " · " + CheckUtil.isTextview(item.getLevencn()))
                .setText(R.id.course_num, item.getLessoncount() + "讲 / " +
                        NumberUtils.getformatNumber(item.getWatchcout()) + "人已学")
                .setText(R.id.course_eva, String.format("%s%s",
                        NumberUtils.getformatNumberNew(item.getEvaluationcount()), "条评价"));
        StarBar bar = helper.getView(R.id.courses_bar);
        GlideUtil.loadImg(mContext, item.getImage(), courses_head);

        bar.setStarMark((float) evaluation);
        bar.setClick(false);

        // Course type 1000 shows "免费". Any other type shows ¥ and the selling price, formatted by
        // NumberUtils.setMoney.
        if (item.getCoursetype() == 1000) {
            courses_price.setText("免费");
        } else {
            courses_price.setText("\u00A5" + NumberUtils.setMoney(Double.valueOf(item.getSellingprice())));
        }
    }
}
