/*
 * Binds each offline-course row into a list item: a status label from the end flag, a name and
 * date line chosen by business type, then the classroom and the signed and available counts. The
 * leave, sign-in and comment views are registered for child clicks, so the owning list's
 * child-click listener receives taps on them.
 */
package com.zalrivan.gart.android.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.bean.OfflineServiceListBean;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.LogUtil;

/**
 * 线下课程列表
 */
public class OfflineListAdapter extends BaseQuickAdapter<OfflineServiceListBean.RowsBean, BaseViewHolder> {
    public OfflineListAdapter() {
        super(R.layout.offline_course_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineServiceListBean.RowsBean item) {
        helper.addOnClickListener(R.id.tv_leave, R.id.tv_sign_in, R.id.tv_comment);

        // Only an end flag of exactly 1000 gives "未结课"; every other value, 0 included, gives
        // "已结课".
        helper.setText(R.id.tv_status, item.getEndFlag() == 1000 ? "未结课" : "已结课");
        // Types 1000 and 1002 show the teacher name with a fixed 1V1 suffix and hide leave, since
        // setGone(id, false) sets GONE. Type 1004 shows the course name, appends the time info and
        // shows leave. Any other type sets none of these three, so they keep whatever the recycled
        // view last showed.
        if (item.getBusinesstype() == 1000 || item.getBusinesstype() == 1002) {
            helper.setText(R.id.tv_course_name, String.format("%s · 1V1面授", item.getTeachername()));
            helper.setText(R.id.tv_course_time, String.format("%s(%s)", DateUtils.timeStamp2Date(item.getSchooltime(), "yyyy.MM.dd"), DateUtils.getWeek(item.getSchooltime())));
            helper.setGone(R.id.tv_leave, false);
        } else if (item.getBusinesstype() == 1004) {
            helper.setText(R.id.tv_course_name, String.format("%s", item.getAdjcoursename()));
            helper.setText(R.id.tv_course_time, String.format("%s(%s)%s", DateUtils.timeStamp2Date(item.getSchooltime(), "yyyy.MM.dd"), DateUtils.getWeek(item.getSchooltime()), item.getSchooltimeinfo()));
            helper.setGone(R.id.tv_leave, true);
            LogUtil.e("现在的下标22：" + helper.getAdapterPosition() + ":名字:"+ item.getAdjcoursename());
        }
        helper.setText(R.id.tv_course_address, String.format("%s",item.getClassroom()));
        helper.setText(R.id.tv_course_count, String.format("%s", item.getSignNumber()));
        helper.setText(R.id.tv_course_total_count, String.format("%s", item.getAvailableNumber()));
    }
}
