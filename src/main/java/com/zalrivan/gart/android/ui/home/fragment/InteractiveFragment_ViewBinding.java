/*
 * Binds the fragment's annotated fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package com.zalrivan.gart.android.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class InteractiveFragment_ViewBinding implements Unbinder {
  private InteractiveFragment target;

  /**
   * findRequiredViewAsType fails, naming the quoted field, when an id is missing or has another
   * type, so a layout change shows up at bind time.
   */
  public InteractiveFragment_ViewBinding(InteractiveFragment target, View source) {
    this.target = target;

    target.rvLivecomment = Utils.findRequiredViewAsType(source, R.id.rv_livecomment, "field 'rvLivecomment'", RecyclerView.class);
    target.etCommend = Utils.findRequiredViewAsType(source, R.id.et_commend, "field 'etCommend'", AppCompatEditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", AppCompatTextView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.face_btn_news, "field 'ivFace'", ImageView.class);
    target.mInputMoreView = Utils.findRequiredViewAsType(source, R.id.chat_face, "field 'mInputMoreView'", RelativeLayout.class);
    target.tvLiveStatus = Utils.findRequiredViewAsType(source, R.id.live_status, "field 'tvLiveStatus'", AppCompatTextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InteractiveFragment target = this.target;
    // A second unbind throws rather than passing silently, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, InteractiveFragment sees null views, a case that refreshCommentList checks for.
    target.rvLivecomment = null;
    target.etCommend = null;
    target.tvSend = null;
    target.ivFace = null;
    target.mInputMoreView = null;
    target.tvLiveStatus = null;
    target.llBottom = null;
  }
}
