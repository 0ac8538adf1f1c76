/*
 * Builds each teacher service row from a scheduling price. convert maps the schedulingtype code to
 * a service title and formats the selling price through NumberUtils.setMoney. It then writes the
 * joined line and the info message into item_teacher_service.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.TeacherInfoBean;
import com.zalrivan.gart.android.utils.NumberUtils;

/**
 * 教师主页-服务
 */

public class TeacherServiceAdapter extends BaseQuickAdapter<TeacherInfoBean.SchedulingpricesBean, BaseViewHolder> {
    public TeacherServiceAdapter() {
        super(R.layout.item_teacher_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherInfoBean.SchedulingpricesBean item) {
        String title;
        String startPrice = "";
        // Codes 2000 and 2001 get fixed titles. Codes 3000 and 3001 share the face-to-face title
        // and add the 起 suffix after the price. Any other code leaves both the title and the
        // suffix empty.
        if (item.getSchedulingtype() == 2000) {
            title = "作品点评";
        } else if (item.getSchedulingtype() == 2001) {
            title = "视频连线";
        } else if (item.getSchedulingtype() == 3000 || item.getSchedulingtype() == 3001) {
            title = "1V1面授";
            startPrice = "起";
        } else {
            title = "";
            startPrice = "";
        }


        String f = "%s%s%s";
        // If setMoney returns 150 for a 3000 item, the title reads 1V1面授 · ¥150起. For an unknown
        // code the separator still appears, giving " · ¥150".
        String string = String.format(f, title, " · ", "¥" + NumberUtils.setMoney(item.getSellingprice()) + startPrice);
        helper.setText(R.id.tv_title, string)
                .setText(R.id.tv_content, item.getInfomessage());
    }
}
