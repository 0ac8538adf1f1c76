/*
 * Lists CourseSortBean categories as single-select rows. convert shows each short name and, for
 * the row whose adapter position equals index, a check mark with bold red text; all other rows get
 * a hidden mark and normal black text. setIndex moves the selection and rebinds the rows so the
 * previous one is reset.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.CourseSortBean;

public class CourseTypeAdapter extends BaseQuickAdapter<CourseSortBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row starts out selected.
     */
    private int index =-1;

    public CourseTypeAdapter() {
        super(R.layout.item_course_type);
    }


    @Override
    protected void convert(BaseViewHolder helper, CourseSortBean item) {
        AppCompatTextView mTextView = helper.getView(R.id.tv_title);
        AppCompatImageView mImageView = helper.getView(R.id.iv_hook);

        mTextView.setText(item.getShortnamecn());

        // Both branches set all three properties, because a recycled view keeps the previous row's
        // styling.
        if (helper.getAdapterPosition() == index) {
            mImageView.setVisibility(View.VISIBLE);
            mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.home_theme_red));
            mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mImageView.setVisibility(View.GONE);
            mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_black_color));
            mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }


    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }
}
