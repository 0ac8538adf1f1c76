/*
 * Binds one selectable session of an offline course: a date-range line and a booked/remaining
 * line, colored by the availability flag and the selection. Selection is read from each RowsBean's
 * isSelected, and the adapter holds no selection of its own.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseGetListBean;
import com.zalrivan.gart.android.utils.DateUtils;

public class OfflineSignCourseListAdapter extends BaseQuickAdapter<OfflineCourseGetListBean.RowsBean, BaseViewHolder> {

    public OfflineSignCourseListAdapter() {
        super(R.layout.offline_course_select_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineCourseGetListBean.RowsBean item) {
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        // A flag of exactly "N" greys the row on the normal background, whatever its selection.
        // Any other value, including null, lets isSelected choose between the highlighted and the
        // normal style.
        if (!"N".equals(item.getAvailableFlag())) {
            if (item.isSelected()) {
                ll_item.setBackground(mContext.getResources().getDrawable(R.drawable.appointment_teachertype_bg_selected));
                tv1.setTextColor(mContext.getResources().getColor(R.color.home_theme_red));
                tv2.setTextColor(mContext.getResources().getColor(R.color.home_theme_red));
            } else {
                ll_item.setBackground(mContext.getResources().getDrawable(R.drawable.appointment_teachertype_bg_normal));
                tv1.setTextColor(mContext.getResources().getColor(R.color.theme_black_color));
                tv2.setTextColor(mContext.getResources().getColor(R.color.theme_black_color));
            }
        } else {
            ll_item.setBackground(mContext.getResources().getDrawable(R.drawable.appointment_teachertype_bg_normal));
            tv1.setTextColor(mContext.getResources().getColor(R.color.gray_2D2D2D));
            tv2.setTextColor(mContext.getResources().getColor(R.color.gray_2D2D2D));
        }
        // Shows the start and end dates, both formatted as yyyy.MM.dd and joined by "-", then a
        // space and the event time string.
        tv1.setText(String.format("%s-%s %s",
                DateUtils.timeStamp2Date(item.getEventdatetime(), "yyyy.MM.dd"),
                DateUtils.timeStamp2Date(item.getEventenddate(), "yyyy.MM.dd"),
                item.getEventtime()));
        // For example, 3 booked and 7 available gives "已预约3/剩余7".
        tv2.setText(String.format("已预约%s/剩余%s", item.getEvensignupnum(), item.getAvailablecount()));
    }
}
