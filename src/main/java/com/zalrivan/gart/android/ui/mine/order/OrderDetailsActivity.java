/*
 * Shows one order and lets the user act on it: pay, switch payment method, cancel, delete, review,
 * rebuy, ask for a refund or view refund progress. initView reads the order type and id from the
 * intent and asks the presenter for the details. The presenter answers through getOrderDetails,
 * which rebuilds prices, texts, the pay countdown and the set of visible buttons from the order's
 * business type. Clicks, payment results, EventBus events and the refund screen's result all end
 * in getData, so every change is shown by reloading the order and rendering it again.
 */
package com.zalrivan.gart.android.ui.mine.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.OrderCommentEvent;
import com.zalrivan.gart.android.event.RefreshOrderList;
import com.zalrivan.gart.android.pay.IAlPayResultListener;
import com.zalrivan.gart.android.pay.IHuaweiPayCallback;
import com.zalrivan.gart.android.pay.INoWechatCilentListenner;
import com.zalrivan.gart.android.pay.IWeChatPayCallabck;
import com.zalrivan.gart.android.pay.PayType;
import com.zalrivan.gart.android.pay.PayUtils;
import com.zalrivan.gart.android.ui.home.activity.CourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.activity.OfflineCourseDetailsActivity;
import com.zalrivan.gart.android.ui.home.bean.OfflineOrderEven;
import com.zalrivan.gart.android.ui.home.bean.OfflineOrderInfoEven;
import com.zalrivan.gart.android.ui.home.bean.PaySuccessEvent;
import com.zalrivan.gart.android.ui.mine.activity.ApplyRefundDialogActivity;
import com.zalrivan.gart.android.ui.mine.activity.MarkMineInfoActivity;
import com.zalrivan.gart.android.ui.mine.activity.MarkMineInfoChatActivity;
import com.zalrivan.gart.android.ui.mine.activity.OffLineDetailsActivity;
import com.zalrivan.gart.android.ui.mine.activity.OfflineListActivity;
import com.zalrivan.gart.android.ui.mine.bean.ChangePaymentQuestbean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.OrderDetailsBean;
import com.zalrivan.gart.android.ui.mine.contract.IOrderDetailsContract;
import com.zalrivan.gart.android.ui.mine.presenter.OrderDetailsPresenter;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.DeviceUtils;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.weigets.decoretion.LiveCommentDecoration;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;
import com.zalrivan.gart.android.weigets.dialog.CommonDialog;
import com.zalrivan.gart.android.weigets.pop.OrderCancelPop;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:订单详情
 */
public class OrderDetailsActivity extends BaseActivity<IOrderDetailsContract.Presenter> implements IOrderDetailsContract.View {


    /**
     * Intent extra keys, written by startActivity and read back in initView; ORDER_ID is also the
     * bundle key handed to the refund screen in setApplyRefund.
     */
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_TYPE = "order_type";
    //申请退款 RequestCode
    public static final int RESTS = 291;
    public static final int RExin = 292;

    //上课时间
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    // 上课地址
    @BindView(R.id.tv_course_address)
    TextView tvCourseAddress;
    // 上课时间
    @BindView(R.id.ll_course_time)
    LinearLayout llCourseTime;

    // 上课地址
    @BindView(R.id.ll_course_address)
    LinearLayout llCourseAddress;


    //立即支付的时候
    @BindView(R.id.tv_create_pay)
    TextView tvCreatePay;
    /**
     * Read once from the intent in initView and passed to every presenter call, payment request
     * and screen this activity opens.
     */
    private String orderId;
    /**
     * Chooses the layout branch: 1 shows course time and address rows, and 0 to 3 each pick their
     * own tips view and status/button table in getOrderDetails; 2 and 3 also decide where the
     * service button leads.
     */
    private int orderType;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    //课程老师
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    //支付倒计时
    CountDownTimer timer;

