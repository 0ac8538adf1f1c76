/*
 * Shows a refund request for one order as a dialog over this activity. initView reads the order id
 * and type, then asks the presenter for the refund reasons. Each reason list that arrives in
 * getMarkMineApplyReason builds a new RefundReasonPop and then a fresh dialog through
 * setRefunDialog. setRefunDialog needs refundReasonPop to exist already, and that callback ensures
 * it. On confirm, type 1 orders are posted straight through Retrofit; other types go through the
 * presenter, which reports success to getMarkMineApplyMoney. Dismissing the dialog also ends the
 * activity.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.net.RetrofitManager;
import com.zalrivan.gart.android.net.Transformer.NetObservableTransformer;
import com.zalrivan.gart.android.net.api.MineApi;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.net.progress.LatteLoader;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineApplyMoneyQuestBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineApplyReasonBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoPayBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineStatusBean;
import com.zalrivan.gart.android.ui.mine.contract.MarkMineInfoContract;
import com.zalrivan.gart.android.ui.mine.presenter.MarkMineInfoPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;
import com.zalrivan.gart.android.weigets.pop.RefundReasonPop;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:订单申请退款
 */
public class ApplyRefundDialogActivity extends BaseActivity<MarkMineInfoPresenter> implements MarkMineInfoContract.MarkMineView {

    private AppCompatTextView tvReason;
    private LinearLayout ll_reason;
    private AppCompatEditText etContent;
    private RefundReasonPop refundReasonPop;
    /**
     * Starts empty and is replaced by each list the presenter delivers; dropdown positions index
     * into it.
     */
    private List<MarkMineApplyReasonBean> mList;
    /**
     * Rebuilt every time a reason list arrives, so listeners must be set up again in
     * setRefunDialog.
     */
    private BaseDialog refunDialog;

    private String orderId;
    /**
     * Set only when a reason is picked. It holds the domain code for type 1 and the domain id for
     * other types, and stays null until then.
     */
    private String reasonId;
    private int type;//订单类型 1=面授
    /**
     * Set when the reason row is tapped before any reasons have loaded, so the dropdown opens as
     * soon as the reload finishes.
     */
    private boolean infoBoo = false;

    @Override
    protected int setLayout() {
        return R.layout.common_dialog_act;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("order_id");
        // Bundle.getInt returns 0 when the key is missing, so such an order takes the non-1 path
        // everywhere.
        type = bundle.getInt("type");
        mList = new ArrayList<>();
        mPresenter = new MarkMineInfoPresenter(this, this);
        // Type 1 asks for the "OAFREFUND2_FACE" reason set and any other type for "OAFREFUND2". No
        // dialog exists until the reply reaches getMarkMineApplyReason.
        if (type == 1) {
            mPresenter.getMarkMineApplyReason("OAFREFUND2_FACE");
        } else {
            mPresenter.getMarkMineApplyReason("OAFREFUND2");
        }
    }

