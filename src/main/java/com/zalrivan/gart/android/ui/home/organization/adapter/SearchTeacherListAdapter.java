/*
 * Fills a teacher_service_item row for each of a teacher's priced services in search results with
 * a price, a type badge and a service name. The price comes from sellingprice. The badge and the
 * service name both come from schedulingtype: 2000 and 2001 get the green 点评 badge, and 3000 and
 * 3001 get the blue 面授 badge. 3000 and 3001 show the same 1V1面授 text.
 */
package com.zalrivan.gart.android.ui.home.organization.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.SearchTeacherBean;
import com.zalrivan.gart.android.utils.NumberUtils;

/**
 * 老师服务适配器
 */
public class SearchTeacherListAdapter extends BaseQuickAdapter<SearchTeacherBean.RowsBean.SchedulingpriceDTOsBean, BaseViewHolder> {

    public SearchTeacherListAdapter() {
        super(R.layout.teacher_service_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTeacherBean.RowsBean.SchedulingpriceDTOsBean bean) {
        if (bean != null) {
            AppCompatTextView tvType = helper.getView(R.id.tv_type);
            // A sellingprice of 0 shows 免费; any other value shows ¥ followed by the formatted
            // amount.
            helper.setText(R.id.tv_price, bean.getSellingprice()==0?"免费":String.format("¥%s", NumberUtils.setMoney(bean.getSellingprice())));
            AppCompatTextView appCompatTextView = helper.getView(R.id.tv_content);

            // There is no default branch, so a code outside the four cases leaves tv_type and
            // tv_content as the recycled row last had them.
            switch (bean.getSchedulingtype()) {//服务类型 2000:作品点评 2001:视频连线 3000:1V1面授
                case 2000:// 点评
                    tvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_lv_3_bg));
                    tvType.setText("点评");
                    appCompatTextView.setText("作品点评");
                    break;
                case 2001:
                    tvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_lv_3_bg));
                    tvType.setText("点评");
                    appCompatTextView.setText("视频连线");
                    break;
                // This case and 3001 below produce identical badge and text.
                case 3000:
                    tvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_lan_3_bg));
                    tvType.setText("面授");
                    appCompatTextView.setText("1V1面授");
                    break;
                case 3001:
                    tvType.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_lan_3_bg));
                    tvType.setText("面授");
                    appCompatTextView.setText("1V1面授");
                    break;
                } }
    }
}
