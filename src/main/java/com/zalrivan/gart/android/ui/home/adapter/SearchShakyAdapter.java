/*
 * Binds one search-result activity row from a SearchShakyBean.RowsBean. It sets the name as the
 * title, a sign-up window built from the start and end times, and a heat line from the browse
 * count, then loads the image through GlideUtil into the round view.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.SearchShakyBean;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.weigets.RoundImageView;

public class SearchShakyAdapter extends BaseQuickAdapter<SearchShakyBean.RowsBean, BaseViewHolder> {


    public SearchShakyAdapter() {
        super(R.layout.adapter_search_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShakyBean.RowsBean homeHeadlineBean) {

        RoundImageView defaultImage = helper.getView(R.id.iv_head);
        // The %S conversions print each argument upper-cased, and a null start or end time prints
        // as NULL.
        helper.setText(R.id.tv_title, homeHeadlineBean.getName())
                .setText(R.id.tv_time, String.format("%S%S%S%S", "报名时间：", homeHeadlineBean.getActivityStarttime(), " - ", homeHeadlineBean.getActivityEndtime()))
                .setText(R.id.tv_hot, String.format("%s%s", "热度 ", homeHeadlineBean.getBrowsecount()));
        GlideUtil.loadImg(mContext, homeHeadlineBean.getImage(), defaultImage);
    }
}
