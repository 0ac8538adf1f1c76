/*
 * Binds HomeCourseListBean.RowsBean items into the item_course_list layout, using the course name
 * as the title and the teacher name beside the level. The count line depends on the course type,
 * and the price label treats both type 1000 and a zero price as free. The rating is computed from
 * the star total over the evaluation count and drives both the text and a StarBar set with
 * setClick(false).
 */
package com.zalrivan.gart.android.ui.home.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.HomeCourseListBean;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

/**
 * @Description: 普通列表
 */
public class CourseListOrganizationAdapter extends BaseQuickAdapter<HomeCourseListBean.RowsBean, BaseViewHolder> {
    /**
     * Kept from the constructor, but convert never reads it.
     */
    private int type;

    public CourseListOrganizationAdapter(int type) {
        super(R.layout.item_course_list);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseListBean.RowsBean item) {
        // Zero evaluations give 5.0 and skip the division; otherwise 40 stars over 10 evaluations
        // passes 4 into NumberUtils.setEvaluation.
        double evaluation = item.getEvaluationcount() == 0 ? 5.0 : NumberUtils.setEvaluation(item.getStaringcount() / item.getEvaluationcount());

        RoundImageView courseHead = helper.getView(R.id.courses_head);
        AppCompatTextView tvPrice = helper.getView(R.id.courses_price);
        AppCompatTextView tvCourseNum = helper.getView(R.id.course_num);



        // Type 2000 shows getLearning() sessions and the reservation count, as in 8次课 / …人已预约;
        // other types show lessons and learners.
        if (item.getCoursetype() == 2000 ){
            tvCourseNum.setText(item.getLearning() + "次课 / " + NumberUtils.getformatNumber(item.getReservecount()) + "人已预约");
        }else {
            tvCourseNum.setText(item.getLessoncount() + "讲 / " + NumberUtils.getformatNumber(item.getWatchcout()) + "人已学");
        }

        helper.setText(R.id.course_title, CheckUtil.isTextview(item.getName()))
                .setText(R.id.course_eva_num, evaluation + "")
                .setText(R.id.course_name, CheckUtil.isTextview(item.getTeachername()) + "·" + CheckUtil.isTextview(item.getLevencn()))
                .setText(R.id.course_eva, String.format("%s%s", NumberUtils.getformatNumberNew(item.getEvaluationcount()), "条评价"));
        StarBar mStarBar = helper.getView(R.id.courses_bar);
        GlideUtil.loadImg(mContext, item.getImage(), courseHead);
        mStarBar.setStarMark((float) evaluation);
        mStarBar.setClick(false);
        // A selling price of 0 also shows 免费, so ¥ appears only for a nonzero price on a type
        // other than 1000.
        if (item.getCoursetype() == 1000 || item.getSellingprice() == 0){
            tvPrice.setText("免费");
        }else{
            tvPrice.setText("¥"+ NumberUtils.setMoney(item.getSellingprice()));
        }
    }
}
