/*
 * Binds each chapter of an offline course to a catalogue row that shows only the chapter name.
 * setGone with false removes the status icon from the layout on every row.
 */
package com.zalrivan.gart.android.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.bean.OfflineCourseDetailsBean;

public class OfflineCourseCatalogueAdapter extends BaseQuickAdapter<OfflineCourseDetailsBean.ChaptersBean, BaseViewHolder> {

    public OfflineCourseCatalogueAdapter() {
        super(R.layout.partent_courseitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineCourseDetailsBean.ChaptersBean item) {
        helper.setText(R.id.label_group_normal, item.getName());
        helper.setGone(R.id.iv_status, false);
    }
}
