/*
 * Binds views from NoTeacherOffLineDetailsActivity's layout into that activity's fields, and sends
 * clicks on eight of them to its viewClick method; unbind undoes both. The constructor does every
 * lookup once, in order, and the first id that is missing or of the wrong class throws, leaving
 * the later fields unassigned. The private View fields keep only the clickable views, so unbind
 * can detach their listeners. The target field is shared by both methods, and once it is null the
 * binding is spent. Create one binding after the layout is in place, and call unbind at most once.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;

public class NoTeacherOffLineDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private NoTeacherOffLineDetailsActivity target;

    /**
     * Each field below keeps one clickable view so unbind can remove its listener. ivMoreView is
     * the only one with no matching field on the activity.
     */
    private View tvPayView;
    private View tvOnlineView;
    private View tvPhoneView;
    private View tvCancelRefundView;
    private View tvCommentView;
    private View tvSeeCommentView;
    private View tvSeeRefundView;
    private View ivMoreView;

    public NoTeacherOffLineDetailsActivity_ViewBinding(NoTeacherOffLineDetailsActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set. Otherwise every required lookup fails and throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root that ids are searched under. The quoted description strings are used only
     * in the exception message when a view is missing or is not the stated class.
     */
    public NoTeacherOffLineDetailsActivity_ViewBinding(final NoTeacherOffLineDetailsActivity target, View source) {
        this.target = target;

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.llQrCode = Utils.findRequiredViewAsType(source, R.id.ll_qr_code, "field 'llQrCode'", LinearLayout.class);
        target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qrcode, "field 'tvQrCode'", TextView.class);
        target.iv_teacher_head = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'iv_teacher_head'", ImageView.class);
        target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llBottomPay = Utils.findRequiredViewAsType(source, R.id.ll_bottom_pay, "field 'llBottomPay'", LinearLayout.class);
        View view;
        // A clickable view is first found untyped and then cast for the field. The same raw object
        // is also stored in tvPayView and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'viewClick'");
        target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        tvPayView = view;
        // The anonymous listener captures target, so the view keeps a reference to the activity
        // until unbind removes the listener. DebouncingOnClickListener drops rapid repeat clicks
        // before doClick is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight clickable views call the same viewClick, so the activity must tell
                // them apart by the View it receives, for example by its id.
                target.viewClick(v);
            }
        });
        target.ll_bottom_time = Utils.findRequiredViewAsType(source, R.id.ll_bottom_time, "field 'll_bottom_time'", LinearLayout.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.ll_bottom_phone = Utils.findRequiredViewAsType(source, R.id.ll_bottom_phone, "field 'll_bottom_phone'", LinearLayout.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.tv_online, "field 'tv_online' and method 'viewClick'");
        target.tv_online = Utils.castView(view2, R.id.tv_online, "field 'tv_online'", TextView.class);
        tvOnlineView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'viewClick'");
        target.tv_phone = Utils.castView(view3, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        tvPhoneView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // tv_refund_progress is bound here as a plain field with no listener. Only
        // tv_cancel_refund in this bottom area reacts to clicks.
        target.ll_bottom_refunding = Utils.findRequiredViewAsType(source, R.id.ll_bottom_refunding, "field 'll_bottom_refunding'", LinearLayout.class);
        target.tv_refund_progress = Utils.findRequiredViewAsType(source, R.id.tv_refund_progress, "field 'tv_refund_progress'", TextView.class);
        View view4;
        view4 = Utils.findRequiredView(source, R.id.tv_cancel_refund, "field 'tv_cancel_refund' and method 'viewClick'");
        target.tv_cancel_refund = Utils.castView(view4, R.id.tv_cancel_refund, "field 'tv_cancel_refund'", TextView.class);
        tvCancelRefundView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ll_bottom_comment = Utils.findRequiredViewAsType(source, R.id.ll_bottom_comment, "field 'll_bottom_comment'", LinearLayout.class);
        View view5;
        view5 = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'viewClick'");
        target.tv_comment = Utils.castView(view5, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        tvCommentView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // ll_see_comment and ll_see_refund are bound without listeners. Their inner text views,
        // tv_see_comment and tv_see_refund, are the ones wired to viewClick.
        target.ll_see_comment = Utils.findRequiredViewAsType(source, R.id.ll_see_comment, "field 'll_see_comment'", LinearLayout.class);
        View view6;
        view6 = Utils.findRequiredView(source, R.id.tv_see_comment, "field 'tv_see_comment' and method 'viewClick'");
        target.tv_see_comment = Utils.castView(view6, R.id.tv_see_comment, "field 'tv_see_comment'", TextView.class);
        tvSeeCommentView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ll_see_refund = Utils.findRequiredViewAsType(source, R.id.ll_see_refund, "field 'll_see_refund'", LinearLayout.class);
        View view7;
        view7 = Utils.findRequiredView(source, R.id.tv_see_refund, "field 'tv_see_refund' and method 'viewClick'");
        target.tv_see_refund = Utils.castView(view7, R.id.tv_see_refund, "field 'tv_see_refund'", TextView.class);
        tvSeeRefundView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // dot is bound as a plain View with no cast, so a view of any class with that id is
        // accepted.
        target.dot = Utils.findRequiredView(source, R.id.dot, "field 'dot'");
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", AppCompatImageView.class);
        View view8;
        // The description names only the method because iv_more is wired to viewClick and has no
        // activity field. Its sole reference is ivMoreView.
        view8 = Utils.findRequiredView(source, R.id.iv_more, "method 'viewClick'");
        ivMoreView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before the field is cleared, so the field is already null
        // while the rest runs. A second call hits the check below and throws
        // IllegalStateException.
        NoTeacherOffLineDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the activity from holding on to the view tree. Any activity
        // code that reads them after unbind sees null.
        target.tv_time = null;
        target.tv_address = null;
        target.llQrCode = null;
        target.tvQrCode = null;
        target.iv_teacher_head = null;
        target.tv_teacher_name = null;
        target.tv_status = null;
        target.tv_content = null;
        target.rv_img = null;
        target.llBottom = null;
        target.llBottomPay = null;
        target.tv_pay = null;
        target.ll_bottom_time = null;
        target.tv_end_time = null;
        target.ll_bottom_phone = null;
        target.tv_online = null;
        target.tv_phone = null;
        target.ll_bottom_refunding = null;
        target.tv_refund_progress = null;
        target.tv_cancel_refund = null;
        target.ll_bottom_comment = null;
        target.tv_comment = null;
        target.ll_see_comment = null;
        target.tv_see_comment = null;
        target.ll_see_refund = null;
        target.tv_see_refund = null;
        target.dot = null;
        target.ivCode = null;

        // Removing each listener breaks the link from view to activity that the constructor set
        // up. No null checks are needed, because a binding object exists only if the constructor
        // stored all eight views.
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        tvOnlineView.setOnClickListener(null);
        tvOnlineView = null;
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
        tvCancelRefundView.setOnClickListener(null);
        tvCancelRefundView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        tvSeeCommentView.setOnClickListener(null);
        tvSeeCommentView = null;
        tvSeeRefundView.setOnClickListener(null);
        tvSeeRefundView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
    }
}
