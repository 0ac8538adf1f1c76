/*
 * Finds each widget of a MarkMineInfoChatActivity's layout by id, stores it in the activity's
 * fields, and attaches a click listener to six of those views that forwards to the activity's
 * single onViewClicked handler. Every lookup runs at once in the constructor, so a missing id or a
 * widget of the wrong type fails when binding rather than on first use. The binding keeps its own
 * reference to each clickable view so that unbind can detach the listeners after it has cleared
 * the activity's fields. unbind works once per binding.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.CircleImageView;

public class MarkMineInfoChatActivity_ViewBinding implements Unbinder {
  private MarkMineInfoChatActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's tvBotEvaluate field refers to the
   * same view but is nulled earlier in unbind.
   */
  private View tvBotEvaluateView;

  private View tvEvaluateSeeView;

  private View tvBottomApplyJinView;

  private View tvBotApplyCancelView;

  /**
   * markInfoMoreView and bottomApplyJinView have no matching activity field, so these are the only
   * references to those two views.
   */
  private View markInfoMoreView;

  private View bottomApplyJinView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups throw.
   */
  public MarkMineInfoChatActivity_ViewBinding(MarkMineInfoChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarkMineInfoChatActivity_ViewBinding(final MarkMineInfoChatActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, holding it between the lookup
    // and the listener setup.
    View view;
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.mark_title_1, "field 'tvTitle1'", AppCompatTextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.mark_title_2, "field 'tvTitle2'", AppCompatTextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.mark_title_3, "field 'tvTitle3'", AppCompatTextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.mark_title_4, "field 'tvTitle4'", AppCompatTextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tvTitle'", AppCompatTextView.class);
    target.llBottomLiner = Utils.findRequiredViewAsType(source, R.id.mark_bottom_liner, "field 'llBottomLiner'", LinearLayout.class);
    // Looked up and cast in two steps because the same view is assigned to a field and also given
    // a listener; the description names both so a lookup failure reports both uses.
    view = Utils.findRequiredView(source, R.id.mark_info_bot_evaluate, "field 'tvBotEvaluate' and method 'onViewClicked'");
    target.tvBotEvaluate = Utils.castView(view, R.id.mark_info_bot_evaluate, "field 'tvBotEvaluate'", AppCompatTextView.class);
    tvBotEvaluateView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps, so a quick double tap normally
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the tapped view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.llBottomApply = Utils.findRequiredViewAsType(source, R.id.ll_bottom_apply, "field 'llBottomApply'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mark_info_bot_evaluate_see, "field 'tvEvaluateSee' and method 'onViewClicked'");
    target.tvEvaluateSee = Utils.castView(view, R.id.mark_info_bot_evaluate_see, "field 'tvEvaluateSee'", AppCompatTextView.class);
    tvEvaluateSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefuseTitle = Utils.findRequiredViewAsType(source, R.id.mark_bot_refuse_title, "field 'tvRefuseTitle'", AppCompatTextView.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.mark_bot_refuse_reason, "field 'tvRefuseReason'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.mark_bottom_apply_jin, "field 'tvBottomApplyJin' and method 'onViewClicked'");
    target.tvBottomApplyJin = Utils.castView(view, R.id.mark_bottom_apply_jin, "field 'tvBottomApplyJin'", AppCompatTextView.class);
    tvBottomApplyJinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvStatus'", AppCompatTextView.class);
    target.tvSendMsg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'tvSendMsg'", AppCompatTextView.class);
    target.rvImcgat = Utils.findRequiredViewAsType(source, R.id.mark_msg_rv, "field 'rvImcgat'", RecyclerView.class);
    target.etCommend = Utils.findRequiredViewAsType(source, R.id.tv_send_news, "field 'etCommend'", AppCompatEditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.input_liner_news, "field 'llInput'", LinearLayout.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.face_btn_news, "field 'ivFace'", ImageView.class);
    target.mInputMoreView = Utils.findRequiredViewAsType(source, R.id.chat_face, "field 'mInputMoreView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_apply_cancel, "field 'tvBotApplyCancel' and method 'onViewClicked'");
    target.tvBotApplyCancel = Utils.castView(view, R.id.bottom_apply_cancel, "field 'tvBotApplyCancel'", TextView.class);
    tvBotApplyCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No activity field is assigned here; the view is only a click target, which is why the
    // description mentions the method alone.
    view = Utils.findRequiredView(source, R.id.mark_info_more, "method 'onViewClicked'");
    markInfoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bottom_apply_jin is a different id from mark_bottom_apply_jin bound above; both route taps
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bottom_apply_jin, "method 'onViewClicked'");
    bottomApplyJinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarkMineInfoChatActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTitle = null;
    target.llBottomLiner = null;
    target.tvBotEvaluate = null;
    target.llBottomApply = null;
    target.tvEvaluateSee = null;
    target.tvRefuseTitle = null;
    target.tvRefuseReason = null;
    target.tvBottomApplyJin = null;
    target.tvStatus = null;
    target.tvSendMsg = null;
    target.rvImcgat = null;
    target.etCommend = null;
    target.llInput = null;
    target.ivFace = null;
    target.mInputMoreView = null;
    target.tvBotApplyCancel = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable after unbind.
    tvBotEvaluateView.setOnClickListener(null);
    tvBotEvaluateView = null;
    tvEvaluateSeeView.setOnClickListener(null);
    tvEvaluateSeeView = null;
    tvBottomApplyJinView.setOnClickListener(null);
    tvBottomApplyJinView = null;
    tvBotApplyCancelView.setOnClickListener(null);
    tvBotApplyCancelView = null;
    markInfoMoreView.setOnClickListener(null);
    markInfoMoreView = null;
    bottomApplyJinView.setOnClickListener(null);
    bottomApplyJinView = null;
  }
}
