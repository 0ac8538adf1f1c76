/*
 * Binds each CommentListBean.RowsBean to an item_course_evaluate row. The star value, nickname,
 * creation time and comment text go into text views, and the avatar is loaded through GlideUtil. A
 * StarBar is set to the same star value with setClick(false).
 */
package com.zalrivan.gart.android.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.organization.bean.CommentListBean;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

public class CourseEvaluateAdapter extends BaseQuickAdapter<CommentListBean.RowsBean, BaseViewHolder> {
    public CourseEvaluateAdapter() {
        super(R.layout.item_course_evaluate);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.RowsBean item) {
        CircleImageView courseHead = helper.getView(R.id.courses_head);
        StarBar mStarBar = helper.getView(R.id.courses_bar);

        // The star value is joined to an empty string so that the text overload of setText is used
        // rather than the one taking a resource id.
        helper.setText(R.id.tv_num, item.getStar() + "")
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_time, DateUtils.timeStamp2Date(item.getCreatedtimestamp(), "yyyy/MM/dd HH:mm"))
                .setText(R.id.tv_content, item.getContent())

        ;

        GlideUtil.loadImg(mContext, item.getHeaderimg(), courseHead);
        mStarBar.setStarMark((float) item.getStar());
        mStarBar.setClick(false);
    }
}
