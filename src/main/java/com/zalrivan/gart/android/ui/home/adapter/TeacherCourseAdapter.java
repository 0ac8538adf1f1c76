/*
 * Binds one course row from HomeCourseListBean.RowsBean. It switches the count line and the price
 * by course type, and adds a teacher line only when the adapter was built with type 1. The rating,
 * review count, image and star bar follow the same pattern as the search rows.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.view.View;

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

public class TeacherCourseAdapter extends BaseQuickAdapter<HomeCourseListBean.RowsBean, BaseViewHolder> {

    /**
     * Display mode fixed at construction. Only the value 1 fills the course_name view and makes it
     * visible.
     */
    private int type;

    public TeacherCourseAdapter(int type) {
        super(R.layout.item_course_list_news);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeCourseListBean.RowsBean item) {
        // 5 is shown when there are no evaluations. Otherwise the star count over the evaluation
        // count, for example 30 over 6, is passed to NumberUtils.setEvaluation.
        double num;
        if (item.getEvaluationcount() == 0) {
            num = 5;
        } else {
            num = NumberUtils.setEvaluation(item.getStaringcount() / item.getEvaluationcount());
        }

        AppCompatTextView tvNum = helper.getView(R.id.tv_num);
        
        // Course type 2000 shows the session count with the formatted reserve count. Every other
        // type shows the lesson count with the formatted watch count.
        if (item.getCoursetype() == 2000) {
            tvNum.setText(String.format("%s%s%s%s%s", item.getLearning() , "次课", " / ", NumberUtils.getformatNumber(item.getReservecount()),"人已预约"));
        } else {
            tvNum.setText(String.format("%s%s%s%s%s", item.getLessoncount(), "讲", " / ", NumberUtils.getformatNumber(item.getWatchcout()), "人已学"));
        }


        helper.setText(R.id.course_title, CheckUtil.isTextview(item.getName()))
                .setText(R.id.course_eva_num, num + "")
                .setText(R.id.course_eva, String.format("%s%s", NumberUtils.getformatNumberNew(item.getEvaluationcount()), "条评价"));
        RoundImageView head = helper.getView(R.id.courses_head);
        AppCompatTextView price = helper.getView(R.id.courses_price);
        StarBar bar = helper.getView(R.id.courses_bar);
        GlideUtil.loadImg(mContext, item.getImage(), head);
        bar.setStarMark((float) num);
        bar.setClick(false);
        // Course type 1000 always shows 免费 whatever its price. Other types show it only at a
        // selling price of exactly 0; otherwise the price is formatted by setMoney behind a ¥
        // sign.
        if (item.getCoursetype() == 1000){
            price.setText("免费");
        }else {
            if (item.getSellingprice() == 0){
                price.setText("免费");
            } else{
                price.setText("¥" + NumberUtils.setMoney(item.getSellingprice()));
            }
        }

        // The teacher line joins the teacher name and the level with a dot, each passed through
        // CheckUtil.isTextview first.
        if (type==1){
            AppCompatTextView name = helper.getView(R.id.course_name);
            name.setText(CheckUtil.isTextview(item.getTeachername()) + "·" + CheckUtil.isTextview(item.getLevencn()));
            name.setVisibility(View.VISIBLE);
        }

    }
}
