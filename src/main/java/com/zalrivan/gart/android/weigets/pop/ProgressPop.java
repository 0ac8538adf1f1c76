/*
 * Shows a small centered progress box with a percentage label, a loading animation and a cancel
 * button. showLocation displays it and starts the animation, and setProgress updates the label.
 * Any dismissal resets the label to 0% and stops the animation, so the next showing starts clean.
 * The cancel button notifies OnCancelListenner before dismissing.
 */
package com.zalrivan.gart.android.weigets.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.weigets.ArtLodingView;
import com.zalrivan.gart.android.weigets.pop.base.BasePopup;

public class ProgressPop extends BasePopup<ProgressPop> {

    private AppCompatTextView tvProgress,tvCancel;

    private ArtLodingView artLodingView;

    private OnCancelListenner onCancelListenner;


    public ProgressPop(Context context){
        setContext(context);
    }


    @Override
    protected void initAttributes() {
        // The box is 120dp by 120dp, converted to pixels for the current screen density by
        // SizeUtils.dp2px.
        setContentView(R.layout.pop_progress, SizeUtils.dp2px(120), SizeUtils.dp2px(120))
        .setFocusAndOutsideEnable(false);
    }

    @Override
    protected void initViews(View view, ProgressPop popup) {
        tvProgress=view.findViewById(R.id.tv_progress);
        tvCancel=view.findViewById(R.id.tv_cancel);
        artLodingView=view.findViewById(R.id.artlodingview);
        setlistenner();

    }

    private void setlistenner(){
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCancelListenner!=null){
                    onCancelListenner.onCancel();
                }
                dismiss();
            }
        });
        // Runs on every dismissal, whether from the cancel button or from elsewhere, so the reset
        // does not depend on the cancel path.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvProgress.setText("0%");
                artLodingView.cancel();
            }
        });
    }


    public void showLocation(View view){
        showAtLocation(view, Gravity.CENTER,0,0);
        artLodingView.start();
    }

    public void setProgress(int progress){
        // Values are not clamped: 42 becomes "42%", and 150 or -5 would show as "150%" or "-5%".
        tvProgress.setText(String.format("%s%s",progress,"%"));
    }

    public void setOnCancelListenner(OnCancelListenner onCancelListenner) {
        this.onCancelListenner = onCancelListenner;
    }

    public interface OnCancelListenner {
            void onCancel();
    }
}
