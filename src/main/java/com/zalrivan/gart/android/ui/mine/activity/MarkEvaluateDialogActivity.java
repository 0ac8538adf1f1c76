/*
 * Shows the service-rating dialog for one order over a dialog-style host screen and sends the
 * rating through the presenter. initView reads the order id from the launching intent, builds the
 * presenter and then opens the dialog, so orderId is set before the confirm button can be pressed.
 * On confirm, the code checks the text and the star value held by JumpHelper, then calls the
 * presenter. When the presenter reports success through getMarkMinecomment, the activity returns
 * RESULT_OK and closes; no other MarkMineView callback does anything here.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineApplyReasonBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoPayBean;
import com.zalrivan.gart.android.ui.mine.contract.MarkMineInfoContract;
import com.zalrivan.gart.android.ui.mine.presenter.MarkMineInfoPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @TODO 艺术点评-服务评价
 */
public class MarkEvaluateDialogActivity extends BaseActivity<MarkMineInfoPresenter> implements MarkMineInfoContract.MarkMineView {
    private List<String> mList;
    private BaseDialog dialog;
    /**
     * Order id from the "order_id" extra, passed unchanged to the comment request.
     */
    private String orderId;
    private BaseQuickAdapter<String, BaseViewHolder> quickAdapter;

    @Override
    protected int setLayout() {
        return R.layout.common_dialog_act;
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        // getExtras() is dereferenced directly, so the launching intent must carry extras; a
        // missing "order_id" key leaves orderId null.
        orderId = extras.getString("order_id");
        mList = new ArrayList<>();
        mPresenter = new MarkMineInfoPresenter(this,this);
        setDialog();
    }

    /**
     * 弹窗
     */
    private void setDialog() {
        for (int i = 0; i < 3; i++) {
            mList.add("");
        }
        dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_mark_evaluate;
            }
        };

        TextView tvTitle = dialog.findViewById(R.id.dialog_title);
        AppCompatImageView ivStar1 = dialog.findViewById(R.id.iv_btn_1);
        AppCompatImageView ivStar2 = dialog.findViewById(R.id.iv_btn_2);
        AppCompatImageView ivStar3 = dialog.findViewById(R.id.iv_btn_3);
        AppCompatImageView ivStar4 = dialog.findViewById(R.id.iv_btn_4);
        AppCompatImageView ivStar5 = dialog.findViewById(R.id.iv_btn_5);
        // Hands the five star views to JumpHelper, which later supplies the chosen score through
        // getStarsNum on confirm.
        JumpHelper.getStarsNumm(ivStar1, ivStar2, ivStar3, ivStar4, ivStar5);

        tvTitle.setText("服务评价");
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        AppCompatEditText etContent = dialog.findViewById(R.id.dialog_refund_content);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the warning repeats on each change while the text is
                // 120 characters or longer.
                if (s.length() >= 120) {
                    showToast("评价内容只能在120字以内哦！");
                }
            }
        });
        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double starsNum = JumpHelper.getStarsNum();
                String content = etContent.getText().toString().trim();
                // Content is checked before the score, so with both missing only the content
                // prompt shows; trim() makes input of only spaces count as empty.
                if (CheckUtil.isEmpty(content)) {
                    showToast("请输入评价内容");
                    return;
                }
                // A negative value from getStarsNum is read as no score chosen; zero passes this
                // check.
                if (starsNum < 0) {
                    showToast("请选择评分");
                    return;
                }
                LogUtil.e("现在的评分：" + starsNum);
                // The dialog stays open while the request runs and is closed only in
                // getMarkMinecomment.
                mPresenter.getMarkMinecomment(orderId, content, starsNum);
            }
        });

        dialog.show();

    }


    /**
     * The callbacks below are required by MarkMineView; getMarkMinecomment is the only one with a
     * body.
     */
    @Override
    public void userSign(String api, String status) {

    }

    @Override
    public void getMarkMineApplyMoney() {

    }

    @Override
    public void getMarkMineApplyReason(List<MarkMineApplyReasonBean> markMineApplyReasonBeans) {

    }

    @Override
    public void getMarkMineCancel() {

    }

    @Override
    public void getMarkMineCancelMoney() {

    }

    @Override
    public void getMarkMineDetails(MarkMineInfoBean markMineInfoBean) {

    }

    @Override
    public void getMarkMinePayInfo(MarkMineInfoPayBean markMinePayBean) {

    }

    @Override
    public void getMarkMinecomment() {
        // RESULT_OK tells the launching screen the comment was submitted; the dialog is dismissed
        // before finish so its window is not left attached to a finishing activity.
        setResult(RESULT_OK);
        dialog.dismiss();
        finish();
    }

    @Override
    public void getMarkMineDelete() {

    }
}
