/*
 * Binds CreateOrderCommentActivity's text field, confirm button, counter and five star images to
 * their layout ids, and clears those fields again on unbind.
 */
package com.zalrivan.gart.android.ui.mine.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class CreateOrderCommentActivity_ViewBinding implements Unbinder {
  private CreateOrderCommentActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs, or the lookups find nothing.
   */
  public CreateOrderCommentActivity_ViewBinding(CreateOrderCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderCommentActivity_ViewBinding(CreateOrderCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, so a layout change fails here rather than leaving a null field for later.
    target.editText = Utils.findRequiredViewAsType(source, R.id.evaluate_et, "field 'editText'", AppCompatEditText.class);
    target.evaluate_confirm = Utils.findRequiredViewAsType(source, R.id.evaluate_confirm, "field 'evaluate_confirm'", AppCompatTextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", AppCompatTextView.class);
    target.ivBtn_1 = Utils.findRequiredViewAsType(source, R.id.iv_btn_1, "field 'ivBtn_1'", AppCompatImageView.class);
    target.ivBtn_2 = Utils.findRequiredViewAsType(source, R.id.iv_btn_2, "field 'ivBtn_2'", AppCompatImageView.class);
    target.ivBtn_3 = Utils.findRequiredViewAsType(source, R.id.iv_btn_3, "field 'ivBtn_3'", AppCompatImageView.class);
    target.ivBtn_4 = Utils.findRequiredViewAsType(source, R.id.iv_btn_4, "field 'ivBtn_4'", AppCompatImageView.class);
    target.ivBtn_5 = Utils.findRequiredViewAsType(source, R.id.iv_btn_5, "field 'ivBtn_5'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field first makes a second unbind fail with
    // IllegalStateException instead of clearing the fields twice.
    CreateOrderCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.evaluate_confirm = null;
    target.tv_count = null;
    target.ivBtn_1 = null;
    target.ivBtn_2 = null;
    target.ivBtn_3 = null;
    target.ivBtn_4 = null;
    target.ivBtn_5 = null;
  }
}
