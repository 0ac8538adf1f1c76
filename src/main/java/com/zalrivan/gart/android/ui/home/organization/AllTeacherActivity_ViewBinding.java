/*
 * Attaches AllTeacherActivity's indicator and pager fields to their views by id, and sets them
 * back to null on unbind. The one-argument constructor searches the activity's decor view. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.zalrivan.gart.android.ui.home.organization;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllTeacherActivity_ViewBinding implements Unbinder {
    private AllTeacherActivity target;

    public AllTeacherActivity_ViewBinding(AllTeacherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllTeacherActivity_ViewBinding(AllTeacherActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the view is missing or
        // has another type.
        target.magocIndicator = Utils.findRequiredViewAsType(source, R.id.magoc_indicator, "field 'magocIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AllTeacherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magocIndicator = null;
        target.mViewPager = null;
    }
}
