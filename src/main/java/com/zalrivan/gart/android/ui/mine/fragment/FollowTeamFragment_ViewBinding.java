/*
 * Connects FollowTeamFragment's bound fields to the smart_refresh and smart_rv views found in
 * source, each of which must exist with the declared type, and clears them again on unbind. unbind
 * drops the target reference before nulling the two fields, so a second call throws
 * IllegalStateException.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowTeamFragment_ViewBinding implements Unbinder {
    private FollowTeamFragment target;

    public FollowTeamFragment_ViewBinding(FollowTeamFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.smart_rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FollowTeamFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.mRv = null;
    }
}
