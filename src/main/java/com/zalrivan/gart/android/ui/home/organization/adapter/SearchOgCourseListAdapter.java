/*
 * Fills a teacher_service_item row for each course in a search result with a price, a
 * teacher-and-course line and a type badge. The price comes from sellingprice, and the badge comes
 * from coursetype.
 */
package com.zalrivan.gart.android.ui.home.organization.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.SearchTeamBean;
import com.zalrivan.gart.android.utils.NumberUtils;

//课程 适配器
public class SearchOgCourseListAdapter extends BaseQuickAdapter<SearchTeamBean.RowsBean.CourseDTOsBean, BaseViewHolder> {
    public SearchOgCourseListAdapter() {
        super(R.layout.teacher_service_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTeamBean.RowsBean.CourseDTOsBean item) {
        // A null item leaves the recycled row as it was.
        if (item != null) {
            AppCompatTextView tvType = helper.getView(R.id.tv_type);
            // A sellingprice of 0 shows 免费; any other value shows ¥ followed by the formatted
            // amount.
            helper.setText(R.id.tv_price, item.getSellingprice()==0?"免费":String.format("¥%s", NumberUtils.setMoney(item.getSellingprice())));
            helper.setText(R.id.tv_content, String.format("%s%s%s", item.getTeachername(), "｜", item.getName()));
            // Only coursetype 2000 gets the blue 面授 badge; every other code gets the red 录播 badge.
            if (item.getCoursetype() != 2000) {
                tvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.theme_red_3_bg));
                tvType.setText("录播");
            } else {
                tvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_lan_3_bg));
                tvType.setText("面授");
            }
        }

    }
}
