/*
 * Prompt popup built on BasePopup. The constructor only stores the context; the layout and views
 * are set up by BasePopup when the popup is first shown. Cancel just closes it, and confirm calls
 * the listener, if one is set, before closing.
 */
package com.zalrivan.gart.android.weigets.pop;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.pop.base.BasePopup;

/**
 * Asks the user to turn notifications on. Confirm tells the listener (which opens the settings);
 * both buttons close the popup.
 */
public class NoticePop extends BasePopup<NoticePop> {

    private OnNoticeListenner onNoticeListenner;

    public NoticePop(Context context) {
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // The popup is 280dp wide and wraps its content in height (-2 is WRAP_CONTENT). Focus and
        // outside touches are off, so the popup does not take the back key and its buttons are the
        // intended way to close it.
        setContentView(R.layout.pop_notice, SizeUtils.dp2px(280), -2).setFocusAndOutsideEnable(false);
    }

    @Override
    protected void initViews(View view, NoticePop popup) {
        view.findViewById(R.id.pop_notice_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.pop_notice_confirm).setOnClickListener(v -> {
            if (onNoticeListenner != null) {
                onNoticeListenner.onComfirm();
            }
            dismiss();
        });
    }

    public void setOnNoticeListenner(OnNoticeListenner onNoticeListenner) {
        this.onNoticeListenner = onNoticeListenner;
    }

    public interface OnNoticeListenner {
        void onComfirm();
    }
}
