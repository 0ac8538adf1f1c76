/*
 * Connects LeaveActivity's annotated view fields to their layout views by id, with no click
 * handlers, because LeaveActivity attaches its own listeners in initView. Each lookup is required,
 * so a missing id or a view of the wrong type throws during construction, naming the field.
 * unbind() nulls all ten fields once and throws if it is called again.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class LeaveActivity_ViewBinding implements Unbinder {
  private LeaveActivity target;

  public LeaveActivity_ViewBinding(LeaveActivity target) {
    // Uses the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveActivity_ViewBinding(LeaveActivity target, View source) {
    this.target = target;

    // Kept as a plain View with no type check, since the activity only replaces its layout params.
    target.vStatebar = Utils.findRequiredView(source, R.id.v_immersion_news, "field 'vStatebar'");
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_count = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tv_course_count'", TextView.class);
    target.tv_course_time = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tv_course_time'", TextView.class);
    target.tv_course_address = Utils.findRequiredViewAsType(source, R.id.tv_course_address, "field 'tv_course_address'", TextView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tv_et_count = Utils.findRequiredViewAsType(source, R.id.tv_et_count, "field 'tv_et_count'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    // Bound last although it is declared second; each lookup is independent, so the order has no
    // effect.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_topback, "field 'back'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    LeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind() fail at the guard instead of clearing the
    // fields again.
    this.target = null;

    target.vStatebar = null;
    target.tv_course_name = null;
    target.tv_course_count = null;
    target.tv_course_time = null;
    target.tv_course_address = null;
    target.tv_teacher_name = null;
    target.edit = null;
    target.tv_et_count = null;
    target.tv_commit = null;
    target.back = null;
  }
}