    /**
     * Status text. It is only written inside the switch in getOrderDetails, so a business type
     * that falls to an empty default keeps whatever text the previous load set.
     */
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Row holding the pay countdown. getOrderDetails hides it first and shows it again only in the
     * 3000 (pending payment) case of each order type.
     */
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    //操作按钮
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * The action buttons from here down are hidden again on every getOrderDetails call, then shown
     * case by case, because the same screen re-renders after pay, cancel or refund without being
     * recreated.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvToPay;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_repay)
    TextView tvRepay;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_to_refund)
    TextView tvToRefund;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_not_refund)
    TextView tvNotRefund;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_total_price_top)
    TextView tvRealPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    //支付相关
    @BindView(R.id.ll_pay_mode)
    LinearLayout llPay;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.tv_title)
    TextView orderTitle;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    /**
     * Null until the first getOrderDetails response; the three payment icon handlers return early
     * while it is null.
     */
    private OrderDetailsBean orderDetailsBean;

    @BindView(R.id.tv_buy_tips_type0)
    TextView tips0;
    @BindView(R.id.tv_buy_tips_type1)
    TextView tips1;
    @BindView(R.id.tv_buy_tips_type2)
    TextView tips2;
    @BindView(R.id.tv_buy_tips_type3)
    TextView tips3;
    @BindView(R.id.tv_sale_price)
    TextView tvDiscount;
    @BindView(R.id.tv_course_plan)
    TextView tvCoursePlan;
    /**
     * Sub payment mode stored on the order's payment record, copied from the server on each load.
     * It is compared with currentSubMode to decide whether tapping pay must first change the
     * payment on the server.
     */
    private int subMode = 0;
    /**
     * Confirmation popup for cancelling; its confirm listener, set in initView, sends the cancel
     * request.
     */
    private OrderCancelPop orderCancelPop;
    /**
     * Sub payment mode currently chosen on screen: 1000 runs Alipay, 1003 WeChat Pay, 1011 Huawei
     * Pay in pay(). It is reset to subMode on each load and changed only by tapping an icon while
     * the order is pending.
     */
    private int currentSubMode = 0;
    /**
     * Huawei Pay row, shown in initView only when DeviceUtils reports a Huawei device.
     */
    @BindView(R.id.ll_huawei)
    LinearLayout llHuaweiPay;
    @BindView(R.id.iv_huawei)
    ImageView ivHuawei;
    /**
     * Refund log entries shown by setRefundDialog. They are stored only for status 3011, and for
     * 3012 in order types 2 and 3; a later load with another status does not clear them.
     */
    private List<MarkMineInfoBean.RefunddetailslogsBean> refunddetailslogsBeanList;
    //是否有数据 - 控制订单详情与支付或取消支付的时候同步
    private boolean isData = false;
    /**
     * Rebuilt each time the refund dialog opens; its convert callback reads this field's item
     * count to draw the timeline connectors.
     */
    BaseQuickAdapter<MarkMineInfoBean.RefunddetailslogsBean, BaseViewHolder> refundAdapter;

    /**
     * Entry point for other screens: packs the order type and id into the intent that initView
     * reads back.
     */
    public static void startActivity(Context mContext, int orderType, String orderId) {
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtra(ORDER_TYPE, orderType);
        intent.putExtra(ORDER_ID, orderId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Order matters here: the presenter is created before getData uses it, and orderType is read
     * before the course rows are shown or hidden. Registering with EventBus lets payment, offline
     * order and review events trigger a reload.
     */
    @Override
    protected void initView() {
        llHuaweiPay.setVisibility(DeviceUtils.isHuawei() ? View.VISIBLE : View.GONE);
        EventBus.getDefault().register(this);
        setToolbar("订单详情");
        orderCancelPop = new OrderCancelPop(this);
        orderType = getIntentInt(ORDER_TYPE);
        orderId = getIntentString(ORDER_ID);
        mPresenter = new OrderDetailsPresenter(this, this);
        getData();
        // Only order type 1 has a course time and address; the text is filled in getOrderDetails
        // under the same condition.
        if (orderType == 1) {
            llCourseTime.setVisibility(View.VISIBLE);
            llCourseAddress.setVisibility(View.VISIBLE);
        } else {
            llCourseTime.setVisibility(View.GONE);
            llCourseAddress.setVisibility(View.GONE);
        }

        // Confirming the popup sends the cancel request; on success the presenter calls
        // orderCancel(), which reloads the order and tells the order list to refresh.
        orderCancelPop.setOnComfirListenner(new OrderCancelPop.OnComfirListenner() {
            @Override
            public void onComfir() {
                mPresenter.orderCancel(orderId);
            }
        });
    }

    /**
     * A payment finished elsewhere: reload so the status and buttons move past pending payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDate(PaySuccessEvent event) {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(OfflineOrderInfoEven event) {
        getData();
    }

    //评价回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseInfo(OrderCommentEvent event) {
        // Unlike getData, this reload after a review posts no OfflineOrderEven.
        mPresenter.getOrderDetails(orderId);
    }

    /**
     * Asks the presenter for the order again. isData stays false until the first response arrives,
     * so the initial load from initView posts nothing; later reloads also post OfflineOrderEven so
     * other subscribers can sync with this order.
     */
    private void getData() {
        mPresenter.getOrderDetails(orderId);
        if (isData) {
            EventBus.getDefault().post(new OfflineOrderEven());
        }
    }

    // ids of the clickable views handled in the switch below
    @OnClick({2131362543, 2131362597, 2131362504, 2131363422, 2131363398, 2131363536, 2131363561, 2131363446,
            2131363435, 2131363412, 2131363640, 2131363517, 2131363559, 2131363583})
    public void viewClick(View view) {
        // Dispatches on the clicked view id; clicks on ids with no case do nothing.
        switch (view.getId()) {
            case R.id.tv_copy:
                copy(orderId);
                break;
            case R.id.tv_pay:
                // For example, the server record says 1000 and the user taps the WeChat icon, so
                // currentSubMode becomes 1003. Pay then sends a change request carrying 1003 and
                // the record's payment id and mode, and the presenter's success callback,
                // changePayment(), starts the payment. If nothing changed, payment starts right
                // away.
                if (subMode != currentSubMode) {
                    ChangePaymentQuestbean questbean = new ChangePaymentQuestbean();
                    questbean.setOrderid(orderId);
                    questbean.setPaymentid(orderDetailsBean.getPayment().getPaymentid());
                    questbean.setSubpaymode(currentSubMode);
                    questbean.setPaymentmode(orderDetailsBean.getPayment().getPaymentmode());
                    mPresenter.changePayment(questbean);
                } else {
                    pay(orderId, false);
                }
                break;
            case R.id.tv_cancel:
                //取消订单
                orderCancelPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_comment://评价
                startActivity(new Intent(this, CreateOrderCommentActivity.class).putExtra("id", orderId));
                break;
            case R.id.tv_repay:
                // Rebuys by opening the course of the first order detail: type 0 opens the online
                // course screen with 1 as its second argument, type 1 opens the offline course
                // screen, and other types do nothing.
                if (orderType == 0) {
                    CourseDetailsActivity.startActivity(this, orderDetailsBean.getDetails().get(0).getReferencevalue(), 1);
                } else if (orderType == 1) {
                    OfflineCourseDetailsActivity.startActivity(this, orderDetailsBean.getDetails().get(0).getReferencevalue());
                }
                break;

            case R.id.iv_wx:
                if (orderDetailsBean == null) {
                    return;
                }
                // The method can only change while the order is pending (3000), and tapping the
                // already selected method does nothing. Only the local choice and the check icons
                // change here; the server learns of it when pay is tapped.
                if (orderDetailsBean.getBusinesstype() == 3000 && currentSubMode != 1003) {
                    currentSubMode = 1003;
                    ivWx.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipchecked));
                    ivAli.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
                    ivHuawei.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
                }
                break;
            case R.id.iv_ali:
                if (orderDetailsBean == null) {
                    return;
                }
                if (orderDetailsBean.getBusinesstype() == 3000 && currentSubMode != 1000) {
                    currentSubMode = 1000;
                    ivAli.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipchecked));
                    ivWx.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
                    ivHuawei.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
                }
                break;
            case R.id.iv_huawei:
                if (orderDetailsBean == null) {
                    return;
                }
                if (orderDetailsBean.getBusinesstype() == 3000 && currentSubMode != 1011) {
                    currentSubMode = 1011;
                    ivWx.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
                    ivAli.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
                    ivHuawei.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipchecked));
                }
                break;
            // Opens the refund timeline dialog built from refunddetailslogsBeanList.
            case R.id.tv_refund:
                //进度
                setRefundDialog();
                break;
            case R.id.tv_to_refund:
                //去退款
                setApplyRefund();
                break;
            case R.id.tv_service:
                // Type 2 opens the info screen when the business type is 3000 or 3002, and the
                // chat screen otherwise; type 3 opens the offline details screen. Types 0 and 1 do
                // nothing.
                if (orderType == 2) {
                    if (orderDetailsBean.getBusinesstype() == 3000 || orderDetailsBean.getBusinesstype() == 3002) {
                        //图文
                        startActivity(new Intent(this, MarkMineInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("referencevalue", orderId).putExtra("orderId", orderId));
                    } else {
                        //音视频
                        startActivity(new Intent(this, MarkMineInfoChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("referencevalue", orderId).putExtra("orderId", orderId));

                    }
                } else if (orderType == 3) {
                    //面授
                    startActivity(new Intent(this, OffLineDetailsActivity.class).putExtra("id", orderId));
                }
                break;
            case R.id.tv_delete://删除订单
                // Deletes only after the user confirms the dialog; the presenter's success
                // callback, deleteOrder(), closes this screen.
                new CommonDialog(mContext, "订单删除后无法找回，确定要继续吗？", (dialog, confirm) -> {
                    if (confirm) {
                        mPresenter.deleteOrder(orderId);
                    }
                }).show();
                break;
            case R.id.tv_course_plan:
                //面授
                startActivity(new Intent(OrderDetailsActivity.this, OfflineListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so no tick or finish reload runs after the activity
        // is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getOrderDetails(OrderDetailsBean orderDetailsBean) {
        // From now on getData also posts OfflineOrderEven on every reload.
        isData = true;
        //订单状态 3000 待支付   3002 已支付   3004确认    3005进行中   3006  已完成   3008完成->已评价     3010  已取消  3011退款中（待审批）   3012 已退款
        this.orderDetailsBean = orderDetailsBean;
        //先默认关了
        llTime.setVisibility(View.GONE);
        //待支付时需要判断剩余秒时间
        if (this.orderDetailsBean.getBusinesstype() == 3000 && this.orderDetailsBean.getSeconds() <= 0) {
            tvTime.setText("0:00");
        } else {
            //刷新时间
            if (this.orderDetailsBean.getBusinesstype() == 3000) {
                if (timer != null) {
                    timer.cancel();
                }
                // The order's remaining value is used directly as the timer's milliseconds, with a
                // tick every 1000 ms; each tick formats what is left with the mm:ss pattern. Any
                // earlier timer is cancelled first so repeated loads never run two countdowns.
                timer = new CountDownTimer(this.orderDetailsBean.getSeconds(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Guards against the view reference being null when a tick arrives.
                        if (tvTime != null) {
                            tvTime.setText(String.format("%s", DateUtils.timeStamp2Date(millisUntilFinished, "mm:ss")));
                        }
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends the order is reloaded to pick up its new server
                        // status. The timer field is then cleared so the next load starts a fresh
                        // one.
                        getData();
                        cancel();
                        timer = null;
                    }
                };
                timer.start();
            }
        }
        // With a payment record, the method row is shown and both subMode and currentSubMode are
        // reset from it, discarding any unsent local choice. Only 1000, 1003 and 1011 update the
        // icons; any other value leaves them as they were. Without a record, tvCreatePay is shown
        // instead.
        if (this.orderDetailsBean.getPayment() != null) {
            llPay.setVisibility(View.VISIBLE);
            subMode = this.orderDetailsBean.getPayment().getSubpaymode();
            currentSubMode = subMode;
            if (currentSubMode == 1000) {
                ivAli.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipchecked));
                ivWx.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
                ivHuawei.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
            } else if (currentSubMode == 1003) {
                ivAli.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
                ivHuawei.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
                ivWx.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipchecked));
            } else if (currentSubMode == 1011) {
                ivAli.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
                ivHuawei.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipchecked));
                ivWx.setImageDrawable(getResouceDrawable(R.drawable.icon_bindvipuncheck));
            }
        } else {
            tvCreatePay.setVisibility(View.VISIBLE);
        }
        // Title by order type: type 2 shows one label for worktype 2000 and another for any other
        // worktype, type 3 a fixed label, and types 0 and 1 the product name.
        if (orderType == 2) {
            if (orderDetailsBean.getWorktype() == 2000) {//图文
                orderTitle.setText("作品点评");
            } else {//视频
                orderTitle.setText("视频连线");
            }
        } else if (orderType == 3) {
            orderTitle.setText("1V1面授");
        } else {
            orderTitle.setText(this.orderDetailsBean.getProductname());
        }
        //老师信息
        if (this.orderDetailsBean.getDetails() != null && this.orderDetailsBean.getDetails().size() > 0) {
            tvTeacherName.setText(String.format("%s%s%s", this.orderDetailsBean.getDetails().get(0).getTeachername(), " · ", this.orderDetailsBean.getDetails().get(0).getOrganizationname()));
        }
        //支付金额
        tvRealPrice.setText(String.format("%s%s", "¥", NumberUtils.setMoney(this.orderDetailsBean.getTotalactualprice())));
        // Type 1 course time reads date, then the weekday in brackets, then the event time, e.g.
        // "2024.05.01(week)" followed by getEventtime's text.
        if (orderType == 1) {
            String str = String.format("%s(%s)%s", DateUtils.timeStamp2Date(this.orderDetailsBean.getAdjCourseStartDate(), "yyyy.MM.dd"), DateUtils.getWeek(this.orderDetailsBean.getAdjCourseStartDate()), this.orderDetailsBean.getEventtime());
            tvCourseTime.setText(str);
            tvCourseAddress.setText(this.orderDetailsBean.getAdjCourseAddress());
        }
        //课程金额
        tvTotalPrice.setText(String.format("%s%s", "¥", NumberUtils.setMoney(this.orderDetailsBean.getTotalpromotionalamount())));
        //优惠券
        tvDiscount.setText(String.format("%s%s", "¥", NumberUtils.setMoney(Math.min(this.orderDetailsBean.getTotalpromotionalamount(), this.orderDetailsBean.getTotaldiscount()))));
        // The discount line above shows Math.min of promotional amount and total discount: with
        // 100 and 120 it shows ¥100, so the discount never exceeds the course amount. This line
        // repeats the actual paid price shown at the top.
        tvPrice.setText(String.format("%s%s", "¥", NumberUtils.setMoney(this.orderDetailsBean.getTotalactualprice())));
        //订单编号
        tvOrderId.setText(this.orderDetailsBean.getOrderid());
        //创建时间
        tvCreateTime.setText(DateUtils.timeStamp2Date(this.orderDetailsBean.getCreatedtimestamp(), "yyyy-MM-dd HH:mm"));
        //支付时间
        tvPayTime.setText(DateUtils.timeStamp2Date(this.orderDetailsBean.getPaytime(), "yyyy-MM-dd HH:mm"));

        // Clears the button set left by the previous load; tvCoursePlan is hidden only here.
        setViewGone();

        // No pay time exists while the order is still pending payment, so that row is hidden.
        if (this.orderDetailsBean.getBusinesstype() == 3000) {
            llPayTime.setVisibility(View.GONE);
        } else {
            llPayTime.setVisibility(View.VISIBLE);
        }
        tvCancel.setVisibility(View.GONE);
        tvToPay.setVisibility(View.GONE);
        llTime.setVisibility(View.GONE);
        tvComment.setVisibility(View.GONE);
        tvRepay.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        tvToRefund.setVisibility(View.GONE);
        tvNotRefund.setVisibility(View.GONE);
        tvRefund.setVisibility(View.GONE);
        // Resets the service button to the red style, because the 3006 cases below switch it to
        // grey.
        tvService.setBackgroundResource(R.drawable.round_red_19);
        tvService.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // Type 0: pending shows cancel, pay and countdown; paid through finished (3002 to 3006)
        // offers a review; cancelled offers rebuy and delete. Every other status, 3008 and refunds
        // included, reads as finished and hides the whole bottom bar.
        if (orderType == 0) {
            //体验课
            tips0.setVisibility(View.VISIBLE);
            switch (this.orderDetailsBean.getBusinesstype()) {
                case 3000: //待支付
                    tvStatus.setText("待支付");
                    tvCancel.setVisibility(View.VISIBLE);
                    tvToPay.setVisibility(View.VISIBLE);
                    llTime.setVisibility(View.VISIBLE);
                    break;
                case 3002: //已支付
                case 3004://确认申请
                case 3005://进行中
                case 3006://已完成
                    tvStatus.setText("待评价");
                    tvComment.setVisibility(View.VISIBLE);
                    break;
                case 3010:// 已取消
                    tvStatus.setText("已取消");
                    tvRepay.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);
                    break;
                default:
                    tvStatus.setText("已完成");
                    llBottom.setVisibility(View.GONE);
                    break;
            }
        } else if (orderType == 1) {
            //面授
            tips1.setVisibility(View.VISIBLE);
            switch (this.orderDetailsBean.getBusinesstype()) {
                case 3000:
                    tvStatus.setText("待支付");
                    tvCancel.setVisibility(View.VISIBLE);
                    tvToPay.setVisibility(View.VISIBLE);
                    llTime.setVisibility(View.VISIBLE);
                    break;
                case 3002: //已支付
                case 3004://确认申请
                case 3005://进行中
                    tvStatus.setText("待上课");
                    tvToRefund.setVisibility(View.VISIBLE);
                    tvCoursePlan.setVisibility(View.VISIBLE);
                    break;
                case 3006://已完成
                    tvStatus.setText("待评价");
                    tvToRefund.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvComment.setVisibility(View.VISIBLE);
                    tvService.setBackgroundResource(R.drawable.round_f7f7f7_19);
                    tvService.setTextColor(ContextCompat.getColor(mContext, R.color.theme_black_color));
                    break;
                case 3008:
                    tvStatus.setText("已完成");
                    tvDelete.setVisibility(View.VISIBLE);
                    break;
                case 3010:// 已取消
                    tvStatus.setText("已取消");
                    tvRepay.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);
                    break;
                case 3011://退款中
                    tvStatus.setText("退款中");
                    tvRefund.setVisibility(View.VISIBLE);
                    tvNotRefund.setVisibility(View.VISIBLE);
                    refunddetailslogsBeanList = orderDetailsBean.getRefunddetailslogs();
                    break;
                case 3012://退款完成
                    tvStatus.setText("已退款");
                    tvDelete.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        } else if (orderType == 2) {
            //图文或视频
            tips2.setVisibility(View.VISIBLE);
            tvService.setVisibility(View.VISIBLE);
            switch (this.orderDetailsBean.getBusinesstype()) {
                case 3000:
                    tvStatus.setText("待支付");
                    tvCancel.setVisibility(View.VISIBLE);
                    tvToPay.setVisibility(View.VISIBLE);
                    llTime.setVisibility(View.VISIBLE);
                    break;
                case 3002: //已支付
                    tvStatus.setText("待接单");
                    tvCancel.setVisibility(View.VISIBLE);
                    break;
                case 3003:
                case 3010:// 已取消
                    tvStatus.setText("已取消");
                    tvDelete.setVisibility(View.VISIBLE);
                    break;
                case 3004://确认申请
                case 3005://进行中
                    tvStatus.setText("待使用");
                    tvCancel.setVisibility(View.VISIBLE);
                    tvToRefund.setVisibility(View.VISIBLE);
                    break;
                case 3006://已完成
                    tvStatus.setText("待评价");
                    tvDelete.setVisibility(View.VISIBLE);
                    tvComment.setVisibility(View.VISIBLE);
                    tvService.setBackgroundResource(R.drawable.round_f7f7f7_19);
                    tvService.setTextColor(ContextCompat.getColor(mContext, R.color.theme_black_color));
                    break;
                case 3008:
                    tvStatus.setText("已完成");
                    tvDelete.setVisibility(View.VISIBLE);
                    break;
                case 3011://退款中
                    tvStatus.setText("退款中");
                    tvNotRefund.setVisibility(View.VISIBLE);
                    tvRefund.setVisibility(View.VISIBLE);
                    refunddetailslogsBeanList = orderDetailsBean.getRefunddetailslogs();
                    break;
                case 3012://退款完成
                    tvStatus.setText("已退款");
                    tvDelete.setVisibility(View.VISIBLE);
                    refunddetailslogsBeanList = orderDetailsBean.getRefunddetailslogs();
                    break;
                default:
                    break;
            }
        } else if (orderType == 3) {
            //1VS1
            tips3.setVisibility(View.VISIBLE);
            tvService.setVisibility(View.VISIBLE);
            switch (this.orderDetailsBean.getBusinesstype()) {
                case 3000:
                    tvStatus.setText("待支付");
                    tvCancel.setVisibility(View.VISIBLE);
                    tvToPay.setVisibility(View.VISIBLE);
                    llTime.setVisibility(View.VISIBLE);
                    break;
                case 3002: //已支付
                    tvStatus.setText("待接单");
                    tvCancel.setVisibility(View.VISIBLE);
                    break;
                case 3003:
                case 3010:// 已取消
                    tvStatus.setText("已取消");
                    tvDelete.setVisibility(View.VISIBLE);
                    break;
                case 3004://确认申请
                    tvStatus.setText("待使用");
                    tvCancel.setVisibility(View.VISIBLE);
                    tvToRefund.setVisibility(View.VISIBLE);
                    break;
                case 3005://进行中
                    tvStatus.setText("进行中");
                    tvToRefund.setVisibility(View.VISIBLE);
                    break;
                case 3006://已完成
                    tvStatus.setText("待评价");
                    tvDelete.setVisibility(View.VISIBLE);
                    tvComment.setVisibility(View.VISIBLE);
                    tvService.setBackgroundResource(R.drawable.round_f7f7f7_19);
                    tvService.setTextColor(ContextCompat.getColor(mContext, R.color.theme_black_color));
                    break;
                case 3008:
                    tvStatus.setText("已完成");
                    tvDelete.setVisibility(View.VISIBLE);
                    break;
                case 3011://退款中
                    tvStatus.setText("退款中");
                    tvNotRefund.setVisibility(View.VISIBLE);
                    tvRefund.setVisibility(View.VISIBLE);
                    refunddetailslogsBeanList = orderDetailsBean.getRefunddetailslogs();
                    break;
                case 3012://退款完成
                    tvStatus.setText("已退款");
                    tvDelete.setVisibility(View.VISIBLE);
                    refunddetailslogsBeanList = orderDetailsBean.getRefunddetailslogs();
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * Called by the presenter once the server has accepted the new sub payment mode; starts
     * payment with currentSubMode.
     */
    @Override
    public void changePayment() {
        pay(orderId, false);
    }

    /**
     * With isPaySuccess true, payment is skipped and the success path runs. Otherwise
     * currentSubMode picks the channel, and any other value, such as 0 when the order has no
     * payment record, starts nothing.
     */
    @Override
    public void pay(String orderId, boolean isPaySuccess) {
        if (isPaySuccess) {
            paySuccess(orderId);
        } else {
            switch (currentSubMode) {
                case 1000://支付宝
                    // The second argument of create is true only for type 1 orders, the same
                    // choice the WeChat branch below spells out as create(this, true) versus
                    // create(this).
                    PayUtils.create(this, orderType == 1).setPayType(PayType.ALIPAY)
                            .setAlPayResultListener(new IAlPayResultListener() {
                                @Override
                                public void onPayAlPaySuccess(String payResult) {
                                    paySuccess(orderId);
                                }

                                @Override
                                public void onPayFail() {
                                    toast("支付错误");
                                }

                                @Override
                                public void onPayCancel() {
                                    toast("支付取消");
                                    // Only a cancel reloads the order; failure, connection error
                                    // and repeat payment just show a toast.
                                    payCancel(orderId);
                                }

                                @Override
                                public void onPayConnectError() {
                                    toast("支付错误");
                                }

                                @Override
                                public void onPayagain() {
                                    toast("重复支付");
                                }
                            })
                            .pay(orderId);
                    break;
                case 1003://微信
                    if (orderType == 1) {
                        PayUtils.create(this, true).setPayType(PayType.WECHATPAY)
                                .setWeChatResultListener(new IWeChatPayCallabck() {
                                    @Override
                                    public void onPayWechatSuccess() {
                                        paySuccess(orderId);
                                    }

                                    @Override
                                    public void onWeChatPayFail() {
                                        toast("支付错误");
                                    }

                                    @Override
                                    public void onWechatPayCancel() {
                                        toast("支付取消");
                                        payCancel(orderId);
                                    }
                                })
                                .setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                                    @Override
                                    public void notfindWechat() {
                                        // No WeChat client: reload the order without a toast.
                                        payCancel(orderId);
                                    }
                                })
                                .pay(orderId);
                    } else {
                        PayUtils.create(this).setPayType(PayType.WECHATPAY)
                                .setWeChatResultListener(new IWeChatPayCallabck() {
                                    @Override
                                    public void onPayWechatSuccess() {
                                        paySuccess(orderId);

                                    }

                                    @Override
                                    public void onWeChatPayFail() {
                                        toast("支付错误");
                                    }

                                    @Override
                                    public void onWechatPayCancel() {
                                        toast("支付取消");
                                        payCancel(orderId);
                                    }
                                })
                                .setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                                    @Override
                                    public void notfindWechat() {
                                        // Same as the type 1 branch: a missing WeChat client only
                                        // triggers a reload.
                                        payCancel(orderId);
                                    }
                                })
                                .pay(orderId);
                    }
                    break;
                case 1011://华为支付
                    // Here a failure reloads the order the same way a cancel does, with no toast.
                    PayUtils.create(this, orderType == 1).setPayType(PayType.HUAWEIPAY)
                            .setHuaweiPayResultListener(new IHuaweiPayCallback() {
                                @Override
                                public void onPaySuccess() {
                                    paySuccess(orderId);

                                }

                                @Override
                                public void onPayFail() {
                                    payCancel(orderId);
                                }
                            })
                            .pay(orderId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * After a successful cancel: reload this order and post RefreshOrderList so list screens
     * update too.
     */
    @Override
    public void orderCancel() {
        getData();
        EventBus.getDefault().post(new RefreshOrderList());
    }

    @Override
    public void deleteOrder() {
        // The order is gone, so the screen closes; RefreshOrderList lets list screens drop it.
        toast("删除成功");
        finish();
        EventBus.getDefault().post(new RefreshOrderList());
    }

    /**
     * The orderId argument is not read; the reload renders the paid status and stops showing the
     * pay buttons.
     */
    private void paySuccess(String orderId) {//支付成功
        toast("支付成功");
        getData();
    }

    /**
     * Reloads so the screen matches the server after a cancelled or failed payment.
     */
    private void payCancel(String orderId) {
        getData();
    }

    /**
     * Hides the buttons whose visibility depends on status; getOrderDetails calls it before
     * picking the buttons for the current status.
     */
    private void setViewGone() {
        tvCancel.setVisibility(View.GONE);
        tvToPay.setVisibility(View.GONE);
        tvToRefund.setVisibility(View.GONE);
        tvComment.setVisibility(View.GONE);
        tvNotRefund.setVisibility(View.GONE);
        tvRepay.setVisibility(View.GONE);
        tvCoursePlan.setVisibility(View.GONE);
    }


    /**
     * Only the refund screen started with RESTS triggers a reload, and only when it returns
     * RESULT_OK; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESTS:
                    //重新请求数据
                    getData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * @describe 退款进度
     */
    private void setRefundDialog() {
        // Builds a new dialog on every tap with the refund progress layout; its cancel button only
        // dismisses it.
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_refund_progress;
            }
        };
        TextView view_title = dialog.findViewById(R.id.dialog_title);
        RecyclerView fyvTime = dialog.findViewById(R.id.dialog_pro_rv);
        view_title.setText("退款进度");
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(v -> dialog.dismiss());
        fyvTime.setLayoutManager(new LinearLayoutManager(mContext));
        fyvTime.addItemDecoration(new LiveCommentDecoration(0, 0, 0, 0));
        // Each row is one refund log entry: a timeline dot with connector lines above and below, a
        // title, a description and a time.
        refundAdapter = new BaseQuickAdapter<MarkMineInfoBean.RefunddetailslogsBean, BaseViewHolder>(R.layout.item_list_refund_por) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MarkMineInfoBean.RefunddetailslogsBean item) {
                View View1 = holder.getView(R.id.item_list_dotted_1);
                View View2 = holder.getView(R.id.item_list_dotted_2);
                ImageView iv = holder.getView(R.id.item_list_type_iv);
                TextView tv1 = holder.getView(R.id.item_list_dotted_title);
                TextView tv2 = holder.getView(R.id.item_list_dotted_reason);
                TextView tv3 = holder.getView(R.id.item_list_dotted_time);
                // With a single log entry, both connector lines are hidden. Otherwise View1 is
                // hidden only on the first row, and View2 only on the last row.
                if (refundAdapter.getItemCount() == 1) {
                    View1.setVisibility(View.INVISIBLE);
                    View2.setVisibility(View.INVISIBLE);
                } else {
                    // With three entries: row 0 hides View1, row 1 shows both lines, and row 2
                    // hides View2.
                    if (holder.getAdapterPosition() == 0) {
                        View1.setVisibility(View.INVISIBLE);
                    } else {
                        View1.setVisibility(View.VISIBLE);
                    }
                    if (holder.getAdapterPosition() == refundAdapter.getItemCount() - 1) {
                        View2.setVisibility(View.INVISIBLE);
                    } else {
                        View2.setVisibility(View.VISIBLE);
                    }
                }
                // Entries whose refundstatus equals "1003" get the second icon and a different
                // title colour.
                if (item.getRefundstatus().equals("1003")) {
                    iv.setImageResource(R.drawable.refund_pro_bg_2);
                    tv1.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
                } else {
                    iv.setImageResource(R.drawable.refund_pro_bg_1);
                    tv1.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_2d2d2d));
                }
                tv1.setText(item.getTitle());
                tv2.setText(item.getDescription());
                tv3.setText(DateUtils.timeStamp2Date(item.getCreatedtimestamp(), "yyy-MM-dd HH:mm:ss"));
            }
        };
        fyvTime.setAdapter(refundAdapter);
        // Uses the log list stored by the last getOrderDetails call with a refund status.
        refundAdapter.setNewData(refunddetailslogsBeanList);
        dialog.show();
    }

    /**
     * @describe 申请退款
     */
    private void setApplyRefund() {
        // Starts the refund screen with this order id and type 1 under request code RESTS, so a
        // RESULT_OK return reloads the order in onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        //申请退款
        bundle.putInt("type", 1);
        gotoActivity(ApplyRefundDialogActivity.class, bundle, RESTS);
    }

    /**
     * Layout that BaseActivity inflates for this screen; the bound view ids above all come from
     * it.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_order_details;
    }

}
