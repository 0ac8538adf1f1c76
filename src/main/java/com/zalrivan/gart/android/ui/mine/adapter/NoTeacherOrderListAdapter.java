/*
 * Binds orders with no assigned teacher into one fixed layout: order number, a fixed course name
 * and teacher text, the service price shown as both total and paid amount, creation time, a status
 * label, and the action buttons allowed for the state. The button views are held in fields during
 * each bind so that setGone and setVisiable can switch them. Both helpers must run after convert
 * assigns those fields. Button clicks only reach the adapter's child click listener.
 */
package com.zalrivan.gart.android.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.bean.NoTeacherOrderListBean;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.NumberUtils;

public class NoTeacherOrderListAdapter extends BaseQuickAdapter<NoTeacherOrderListBean.RowsBean, BaseViewHolder> {

    /**
     * Views of the row being bound, reassigned at the start of every convert; outside a bind they
     * may belong to any recycled holder.
     */
    TextView tvToPay;
    TextView tvCancel;
    TextView tvDelete;
    TextView tvComment;
    TextView tvRefund;
    TextView tvService;
    TextView tvCoursePlan;
    TextView tvStatus;

    public NoTeacherOrderListAdapter() {

        super(R.layout.no_teacher_order_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoTeacherOrderListBean.RowsBean item) {

        helper.addOnClickListener(R.id.tv_pay, R.id.tv_cancel, R.id.tv_delete, R.id.tv_comment, R.id.tv_refund, R.id.tv_service, R.id.tv_course_plan);

        tvToPay = helper.getView(R.id.tv_pay);
        tvCancel = helper.getView(R.id.tv_cancel);
        tvDelete = helper.getView(R.id.tv_delete);
        tvComment = helper.getView(R.id.tv_comment);
        tvRefund = helper.getView(R.id.tv_refund);
        tvService = helper.getView(R.id.tv_service);
        tvCoursePlan = helper.getView(R.id.tv_course_plan);
        tvStatus = helper.getView(R.id.tv_order_status);


        helper.setText(R.id.tv_order_id, String.format("%s%s", "订单编号：", item.getPrebookorderid()));
        helper.setText(R.id.tv_course_name, "1V1面授");
        // Total and real price both come from getServiceprice, prefixed with ¥ and formatted by
        // NumberUtils.setMoney, so the two always match.
        helper.setText(R.id.tv_total_price, String.format("%s%s", "¥", NumberUtils.setMoney(Double.valueOf(item.getServiceprice()))));
        helper.setText(R.id.tv_real_price, String.format("%s%s", "¥", NumberUtils.setMoney(Double.valueOf(item.getServiceprice()))));
        helper.setText(R.id.tv_teacher_name, "未指定老师");
        helper.setText(R.id.tv_order_time, DateUtils.timeStamp2Date(item.getCreatedtimestamp(), "yyyy/MM/dd HH:mm"));

        helper.addOnClickListener(R.id.tv_pay, R.id.tv_cancel, R.id.tv_delete, R.id.tv_comment, R.id.tv_refund);


        // Every button starts hidden, so a recycled row never keeps buttons from its earlier
        // state. States without a setVisiable call, such as 1008 and 9999, show none, and a state
        // not listed leaves tvStatus with the holder's previous text.
        setGone();

        // Each setVisiable call hides all buttons before showing its own. In 1000 tvCancel is
        // shown afterwards beside tvToPay, and in 1005/1006 only tvComment stays visible.
        switch (item.getState()){
            case 1000:   //待支付
                tvStatus.setText("待支付");
                setVisiable(tvToPay);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case 1002:   //待接单
                tvStatus.setText("待接单");
                setVisiable(tvCancel);
                break;
            case 1004:   //待使用
                tvStatus.setText("待使用");
                setVisiable(tvCancel);
                break;
            case 1005:   //待评价
            case 1006:  //待评价
                tvStatus.setText("待评价");
                setVisiable(tvCancel);
                setVisiable(tvComment);
                break;
            case 1008:   // 已完成
                tvStatus.setText("已完成");
                break;
            case 1010:  //已取消
                tvStatus.setText("已取消");
                setVisiable(tvDelete);
                break;
            case 1011:   //退款中
                tvStatus.setText("退款中");
                setVisiable(tvRefund);
                break;
            case 9999:   //已退款
                tvStatus.setText("已退款");
                break;
            case 1012:   //已退款
                tvStatus.setText("已退款");
                setVisiable(tvCancel);
                break;
        }



    }

    /**
     * Hides all seven button fields, then shows only the given view.
     */
    private void setVisiable(TextView textView) {
        tvToPay.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        tvComment.setVisibility(View.GONE);
        tvRefund.setVisibility(View.GONE);
        tvService.setVisibility(View.GONE);
        tvCoursePlan.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the same seven buttons as setVisiable without showing any.
     */
    private void setGone() {
        tvToPay.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        tvComment.setVisibility(View.GONE);
        tvRefund.setVisibility(View.GONE);
        tvService.setVisibility(View.GONE);
        tvCoursePlan.setVisibility(View.GONE);
    }
}