    /**
     * Builds and shows the dialog, then wires the reason row, the reason dropdown, cancel and
     * confirm. It reads refundReasonPop, so it is only called after that field is set.
     */
    private void setRefunDialog() {
        refunDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_mark_refund;
            }
        };
        refunDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also schedules the delayed finish from the dismiss listener, so
                // finish can run twice here.
                refunDialog.dismiss();
                finish();
            }
        });
        refunDialog.setCanCancel(false);
        ((TextView) refunDialog.findViewById(R.id.dialog_title)).setText("申请退款");
        tvReason = refunDialog.findViewById(R.id.dialog_refund_reason);
        etContent = refunDialog.findViewById(R.id.dialog_refund_content);
        refunDialog.show();
        ll_reason = refunDialog.findViewById(R.id.dialog_refund_reason_line);
        ll_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no reasons loaded, this fetches them again instead of opening an empty
                // dropdown; the reply reopens it through infoBoo.
                if (mList.size() == 0) {
                    infoBoo = true;
                    if (type == 1) {
                        mPresenter.getMarkMineApplyReason("OAFREFUND2_FACE");
                    } else {
                        mPresenter.getMarkMineApplyReason("OAFREFUND2");
                    }
                } else {
                    refundReasonPop.showAsDropDown(ll_reason);
                }
            }
        });
        // Any dismissal ends the activity 200 ms later, posted on tvReason. getMarkMineApplyReason
        // clears this listener on the old dialog before replacing it, so a rebuild does not close
        // the screen.
        refunDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tvReason.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 200);
            }
        });
        // Copies the chosen reason's short name into the visible field, because confirm checks
        // that field to decide whether a reason was chosen.
        refundReasonPop.setOnTextItemClickListener(new RefundReasonPop.OnTextItemClickListener() {
            @Override
            public void onTextView(View view, int position) {
                tvReason.setText(mList.get(position).getShortnamecn());
                if (type == 1) {
                    reasonId = String.valueOf(mList.get(position).getDomaincode());
                } else {
                    reasonId = mList.get(position).getDomainid();
                }
                refundReasonPop.dismiss();
            }
        });
        //确定申请退款
        refunDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason text means nothing was picked, so submission stops with a toast.
                // The description may be empty.
                String reason = tvReason.getText().toString().trim();
                String content = etContent.getText().toString().trim();
                if (CheckUtil.isEmpty(reason)) {
                    showToast("请选择原因");
                    return;
                }
                // The presenter path reports success through getMarkMineApplyMoney below.
                if (type != 1) {
                    mPresenter.getMarkMineApplyMoney(orderId, reasonId, content);
                } else {
                    // The loader shown here is stopped only in onNext.
                    LatteLoader.startLoading(ApplyRefundDialogActivity.this, "退款中");
                    MarkMineApplyMoneyQuestBean bean = new MarkMineApplyMoneyQuestBean();
                    bean.setOrderid(orderId);
                    bean.setReturnreason2(reasonId);
                    bean.setDescription(content);
                    // Stores the same request bean in the shared BaseObject instance before the
                    // call is made.
                    BaseObject.getInstance().setContent(bean);
                    // The request is disposed automatically when this activity reaches ON_DESTROY.
                    RetrofitManager
                            .getServer(MineApi.class)
                            .orderApplyMoney(bean)
                            .compose(ResponseHande.rxResponseHelper())
                            .compose(NetObservableTransformer.threadChange())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ApplyRefundDialogActivity.this, Lifecycle.Event.ON_DESTROY)))
                            .subscribe(new NetObserver<MarkMineStatusBean>() {
                                @Override
                                public void onNext(MarkMineStatusBean bean) {
                                    // RESULT_OK tells the caller that the refund was accepted.
                                    setResult(RESULT_OK);
                                    refunDialog.dismiss();
                                    finish();
                                    LatteLoader.stopLoading();
                                }
                            });
                }
            }
        });
    }

    // 请求列表信息
    @Override
    public void getMarkMineDetails(MarkMineInfoBean bean) {

    }

    // 请求支付信息
    @Override
    public void getMarkMinePayInfo(MarkMineInfoPayBean bean) {

    }

    // 删除订单
    @Override
    public void getMarkMineDelete() {

    }

    // 取消订单
    @Override
    public void getMarkMineCancel() {

    }

    // 取消退款
    @Override
    public void getMarkMineCancelMoney() {

    }

    // 申请退款 成功之后修改状态
    @Override
    public void getMarkMineApplyMoney() {
        // Success path for non-type-1 orders; it mirrors the type 1 onNext without a loader to
        // stop.
        setResult(RESULT_OK);
        refunDialog.dismiss();
        finish();
    }

    // 退款原因
    @Override
    public void getMarkMineApplyReason(List<MarkMineApplyReasonBean> list) {
        // Every delivery replaces the list and the dropdown built on it.
        mList = list;
        refundReasonPop = new RefundReasonPop(this, mList);
        if (refunDialog != null) {
            // Clearing the dismiss listener first stops the old dialog's dismissal from finishing
            // the activity during the swap.
            refunDialog.setOnDismissListener(null);
            refunDialog.dismiss();
        }
        setRefunDialog();
        // Reset before showing, so later reloads do not pop the dropdown open unasked.
        if (infoBoo) {
            infoBoo = false;
            refundReasonPop.showAsDropDown(ll_reason);
        }
    }

    // 提交评论
    @Override
    public void getMarkMinecomment() {

    }

    @Override
    public void userSign(String id, String userSign) {

    }
}
