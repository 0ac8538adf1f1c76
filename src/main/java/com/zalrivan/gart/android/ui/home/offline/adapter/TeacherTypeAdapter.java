/*
 * Adapter for teacher-type chips that shows each type's short name and copies the bean's selected
 * flag onto the view.
 */
package com.zalrivan.gart.android.ui.home.offline.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.home.offline.bean.TeacherTypeBean;

public class TeacherTypeAdapter extends BaseQuickAdapter<TeacherTypeBean, BaseViewHolder> {
    public TeacherTypeAdapter() {
        super(R.layout.teacher_type_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherTypeBean item) {
        TextView tv = holder.getView(R.id.tv_type);
        // Set on every bind, so a reused view never keeps another item's selection.
        tv.setSelected(item.isSelected());
        tv.setText(item.getShortnamecn());
    }
}
