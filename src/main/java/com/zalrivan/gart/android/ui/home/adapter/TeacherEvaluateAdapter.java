/*
 * Shows teacher evaluation rows from TeacherInfoEvaluateBean.RowsBean items in
 * item_teacher_evaluate. BaseQuickAdapter calls convert for each row it binds. convert writes the
 * text fields through the holder's chained setters, loads the avatar with GlideUtil and sets the
 * star bar from the same star value that is shown as text. Taps on the status text are registered
 * as child clicks, so they reach the adapter's item-child click listener.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoEvaluateBean;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

public class TeacherEvaluateAdapter extends BaseQuickAdapter<TeacherInfoEvaluateBean.RowsBean, BaseViewHolder> {

    private int status;
    private Context mContext;
    private OnStatusClickListener onStatusClickListener;

    public TeacherEvaluateAdapter(int status, Context mContext) {
        super(R.layout.item_teacher_evaluate);
        this.status = status;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherInfoEvaluateBean.RowsBean item) {
        CircleImageView sdv = helper.getView(R.id.courses_head);
        StarBar starBar = helper.getView(R.id.courses_bar);
        // The star count is joined with an empty string so setText gets a String, because a bare
        // int would pick the resource-id overload. DateUtils.timeStamp2Date formats the creation
        // timestamp with the pattern yyyy/MM/dd HH:mm. tv_status is registered as a child-click
        // target.
        helper.setText(R.id.tv_num, item.getStar() + "")
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_time, DateUtils.timeStamp2Date(item.getCreatedtimestamp(), "yyyy/MM/dd HH:mm"))
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_status, item.getBusinessname())
                .addOnClickListener(R.id.tv_status);

        GlideUtil.loadImg(mContext, item.getHeaderimg(), sdv);
        // The int star value is cast because setStarMark takes a float, so a rating of 4 becomes
        // 4.0f.
        starBar.setStarMark((float) item.getStar());
        starBar.setClick(false);
    }

    public void setOnStatusClickListener(OnStatusClickListener onStatusClickListener) {
        this.onStatusClickListener = onStatusClickListener;
    }


    /**
     * Callback that takes a status and a row position; setOnStatusClickListener keeps one instance
     * in onStatusClickListener.
     */
    public interface OnStatusClickListener {
        void onStatus(int status, int posion);
    }
}
