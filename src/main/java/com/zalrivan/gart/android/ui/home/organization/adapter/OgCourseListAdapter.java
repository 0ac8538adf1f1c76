/*
 * Fills a teacher_service_item row for each course in an organization entry with a price, a
 * teacher-and-course line and a type badge. convert writes tv_price and tv_content twice, and the
 * second writes stay on screen: coursetype and sellingprice decide the price, and name decides the
 * text.
 */
package com.zalrivan.gart.android.ui.home.organization.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.organization.bean.OrganizationBean;
import com.zalrivan.gart.android.utils.NumberUtils;

public class OgCourseListAdapter extends BaseQuickAdapter<OrganizationBean.RowsDTO.CourseDTOsBean, BaseViewHolder> {
    public OgCourseListAdapter() {
        super(R.layout.teacher_service_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationBean.RowsDTO.CourseDTOsBean item) {
        // A null item leaves the recycled row showing whatever it last displayed.
        if (item != null) {
            AppCompatTextView tvType = helper.getView(R.id.tv_type);   //课程类型 录播还是面授
            helper.setText(R.id.tv_price, item.getPrice()==0?"免费":String.format("¥%s", NumberUtils.setMoney(item.getPrice())));
            helper.setText(R.id.tv_content,String.format("%s%s%s",item.getTeachername(),"｜",item.getMclassname()));
            //课程类型判断 1000:录播课程 2000:面授课程
            if(item.getCoursetype()==1000){
                // Type 1000 always shows 免费, whatever its price; any other type shows ¥ followed
                // by the formatted sellingprice.
                helper.setText(R.id.tv_price, "免费");
            }else {
                helper.setText(R.id.tv_price, String.format("¥%s", NumberUtils.setMoney(item.getSellingprice())));
            }
            helper.setText(R.id.tv_content,String.format("%s%s%s",item.getTeachername(),"｜",item.getName()));
            // Every type except 2000 gets the red 录播 badge, including 1000 and unknown codes; only
            // 2000 gets the blue 面授 badge.
            if (item.getCoursetype() != 2000) {
                tvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.theme_red_3_bg));
                tvType.setText("录播");
            }else{
                tvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_lan_3_bg));
                tvType.setText("面授");
            }
        }

    }

}
