/*
 * Connects GuideOneFragment's tvTitle, rvList and bar fields to the tv_title, rv_list and
 * progress_bar views in source, each of which must exist with the declared type; the quoted field
 * description is used in the error message when lookup fails. unbind clears target first and then
 * the three fields, so calling it twice throws IllegalStateException.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.MyGuideProgressBar;

public class GuideOneFragment_ViewBinding implements Unbinder {
    private GuideOneFragment target;

    public GuideOneFragment_ViewBinding(GuideOneFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'bar'", MyGuideProgressBar.class);
    }

    @Override
    public void unbind() {
        GuideOneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvList = null;
        target.bar = null;
    }
}
