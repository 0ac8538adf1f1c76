/*
 * Binds each row of a course list for a BaseQuickAdapter over plain strings. convert finds the
 * round image, price text and star bar in item_course_list_news_all and fills them with fixed
 * values. Every bound row shows the same image loaded through GlideUtil, a five-star mark and the
 * same price text.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.weigets.RoundImageView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

public class TeacherCourseAllAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public TeacherCourseAllAdapter() {
        super(R.layout.item_course_list_news_all);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundImageView sdv = helper.getView(R.id.courses_head);
        AppCompatTextView tvName = helper.getView(R.id.courses_price);
        StarBar starBar = helper.getView(R.id.courses_bar);

        GlideUtil.loadImg(mContext, "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1395795238,2602873872&fm=26&gp=0.jpg", sdv);
        starBar.setStarMark(5f);
        starBar.setClick(false);
        tvName.setText("¥162");
    }
}
