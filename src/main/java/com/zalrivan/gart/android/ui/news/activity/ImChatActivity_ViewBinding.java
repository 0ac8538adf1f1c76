/*
 * Wires an ImChatActivity to its layout: the constructor looks up five required views and stores
 * them in the activity's fields, then puts a debounced click listener on the back and image views,
 * and both listeners forward to onViewClicked. The two clickable views are kept in fields so that
 * unbind can detach their listeners. unbind must come after construction and may run only once;
 * afterwards the activity's bound fields are null.
 */
package com.zalrivan.gart.android.ui.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class ImChatActivity_ViewBinding implements Unbinder {
  private ImChatActivity target;

  private View view7f0802f0;

  private View view7f0802d7;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  public ImChatActivity_ViewBinding(ImChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImChatActivity_ViewBinding(final ImChatActivity target, View source) {
    this.target = target;

    View view;
    target.rvImcgat = Utils.findRequiredViewAsType(source, R.id.rv_imcgat, "field 'rvImcgat'", RecyclerView.class);
    target.etCommend = Utils.findRequiredViewAsType(source, R.id.et_commend, "field 'etCommend'", AppCompatEditText.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.face_btn_news, "field 'ivFace'", ImageView.class);
    target.mInputMoreView = Utils.findRequiredViewAsType(source, R.id.chat_face, "field 'mInputMoreView'", RelativeLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", AppCompatTextView.class);
    // Both listeners call the same onViewClicked and pass it the clicked view, which is how it can
    // tell the back button from the image button.
    view = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
    view7f0802f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img, "method 'onViewClicked'");
    view7f0802d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImChatActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImcgat = null;
    target.etCommend = null;
    target.ivFace = null;
    target.mInputMoreView = null;
    target.tvSend = null;

    view7f0802f0.setOnClickListener(null);
    view7f0802f0 = null;
    view7f0802d7.setOnClickListener(null);
    view7f0802d7 = null;
  }
}
