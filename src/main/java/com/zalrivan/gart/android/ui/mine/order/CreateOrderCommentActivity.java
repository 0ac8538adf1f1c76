/*
 * Lets the user rate an order with stars and a written review, then submits both through
 * CreateOrderCommentPresenter. The order id comes from the starting intent's "id" extra. The star
 * images are handed to JumpHelper, whose getStarsNum later supplies the chosen rating. A text
 * watcher keeps the submit button and the character counter in step with the trimmed text, and a
 * successful submit closes the screen and posts OrderCommentEvent.
 */
package com.zalrivan.gart.android.ui.mine.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.OrderCommentEvent;
import com.zalrivan.gart.android.ui.mine.contract.ICreateOrderCommentContract;
import com.zalrivan.gart.android.ui.mine.presenter.CreateOrderCommentPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.JumpHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description : 订单 创建 评论界面
 */
public class CreateOrderCommentActivity extends BaseActivity<CreateOrderCommentPresenter> implements ICreateOrderCommentContract.View {

    @BindView(R.id.evaluate_et)
    AppCompatEditText editText;
    @BindView(R.id.evaluate_confirm)
    AppCompatTextView evaluate_confirm;
    @BindView(R.id.tv_count)
    AppCompatTextView tv_count;
    @BindView(R.id.iv_btn_1)
    AppCompatImageView ivBtn_1;
    @BindView(R.id.iv_btn_2)
    AppCompatImageView ivBtn_2;
    @BindView(R.id.iv_btn_3)
    AppCompatImageView ivBtn_3;
    @BindView(R.id.iv_btn_4)
    AppCompatImageView ivBtn_4;
    @BindView(R.id.iv_btn_5)
    AppCompatImageView ivBtn_5;

    private String orderId;

    @Override
    protected int setLayout() {
        return R.layout.activity_create_order_commnet;
    }

    @Override
    protected void initView() {
        mPresenter = new CreateOrderCommentPresenter(this);
        orderId = getIntentString("id");

        JumpHelper.getStarsNumm(ivBtn_1,ivBtn_2,ivBtn_3,ivBtn_4,ivBtn_5);

        evaluate_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, so empty text is reported before a missing rating, and a
                // negative value from JumpHelper counts as no rating. The rating is sent as a
                // decimal string, so 4.0 becomes "4.0".
                double starsNum = JumpHelper.getStarsNum();
                String detail = editText.getText().toString().trim();
                if (CheckUtil.isEmpty(detail)) {
                    showToast("请填写评价内容");
                    return;
                }
                if (starsNum < 0.0) {
                    showToast("请选择评分");
                    return;
                }

                mPresenter.createComment(orderId, String.valueOf(starsNum), detail);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed length drives both outputs: for "  ab " the button is enabled and
                // the counter reads 2/120, while whitespace-only text disables the button. The
                // counter only displays the length.
                String s = editText.getText().toString().trim();
                evaluate_confirm.setEnabled(CheckUtil.isNotEmpty(s));
                tv_count.setText(String.format("%s/120", s.length()));
            }
        });
    }

    @Override
    public void createComment() {
        // finish does not stop this method, so the event is still posted and order screens can
        // refresh.
        toast("评论成功");
        finish();
        //刷新订单界面
        EventBus.getDefault().post(new OrderCommentEvent());
    }
}
