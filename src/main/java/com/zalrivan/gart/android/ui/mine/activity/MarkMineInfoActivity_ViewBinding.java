/*
 * Binds MarkMineInfoActivity's order detail views by id and routes clicks on three of them to the
 * activity's onViewClicked. The constructor looks up each view under the given root and fails if
 * one is missing or of the wrong type. unbind then nulls every field and removes the three click
 * listeners, after which the binding cannot be used again.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.SnapUpCountDownPayTimerView;
import com.zalrivan.gart.android.weigets.SnapUpCountDownTimerView;

public class MarkMineInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as released.
     */
    private MarkMineInfoActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; mark_info_more has no
     * activity field, so viewInfoMore is its only reference here.
     */
    private View viewBottomApplyJin;
    private View viewBotPay;
    private View viewInfoMore;

    public MarkMineInfoActivity_ViewBinding(MarkMineInfoActivity target) {
        // Defaults the lookup root to the decor view, which holds the activity's content layout
        // once it is set.
        this(target, target.getWindow().getDecorView());
    }

    public MarkMineInfoActivity_ViewBinding(final MarkMineInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class, so layout and field types must stay in step.
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.mark_title_1, "field 'tvTitle1'", AppCompatTextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.mark_title_2, "field 'tvTitle2'", AppCompatTextView.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.mark_title_3, "field 'tvTitle3'", AppCompatTextView.class);
        target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.mark_title_4, "field 'tvTitle4'", AppCompatTextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tvTitle'", AppCompatTextView.class);
        // The view is found first and cast separately because the same instance also gets a click
        // listener and is kept in viewBottomApplyJin.
        view = Utils.findRequiredView(source, R.id.mark_bottom_apply_jin, "field 'tvBottomApplyJin' and method 'onViewClicked'");
        target.tvBottomApplyJin = Utils.castView(view, R.id.mark_bottom_apply_jin, "field 'tvBottomApplyJin'", AppCompatTextView.class);
        viewBottomApplyJin = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method, so onViewClicked must tell them apart
                // by the view's id.
                target.onViewClicked(v);
            }
        });
        target.llBtnLine = Utils.findRequiredViewAsType(source, R.id.mark_info_btn_line, "field 'llBtnLine'", LinearLayout.class);
        target.mTime1 = Utils.findRequiredViewAsType(source, R.id.mark_info_time, "field 'mTime1'", SnapUpCountDownTimerView.class);
        target.tvBotText1 = Utils.findRequiredViewAsType(source, R.id.mark_info_bot_text_1, "field 'tvBotText1'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.mark_info_bot_pay, "field 'tvBotPay' and method 'onViewClicked'");
        target.tvBotPay = Utils.castView(view, R.id.mark_info_bot_pay, "field 'tvBotPay'", AppCompatTextView.class);
        viewBotPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvStatus'", AppCompatTextView.class);
        target.mTime2 = Utils.findRequiredViewAsType(source, R.id.mark_info_time_2, "field 'mTime2'", SnapUpCountDownPayTimerView.class);
        target.tvBtnTime = Utils.findRequiredViewAsType(source, R.id.mark_info_btn_time, "field 'tvBtnTime'", TextView.class);
        target.tvBtnText = Utils.findRequiredViewAsType(source, R.id.mark_info_btn_text, "field 'tvBtnText'", TextView.class);
        target.rvImcgat = Utils.findRequiredViewAsType(source, R.id.mark_msg_rv, "field 'rvImcgat'", RecyclerView.class);
        // This view is bound only for its click; the activity has no matching field.
        view = Utils.findRequiredView(source, R.id.mark_info_more, "method 'onViewClicked'");
        viewInfoMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MarkMineInfoActivity target = this.target;
        // Calling unbind twice throws, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle1 = null;
        target.tvTitle2 = null;
        target.tvTitle3 = null;
        target.tvTitle4 = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvTitle = null;
        target.tvBottomApplyJin = null;
        target.llBtnLine = null;
        target.mTime1 = null;
        target.tvBotText1 = null;
        target.tvBotPay = null;
        target.tvStatus = null;
        target.mTime2 = null;
        target.tvBtnTime = null;
        target.tvBtnText = null;
        target.rvImcgat = null;

        // Removing the listeners drops their references to the activity, so these views no longer
        // keep it alive.
        viewBottomApplyJin.setOnClickListener(null);
        viewBottomApplyJin = null;
        viewBotPay.setOnClickListener(null);
        viewBotPay = null;
        viewInfoMore.setOnClickListener(null);
        viewInfoMore = null;
    }
}
