/*
 * Binds CourseSignInActivity's annotated view fields to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * root, so the activity's content view must already be set. Each lookup is required, so a missing
 * id or a view of the wrong type throws at bind time with the quoted field name in the message.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class CourseSignInActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which marks the binding as
     * cleared.
     */
    private CourseSignInActivity target;

    public CourseSignInActivity_ViewBinding(CourseSignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseSignInActivity_ViewBinding(CourseSignInActivity target, View source) {
        this.target = target;

        // vStatebar is declared as a plain View, so this lookup needs no type check.
        target.vStatebar = Utils.findRequiredView(source, R.id.v_immersion_news, "field 'vStatebar'");
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv'", ImageView.class);
        target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qrcode, "field 'tvQrCode'", TextView.class);
        target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
        target.tv_course_count = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tv_course_count'", TextView.class);
        target.tv_course_time = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tv_course_time'", TextView.class);
        target.tv_course_address = Utils.findRequiredViewAsType(source, R.id.tv_course_address, "field 'tv_course_address'", TextView.class);
        target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.iv_topback, "field 'back'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        CourseSignInActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call takes the exception path above.
        this.target = null;

        target.vStatebar = null;
        target.iv = null;
        target.tvQrCode = null;
        target.tv_course_name = null;
        target.tv_course_count = null;
        target.tv_course_time = null;
        target.tv_course_address = null;
        target.tv_teacher_name = null;
        target.back = null;
    }
}
