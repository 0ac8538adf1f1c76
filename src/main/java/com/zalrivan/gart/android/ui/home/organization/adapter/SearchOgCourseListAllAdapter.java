/*
 * Fills a teacher_service_item row for each course in a search result's full course collection.
 * The price comes from price, not sellingprice, and every row gets the same blue 面授 badge whatever
 * the item holds.
 */
package com.zalrivan.gart.android.ui.home.organization.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.SearchTeamBean;
import com.zalrivan.gart.android.utils.NumberUtils;

//总课程合集
public class SearchOgCourseListAllAdapter extends BaseQuickAdapter<SearchTeamBean.RowsBean.AdjcoursesBean, BaseViewHolder> {
    public SearchOgCourseListAllAdapter() {
        super(R.layout.teacher_service_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTeamBean.RowsBean.AdjcoursesBean item) {
        if (item != null) {
            AppCompatTextView tvType = helper.getView(R.id.tv_type);
            // A price of 0 shows 免费; any other value shows ¥ followed by the formatted amount.
            helper.setText(R.id.tv_price, item.getPrice()==0?"免费":String.format("¥%s", NumberUtils.setMoney(item.getPrice())));
            helper.setText(R.id.tv_content, String.format("%s%s%s", item.getTeachername(), "｜", item.getName()));
            tvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_lan_3_bg));
            tvType.setText("面授");

        }

    }
}
