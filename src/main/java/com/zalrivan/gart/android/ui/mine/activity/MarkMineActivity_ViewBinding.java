/*
 * Binds MarkMineActivity's tab indicator and view pager from its layout and clears them again on
 * unbind.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MarkMineActivity_ViewBinding implements Unbinder {
    private MarkMineActivity target;

    public MarkMineActivity_ViewBinding(MarkMineActivity target) {
        // Without an explicit root, views are looked up under the window's decor view, so the
        // content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MarkMineActivity_ViewBinding(MarkMineActivity target, View source) {
        this.target = target;

        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mark_magicindictor, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPage = Utils.findRequiredViewAsType(source, R.id.mark_viewpager, "field 'mViewPage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MarkMineActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndicator = null;
        target.mViewPage = null;
    }
}
