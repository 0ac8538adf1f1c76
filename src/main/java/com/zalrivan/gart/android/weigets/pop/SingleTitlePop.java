/*
 * Confirmation popup whose title and button texts come from the constructor. The strings are
 * stored before setContext, and initViews copies them into the layout when BasePopup first builds
 * the window at show time. Cancel closes it, and confirm calls the listener, if set, and then
 * closes it.
 */
package com.zalrivan.gart.android.weigets.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.pop.base.BasePopup;

/**
 * Centred question with a cancel and a confirm button, worded by the caller. Confirm tells the
 * listener; both buttons close the popup.
 */
public class SingleTitlePop extends BasePopup<SingleTitlePop> {

    private final String title, cancel, confirm;
    private OnComfirListenner onComfirListenner;

    public SingleTitlePop(Context context, String title, String cancel, String confirm) {
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // The popup is 280dp wide and wraps its content in height. The activity behind it is
        // darkened with a dim value of 0.5, which applyDim turns into alpha 127 of 255. Focus and
        // outside touch keep BasePopup's defaults.
        setContentView(R.layout.pop_single_title, SizeUtils.dp2px(280), -2).setBackgroundDimEnable(true).setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view, SingleTitlePop popup) {
        ((TextView) view.findViewById(R.id.pop_single_title)).setText(title);
        TextView tvCancel = view.findViewById(R.id.pop_single_cancel);
        TextView tvConfirm = view.findViewById(R.id.pop_single_confirm);
        tvCancel.setText(cancel);
        tvConfirm.setText(confirm);
        tvCancel.setOnClickListener(v -> dismiss());
        // The listener is called before dismiss, so the popup is still showing while it runs.
        tvConfirm.setOnClickListener(v -> {
            if (onComfirListenner != null) {
                onComfirListenner.onComfir();
            }
            dismiss();
        });
    }

    public void setOnComfirListenner(OnComfirListenner onComfirListenner) {
        this.onComfirListenner = onComfirListenner;
    }

    public interface OnComfirListenner {
        void onComfir();
    }
}
