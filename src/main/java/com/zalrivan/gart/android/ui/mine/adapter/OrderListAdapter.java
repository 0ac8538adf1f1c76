/*
 * Renders one order row for one of four order categories fixed at construction. The category
 * decides which image view gets the picture, whether the course time and address rows appear, the
 * name line, and how each business status maps to a status label and a set of action buttons. Each
 * bind looks up the row's buttons into shared fields, hides them all, then shows the ones the
 * status calls for. All seven buttons are registered for child clicks, so the owning list handles
 * the taps.
 */
package com.zalrivan.gart.android.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ui.mine.bean.OrderListBean;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.NumberUtils;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.Rows, BaseViewHolder> {
    /**
     * Set only in the constructor. A value outside 0 to 3 hides the time rows and both images,
     * leaves every action button hidden and does not set the status text.
     */
    private int type;//0:课程，1：线下课，2：作品点评，3：1v1面授
    /**
     * These fields are overwritten on every bind and are only meaningful inside convert. The
     * helper methods act on whichever row was looked up last.
     */
    TextView tvToPay,tvCancel,tvDelete,tvComment,tvRefund,tvService,tvCoursePlan;
    TextView tvStatus;
    public OrderListAdapter(int type) {
        super(R.layout.order_list_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.Rows item) {
        // For offline courses the time row reads "start-end(weekday)eventtime". The weekday comes
        // from the start date alone. Other types hide both the time and address rows instead.
        if (type == 1){
            helper.setGone(R.id.ll_course_time,true);
            helper.setGone(R.id.ll_course_address,true);
            helper.setText(R.id.tv_course_time, String.format("%s-%s(%s)%s", DateUtils.timeStamp2Date(item.getAdjCourseStartDate(), "yyyy.MM.dd"),DateUtils.timeStamp2Date(item.getAdjCourseEndDate(), "yyyy.MM.dd"),
                    DateUtils.getWeek(item.getAdjCourseStartDate()),item.getEventtime()));
            helper.setText(R.id.tv_course_address, item.getAdjCourseAddress());
        }else {
            helper.setGone(R.id.ll_course_time,false);
            helper.setGone(R.id.ll_course_address,false);
        }
        helper.setText(R.id.tv_order_time,DateUtils.timeStamp2Date(item.getCreatedtimestamp(),"yyyy/MM/dd HH:mm"));
        // setGone(id, true) shows a view and false hides it. Types 0 and 1 show the course image
        // and types 2 and 3 the teacher image, and ivAvatar picks the same view so the loaded
        // picture lands in the visible one.
        helper.setGone(R.id.iv_course_img,type ==0||type==1);
        helper.setGone(R.id.iv_teacher_img,type == 2||type==3);
        ImageView ivAvatar = type == 0||type==1?helper.getView(R.id.iv_course_img):helper.getView(R.id.iv_teacher_img);
        GlideUtil.loadImg(mContext,item.getOrderimg(), 4,ivAvatar);
        helper.addOnClickListener(R.id.tv_pay,R.id.tv_cancel,R.id.tv_delete,R.id.tv_comment,R.id.tv_refund,R.id.tv_service,R.id.tv_course_plan);
        tvToPay = helper.getView(R.id.tv_pay);
        tvCancel = helper.getView(R.id.tv_cancel);
        tvDelete = helper.getView(R.id.tv_delete);
        tvComment = helper.getView(R.id.tv_comment);
        tvRefund = helper.getView(R.id.tv_refund);
        tvService = helper.getView(R.id.tv_service);
        tvCoursePlan = helper.getView(R.id.tv_course_plan);
        tvStatus = helper.getView(R.id.tv_order_status);
        helper.setText(R.id.tv_order_id, String.format("%s%s","订单编号：", item.getOrderid()));
        helper.setText(R.id.tv_course_name, item.getProductname());
        // The list price and the paid price both go through Double.valueOf and
        // NumberUtils.setMoney and get a ¥ prefix.
        helper.setText(R.id.tv_total_price,String.format("%s%s","¥", NumberUtils.setMoney(Double.valueOf(item.getTotalpromotionalamount()))));
        helper.setText(R.id.tv_real_price,String.format("%s%s","¥", NumberUtils.setMoney(Double.valueOf(item.getTotalactualprice()))));
        // The teacher line is written from the first entry of details when it is non-null and
        // non-empty, and cleared otherwise.
        if (item.getDetails()!=null && item.getDetails().size()>0){
            helper.setText(R.id.tv_teacher_name,String.format("%s%s%s",item.getDetails().get(0).getTeachername()," · ",item.getDetails().get(0).getOrganizationname()));
        } else {
            helper.setText(R.id.tv_teacher_name, "");
        }
        // Must run after the button fields are looked up, because it reads them. It must also run
        // before the status switch, so that a recycled view does not keep buttons shown for the
        // order it held before. The status label is not reset here.
        setAllVisiable();
        // Only this branch has a default, so every status gets a label, and statuses 3002 and 3004
        // to 3006 all lead to the comment button. The branches for types 1 to 3 have no default:
        // an unlisted status shows no status-driven button and keeps the previous label.
        if (type ==0){//课程订单
            switch (item.getBusinessstatus()){
                case 3010:
                    tvStatus.setText("已取消");
                    setVisiable(tvDelete);
                    break;
                case 3000:
                    tvStatus.setText("待支付");
                    setVisiable(tvCancel);
                    setVisiable(tvToPay);
                    break;
                case 3002:
                case 3004:
                case 3005:
                case 3006:
                    tvStatus.setText("待评价");
                    setVisiable(tvComment);
                    break;
                default:
                    tvStatus.setText("已完成");
                    setVisiable(tvDelete);
            }
        } else if (type ==1){//线下课
            switch (item.getBusinessstatus()){
                case 3000://待付款
                    tvStatus.setText("待支付");
                    setVisiable(tvCancel);
                    setVisiable(tvToPay);
                    break;
                case 3002://待审核
                    tvStatus.setText("待审核");
                    setVisiable(tvCoursePlan);
                    break;
                case 3004://待上课
                case 3005://进行中
                    tvStatus.setText("待上课");
                    setVisiable(tvCoursePlan);
                    break;
                case 3006://待评价
                    tvStatus.setText("待评价");
                    setVisiable(tvDelete);
                    setVisiable(tvComment);
                    break;
                case 3008://已完成
                    tvStatus.setText("已完成");
                    setVisiable(tvDelete);
                    break;
                case 3010://已取消
                    tvStatus.setText("已取消");
                    setVisiable(tvDelete);
                    break;
                case 3011://退款中
                    tvStatus.setText("退款中");
                    setVisiable(tvRefund);
                    break;
                case 3012://已退款
                    tvStatus.setText("已退款");
                    setVisiable(tvDelete);
                    break;
            }
        } else if (type ==2){//作品点评
            // Work types other than 2000 and 2001 keep the product name set earlier.
            if (item.getWorktype()==2000){
                helper.setText(R.id.tv_course_name, "作品点评");
            } else if (item.getWorktype()==2001){
                helper.setText(R.id.tv_course_name, "视频连线");
            }
            // The service button is shown ahead of the switch, alongside any button the switch
            // shows.
            tvService.setVisibility(View.VISIBLE);
            switch (item.getBusinessstatus()){
                case 3000:
                    tvStatus.setText("待支付");
                    setVisiable(tvCancel);
                    setVisiable(tvToPay);
                    break;
                case 3002:
                    tvStatus.setText("待接单");
                    setVisiable(tvCancel);
                    break;
                case 3004:
                case 3005:
                    tvStatus.setText("待使用");
                    setVisiable(tvCancel);
                    break;
                case 3006:
                    tvStatus.setText("待评价");
                    setVisiable(tvDelete);
                    setVisiable(tvComment);
                    break;
                case 3008:
                    tvStatus.setText("已完成");
                    setVisiable(tvDelete);
                    break;
                // Types 2 and 3 treat 3003 like 3010, while the type 1 branch has no case for
                // 3003.
                case 3003:
                case 3010:
                    tvStatus.setText("已取消");
                    setVisiable(tvDelete);
                    break;
                case 3011:
                    tvStatus.setText("退款中");
                    setVisiable(tvRefund);
                    break;
                case 3012:
                    tvStatus.setText("已退款");
                    setVisiable(tvDelete);
                    break;
            }
        } else if (type ==3){//1v1面授
            // Every type 3 row replaces the product name with this fixed text.
            helper.setText(R.id.tv_course_name, "1V1面授");
            tvService.setVisibility(View.VISIBLE);
            switch (item.getBusinessstatus()){
                case 3000:
                    tvStatus.setText("待支付");
                    setVisiable(tvCancel);
                    setVisiable(tvToPay);
                    break;
                case 3002:
                    tvStatus.setText("待接单");
                    setVisiable(tvCancel);
                    break;
                case 3004:
                    tvStatus.setText("待使用");
                    setVisiable(tvCancel);
                    break;
                // The service button is already visible at this point, so 3005 differs from 3004
                // only in its label and in not showing cancel.
                case 3005:
                    tvStatus.setText("进行中");
                    setVisiable(tvService);
                    break;
                case 3006:
                    tvStatus.setText("待评价");
                    setVisiable(tvDelete);
                    setVisiable(tvComment);
                    break;
                case 3008:
                    tvStatus.setText("已完成");
                    setVisiable(tvDelete);
                    break;
                case 3003:
                case 3010:
                    tvStatus.setText("已取消");
                    setVisiable(tvDelete);
                    break;
                case 3011:
                    tvStatus.setText("退款中");
                    setVisiable(tvRefund);
                    break;
                case 3012:
                    tvStatus.setText("已退款");
                    setVisiable(tvDelete);
                    break;
            }
        }
    }

    /**
     * Shows the button given and leaves the others as they are. When a case calls this twice,
     * both buttons passed stay visible.
     */
    private void setVisiable(TextView textView){
        textView.setVisibility(View.VISIBLE);
    }
    /**
     * Sets all seven action buttons to GONE; the status label is left untouched.
     */
    private void setAllVisiable(){
        tvToPay.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        tvComment.setVisibility(View.GONE);
        tvRefund.setVisibility(View.GONE);
        tvService.setVisibility(View.GONE);
        tvCoursePlan.setVisibility(View.GONE);
    }
}
