/*
 * Binds DeleteUserVerifyActivity's phone label, code input and resend button, and sends resend
 * clicks to onViewClicked with no argument. Each lookup fails at bind time with the field name
 * when an id is missing or has the wrong type. unbind nulls the fields, detaches the one listener
 * and rejects a second call.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.ZEditText;

public class DeleteUserVerifyActivity_ViewBinding implements Unbinder {
    private DeleteUserVerifyActivity target;

    /**
     * Held only so that unbind can remove the click listener.
     */
    private View tvGetvcodeView;

    public DeleteUserVerifyActivity_ViewBinding(DeleteUserVerifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeleteUserVerifyActivity_ViewBinding(final DeleteUserVerifyActivity target, View source) {
        this.target = target;

        target.tvPhonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'tvPhonenumber'", AppCompatTextView.class);
        target.zeditVcode = Utils.findRequiredViewAsType(source, R.id.zedit_vcode, "field 'zeditVcode'", ZEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_getvcode, "field 'tvGetvcode' and method 'onViewClicked'");
        target.tvGetvcode = Utils.castView(view, R.id.tv_getvcode, "field 'tvGetvcode'", AppCompatTextView.class);
        tvGetvcodeView = view;
        // The listener is debounced, so quick repeated taps do not send several code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DeleteUserVerifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.tvPhonenumber = null;
        target.zeditVcode = null;
        target.tvGetvcode = null;

        tvGetvcodeView.setOnClickListener(null);
        tvGetvcodeView = null;
    }
}
