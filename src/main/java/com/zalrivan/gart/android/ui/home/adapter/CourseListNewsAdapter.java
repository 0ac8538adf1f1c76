/*
 * Binds each HomeCourseListBean.RowsBean to an item_course_list row. It computes one rating value
 * and writes the title, rating, name with level, lesson and learner counts, and evaluation count
 * as text. It also loads the cover through GlideUtil, sets a StarBar to the rating with
 * setClick(false), and sets the price label.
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
public class CourseListNewsAdapter extends BaseQuickAdapter<HomeCourseListBean.RowsBean, BaseViewHolder> {
    /**
     * Stored from the constructor; convert never reads it.
     */
    private int type;

    public CourseListNewsAdapter(int type) {
        super(R.layout.item_course_list);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseListBean.RowsBean item) {
        // The rating is getStaringcount() divided by getEvaluationcount(), passed through
        // NumberUtils.setEvaluation, so 40 over 10 passes 4. With no evaluations it shows 5.0 and
        // skips the division, so it never divides by zero.
        double evaluation = item.getEvaluationcount() == 0 ? 5.0 : NumberUtils.setEvaluation(item.getStaringcount() / item.getEvaluationcount());
        RoundImageView courseHead = helper.getView(R.id.courses_head);
        AppCompatTextView tvPrice = helper.getView(R.id.courses_price);
        helper.setText(R.id.course_title, CheckUtil.isTextview(item.getTitle()))
                .setText(R.id.course_eva_num, evaluation + "")
                .setText(R.id.course_name, CheckUtil.isTextview(item.getName()) + "·" + CheckUtil.isTextview(item.getLevencn()))
                .setText(R.id.course_num, item.getLessoncount() + "讲 / " + NumberUtils.getformatNumber(item.getWatchcout()) + "人已学")
                .setText(R.id.course_eva, String.format("%s%s", NumberUtils.getformatNumberNew(item.getEvaluationcount()), "条评价"));
        StarBar mStarBar = helper.getView(R.id.courses_bar);
        GlideUtil.loadImg(mContext, item.getImage(), courseHead);
        mStarBar.setStarMark((float) evaluation);
        mStarBar.setClick(false);
        // Course type 1000 shows 免费 whatever its price; every other type shows ¥ followed by
        // NumberUtils.setMoney of the selling price.
        if (item.getCoursetype()== 1000){
            tvPrice.setText("免费");
        }else{
            tvPrice.setText("¥"+ NumberUtils.setMoney(item.getSellingprice()));
        }
    }
}
