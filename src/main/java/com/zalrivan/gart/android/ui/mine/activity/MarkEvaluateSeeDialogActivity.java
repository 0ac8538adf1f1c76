/*
 * Shows a read-only view of the user's existing service rating for an order, in a dialog over a
 * dialog-style host screen. initView takes the comment bean from the INFO parcelable extra and
 * then builds the dialog, filling the star bar, score text and comment content from it.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoBean;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

/**
 * @TODO 艺术点评--服务评价-点击查看
 */
public class MarkEvaluateSeeDialogActivity extends BaseActivity {
    private BaseDialog dialog;
    private MarkMineInfoBean.CustomercommentBean customercommentBean;

    private String orderId;
    /**
     * Extra key under which the caller puts the comment bean as a Parcelable.
     */
    public static final String INFO = "info";

    @Override
    protected int setLayout() {
        return R.layout.common_dialog_act;
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        orderId = extras.getString("order_id");
        customercommentBean = extras.getParcelable(INFO);
        setDialog();
    }

    /**
     * 弹窗
     */
    private void setDialog() {

        dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_mark_evaluate_see;
            }
        };
        TextView num = dialog.findViewById(R.id.num);
        TextView tvTitle = dialog.findViewById(R.id.dialog_title);
        StarBar iRatingBar = dialog.findViewById(R.id.star_bar);
        AppCompatTextView tvContent = dialog.findViewById(R.id.dialog_refund_content);
        //设置不需要是整数星级
        iRatingBar.setIntegerMark(false);
        //不可点击
        iRatingBar.setClick(false);

        // With no bean, only the content text is replaced by a placeholder; the title, score and
        // stars keep their layout defaults.
        if (customercommentBean == null) {
            tvContent.setText("评价不见了呢~");
        } else {
            // The same star value feeds both the bar and the numeric label, and because integer
            // marks are turned off above, a fractional score is drawn as a partial star.
            float star = (float) customercommentBean.getStar();//星级
            iRatingBar.setStarMark(star);
            tvTitle.setText("我的评价");
            num.setText(customercommentBean.getStar() + "");
            tvContent.setText((customercommentBean.getContent()));
        }


        // Cancel only closes the dialog; the host activity itself is not finished here.
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }
}
