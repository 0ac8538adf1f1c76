/*
 * Shows one booked one-to-one in-person lesson order and lets the user act on it according to its
 * status code. initView reads the order id and asks the presenter for the details, and
 * getHasTeacherData renders them. The other contract callbacks, plus EventBus events and the
 * refund activity's result, trigger a reload through the same presenter call. State is shared
 * across calls: mBean, status and the refund and comment lists are refreshed on each load, and
 * isPay tells the single pay-info callback whether to start a payment or show a breakdown.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.event.OrderCommentEvent;
import com.zalrivan.gart.android.pay.IAlPayResultListener;
import com.zalrivan.gart.android.pay.IHuaweiPayCallback;
import com.zalrivan.gart.android.pay.INoWechatCilentListenner;
import com.zalrivan.gart.android.pay.IWeChatPayCallabck;
import com.zalrivan.gart.android.pay.PayType;
import com.zalrivan.gart.android.pay.PayUtils;
import com.zalrivan.gart.android.ui.home.bean.OfflineOrderEven;
import com.zalrivan.gart.android.ui.home.bean.OfflineOrderInfoEven;
import com.zalrivan.gart.android.ui.home.worksremark.PaySuccessActivity;
import com.zalrivan.gart.android.ui.mine.bean.HasTeacherOrderDetailsBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoPayBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineOrderIdBean;
import com.zalrivan.gart.android.ui.mine.contract.IOfflineDetailsContract;
import com.zalrivan.gart.android.ui.mine.order.CreateOrderCommentActivity;
import com.zalrivan.gart.android.ui.mine.presenter.OfflineDetailsPresenter;
import com.zalrivan.gart.android.ui.news.activity.ImChatActivity;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.ImageSizeUtils;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.SafeClickListener;
import com.zalrivan.gart.android.utils.ZXingUtils;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.decoretion.LiveCommentDecoration;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;
import com.zalrivan.gart.android.weigets.dialog.CommonDialog;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;
import com.lihang.ShadowLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View side of the offline-details MVP contract; the presenter is created in initView and every
 * screen update arrives through the overridden contract callbacks.
 */
public class OffLineDetailsActivity extends BaseActivity<IOfflineDetailsContract.Presenter> implements IOfflineDetailsContract.View {

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_teacher_head)
    CircleImageView iv_teacher_head;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_online)
    TextView tv_online;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.ll_see_comment)
    LinearLayout ll_see_comment;//查看评论
    @BindView(R.id.tv_see_comment)
    TextView tv_see_comment;
    @BindView(R.id.ll_qr_code)
    LinearLayout llQrCode;
    @BindView(R.id.iv_code)
    AppCompatImageView ivCode;
    @BindView(R.id.tv_qrcode)
    TextView tvQrCode;
    @BindView(R.id.tv_cancel_refund)
    TextView tv_cancel_refund;
    @BindView(R.id.ll_see_refund)
    LinearLayout ll_see_refund;
    @BindView(R.id.tv_see_refund)
    TextView tv_see_refund;
    @BindView(R.id.tv_refund_progress)
    TextView tv_refund_progress;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.time_tv_top)
    AppCompatTextView mTimeTvTop;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.dot)
    View dot;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;
    @BindView(R.id.ll_bottom_refunding)
    LinearLayout ll_bottom_refunding;
    @BindView(R.id.ll_bottom_pay)
    LinearLayout llBottomPay;
    @BindView(R.id.ll_timer)
    LinearLayout llTime;

    /**
     * Copy of the last loaded order status; setMoreDialog reads it to choose menu entries, and it
     * stays 0 until the first details callback.
     */
    private int status;
    /**
     * Order id taken from the "id" intent extra; it is passed to most presenter calls and embedded
     * in the sign-in QR payload.
     */
    private String id;
    /**
     * Countdown used only while the order is waiting to be accepted (status 2001); it is cancelled
     * before being replaced and in onDestroy.
     */
    private MyTitmer myTitmer;
    /**
     * Details from the most recent load; null until the first callback, which is why several click
     * handlers check it before use.
     */
    HasTeacherOrderDetailsBean mBean;
    /**
     * Refund log entries from the last load; a null list makes the refund buttons show a toast
     * instead of opening the dialog.
     */
    private List<MarkMineInfoBean.RefunddetailslogsBean> refunddetailslogsBeanList;
    HasTeacherOrderDetailsBean.CustomercommentBean customercommentBean;
    /**
     * Rebuilt each time the refund dialog opens; its convert method reads this field's item count
     * to decide which connector lines to draw.
     */
    BaseQuickAdapter<MarkMineInfoBean.RefunddetailslogsBean, BaseViewHolder> refundAdapter;
    /**
     * Request code for the refund screen; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    public static final int RESTS = 291;
    @BindView(R.id.time_line_top)
    ShadowLayout mTimeLineTop;
    @BindView(R.id.ll_bottom_phone)
    LinearLayout ll_bottom_phone;

    @BindView(R.id.ll_bottom_comment)
    LinearLayout ll_bottom_comment;
    @BindView(R.id.ll_bottom_time)
    LinearLayout ll_bottom_time;
    /**
     * Routes getPayInfo: 0 (set by the pay button) starts a payment, 1 (set by the "payment
     * details" menu entry) shows the price breakdown. It must be set before each
     * getMarkMinePayInfo request because both paths share one callback.
     */
    private int isPay=0;
    /**
     * Order matters here: the id must be read and the presenter created before the first
     * getHasTeacherData request is issued.
     */
    @Override
    protected void initView() {
        setToolbar("1V1面授");
        EventBus.getDefault().register(this);
        id = getIntentString("id");
        mPresenter = new OfflineDetailsPresenter(this, this);

        mPresenter.getHasTeacherData(id);

    }

    /**
     * Single click dispatcher for the bound buttons; menu, chat, phone and refund actions depend
     * on data from the last details load.
     */
    @OnClick({R.id.iv_more, R.id.tv_online, R.id.tv_phone, R.id.tv_comment, R.id.ll_see_comment, R.id.ll_see_refund,
            R.id.tv_cancel_refund, R.id.tv_refund_progress,R.id.tv_pay})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                setMoreDialog();
                break;
            case R.id.tv_online:
                // Before the first load mBean is null, so chat does nothing rather than opening
                // with missing teacher data.
                if (mBean != null) {
                    Date currentTime = new Date();
                    // The chat screen receives the teacher's name and customer id plus the current
                    // time in milliseconds.
                    ImChatActivity.startActivity(this, mBean.getTeachername()
                            , mBean.getTeachercustomerid(), currentTime.getTime());
                }
                break;
            case R.id.tv_phone:
                if (mBean != null) {
                    callPhone(mBean.getTeacherMobile());
                }
                break;
            case R.id.tv_comment:
                // Writing a comment happens in another screen; when an OrderCommentEvent is
                // posted, courseInfo reloads these details.
                startActivity(new Intent(this, CreateOrderCommentActivity.class).putExtra("id", id));
                break;
            case R.id.ll_see_comment:
                // A missing comment stops here with a toast, so setSeeCommentDialog's own null
                // branch is not reached from this button.
                if (customercommentBean == null) {
                    showToast("获取评价信息失败");
                    break;
                }
                setSeeCommentDialog(customercommentBean);
                break;
            case R.id.tv_cancel_refund:
                new CommonDialog(mContext, "你确定要取消退款申请吗？", new CommonDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Only a confirmed dialog asks the presenter to withdraw the refund;
                            // success comes back through getMarkMineCancelMoney.
                            mPresenter.getMarkMineCancelMoney(id);
                        }
                    }
                }).show();
                break;
            case R.id.ll_see_refund:
            case R.id.tv_refund_progress:
                // Only null is rejected; an empty list still opens the progress dialog with no
                // rows.
                if (refunddetailslogsBeanList != null) {
                    setRefundDialog();
                } else {
                    showToast("暂无退款进度");
                }

                break;
            case R.id.tv_pay:
                // Marks this request as a real payment so getPayInfo calls pay rather than showing
                // the details dialog.
                isPay=0;
                mPresenter.getMarkMinePayInfo(id);
                break;
        }
    }

    /**
     * The new intent's extras are not read, so the reload keeps using the id from the original
     * launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPresenter.getHasTeacherData(id);
    }

    /**
     * Reloads the details and posts both offline-order events so any subscribers refresh too; used
     * after refund requests and refund withdrawals.
     */
    private void getData() {
        mPresenter.getHasTeacherData(id);
        EventBus.getDefault().post(new OfflineOrderEven());
        EventBus.getDefault().post(new OfflineOrderInfoEven());
    }

    /**
     * Runs on the main thread because the reload ends in view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseInfo(OrderCommentEvent event) {
        mPresenter.getHasTeacherData(id);
    }

    /**
     * Renders one loaded order. It stores the bean, hides every status-specific section, then
     * shows the one section the status needs, so repeated loads never leave an older status's
     * controls visible.
     */
    @Override
    public void getHasTeacherData(HasTeacherOrderDetailsBean bean) {
        mBean = bean;
        // End time is the appointment start plus the duration in minutes converted to
        // milliseconds; for example a 14:00 start with 90 minutes adds 5,400,000 ms and shows
        // 14:00-15:30.
        String timeStamp = DateUtils.timeStamp2Date(bean.getAppointmentdate() + bean.getClassduration() * 60 * 1000, "HH:mm");
        tv_time.setText(String.format("授课时间：%s(%s)%s-%s", DateUtils.timeStamp2Date(mBean.getAppointmentdate(), "MM月dd日"),
                DateUtils.getWeek(mBean.getAppointmentdate()), DateUtils.timeStamp2Date(mBean.getAppointmentdate(), "HH:mm"), timeStamp));
        // Address and room number are joined with no separator.
        tv_address.setText(String.format("授课地点：%s%s",bean.getAdress(),bean.getRoomnumber()));
        status = bean.getStatus();
        Glide.with(mContext).load(bean.getTeacherimg()).placeholder(R.drawable.teacher_empty_icon).error(R.drawable.teacher_empty_icon).into(iv_teacher_head);
        // With an empty teacher name the dot is hidden and the name text is left as it was.
        if (CheckUtil.isEmpty(bean.getTeachername())) {
            dot.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            tv_teacher_name.setText(CheckUtil.isTextview(bean.getTeachername(), ""));
        }
        tv_content.setText(bean.getDescription());
        // Reset step: without it a status change between loads would leave, for example, the pay
        // bar showing beside the refund bar.
        llBottom.setVisibility(View.VISIBLE);
        llBottomPay.setVisibility(View.GONE);
        ll_bottom_time.setVisibility(View.GONE);
        ll_bottom_phone.setVisibility(View.GONE);
        llQrCode.setVisibility(View.GONE);
        ll_bottom_comment.setVisibility(View.GONE);
        ll_bottom_refunding.setVisibility(View.GONE);
        mTimeLineTop.setVisibility(View.GONE);
        llTime.setVisibility(View.GONE);
        ll_see_refund.setVisibility(View.GONE);
        refunddetailslogsBeanList = bean.getRefunddetailslogs();
        customercommentBean = bean.getCustomercomment();

        // A status not listed below (such as 2009) keeps only the reset layout and the previous
        // status text.
        switch (bean.getStatus()) {
            case 2000:
                tv_status.setText("待支付");
                llBottomPay.setVisibility(View.VISIBLE);
                // The stored total is converted with Double.valueOf before NumberUtils formats it
                // for the pay button.
                tv_pay.setText(String.format("支付 ¥%s", NumberUtils.setMoney(Double.valueOf(bean.getTotalactualprice()))));
                break;
            case 2001:
                tv_status.setText("待接单");
                ll_bottom_time.setVisibility(View.VISIBLE);
                // Starts the acceptance countdown from the loaded deadline.
                setTimeStart();
                break;
            case 2002:
                tv_status.setText("待授课");
                ll_bottom_phone.setVisibility(View.VISIBLE);
                llQrCode.setVisibility(View.VISIBLE);
                // Builds the sign-in payload: fixed navigation fields plus a nested signInfo
                // holding the captcha and this order id. If a put fails, the exception is printed
                // and whatever was already added is still encoded below.
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("type","1000");
                    jsonObject.put("name","1V1面授签到");
                    jsonObject.put("navigationtype",1000);
                    jsonObject.put("rtncode",0);
                    jsonObject.put("url","NavigationOfflineSignIn");
                    jsonObject.put("rtnmsg","");
                    jsonObject.put("templateparam","");
                    JSONObject signInfo=new JSONObject();
                    signInfo.put("businesstype",1062);
                    signInfo.put("captcha",mBean.getCaptcha());
                    signInfo.put("orderid",id);
                    signInfo.put("adjcourseevenclassid","");
                    jsonObject.put("signInfo",signInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The captcha is shown as text next to the code that carries it.
                tvQrCode.setText(mBean.getCaptcha());
                // The JSON string is encoded as a 660 by 660 pixel QR bitmap.
                Bitmap bitmap = ZXingUtils.createQRImage(jsonObject.toString(), 660, 660);
                ivCode.setImageBitmap(bitmap);
                // Size comes from ImageSizeUtils rather than from the layout file.
                LinearLayout.LayoutParams selectorParams = ImageSizeUtils.getOfflineSize(mContext);
                ivCode.setLayoutParams(selectorParams);
                break;
            case 2003:
                tv_status.setText("待评价");
                ll_bottom_comment.setVisibility(View.VISIBLE);
                break;
            case 2004:
                tv_status.setText("已评价");
                ll_see_comment.setVisibility(View.VISIBLE);
                break;
            case 2005:
                tv_status.setText("已拒绝");
                break;
            case 2006:
                tv_status.setText("已取消");
                // Cancelled orders hide the whole bottom bar, not just one section.
                llBottom.setVisibility(View.GONE);
                break;
            case 2007:
                tv_status.setText("退款中");
                ll_bottom_refunding.setVisibility(View.VISIBLE);
                break;
            case 2008:
                tv_status.setText("已退款");
                ll_see_refund.setVisibility(View.VISIBLE);
                break;
            case 2010:
                tv_status.setText("面授中");
                llTime.setVisibility(View.VISIBLE);
                // The chronometer is based on the sign-in time, and the tick listener replaces its
                // default text with its own elapsed-time format.
                chronometer.setBase(bean.getSigntime());
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer cArg) {

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                        // Milliseconds elapsed since sign-in, measured against the device clock.
                        long t = System.currentTimeMillis() - cArg.getBase();
                        // Elapsed time minus the agreed duration; with 60 agreed minutes, 65
                        // elapsed gives +300,000 ms and shows the overtime banner, while 50
                        // elapsed gives -600,000 ms.
                        long aLong = t - (bean.getClassduration()) * 60 * 1000;
                        String time = DateUtils.GetStringFromLong(aLong);
                        // A minus sign in the formatted value is treated as still within the
                        // agreed time, so the banner stays hidden.
                        if (time.contains("-")) {
                            mTimeLineTop.setVisibility(View.GONE);
                        } else {
                            mTimeLineTop.setVisibility(View.VISIBLE);
                            mTimeTvTop.setText(String.format("%s%s%s", "授课时长已超出双方约定时间", time, "分钟"));
                        }

                        // Formatting the elapsed milliseconds as a UTC time of day prints a
                        // duration: 3,723,000 ms shows 01:02:03. The hour field wraps after 24
                        // hours.
                        Date date = new Date(t);
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String dateFormat = simpleDateFormat.format(date);
                        cArg.setText(dateFormat);
                    }
                });
                chronometer.start();
                break;
        }

    }

    /**
     * A successful cancel reloads so the new status and its controls are shown.
     */
    @Override
    public void cancel() {
        toast("取消成功");
        mPresenter.getHasTeacherData(id);
    }

    /**
     * After deletion there is nothing left to show, so the screen closes.
     */
    @Override
    public void getMarkMineDelete() {
        finish();
    }

    /**
     * One callback serves two requests; isPay decides whether the result starts a payment or only
     * fills the breakdown dialog.
     */
    @Override
    public void getPayInfo(MarkMineInfoPayBean bean) {
        if(isPay==0){
            // Both the payment object and its sub-mode must be present; otherwise the user sees a
            // failure toast and no payment starts.
            if (bean.getPayment()!=null&&bean.getPayment().getSubpaymode()!=null){
                pay(id,bean.getPayment().getSubpaymode());
            }else {
                toast("获取支付信息失败！");
            }

        }else {
            setPayInfoDialog(bean);
        }
    }

    @Override
    public void getMarkMineApplyMoney() {
        showToast("已申请退款");
        getData();
    }

    @Override
    public void getMarkMineCancelMoney() {
        showToast("已取消退款");
        getData();
    }
    /**
     * Picks the payment channel from the sub-mode: 1000 uses Alipay, 1011 Huawei and 1003 WeChat,
     * and any other value does nothing. Every successful channel ends in paySuccess.
     */
    private void pay(String orderId,int subpaymode) {
        switch (subpaymode){
            case 1000:
                PayUtils.create(this).setPayType(PayType.ALIPAY)
                        .setAlPayResultListener(new IAlPayResultListener() {
                            @Override
                            public void onPayAlPaySuccess(String payInfo) {
                                paySuccess(orderId);
                            }

                            @Override
                            public void onPayFail() {
                                toast("支付错误");
                            }

                            @Override
                            public void onPayCancel() {
                                toast("支付取消");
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
            case 1011:
                PayUtils.create(this).setPayType(PayType.HUAWEIPAY)
                        .setHuaweiPayResultListener(new IHuaweiPayCallback() {
                            @Override
                            public void onPaySuccess() {
                                paySuccess(orderId);
                            }

                            @Override
                            public void onPayFail() {
                                // Huawei failures go straight to payCancel with no toast.
                                payCancel(orderId);
                            }
                        })
                        .pay(orderId);
                break;
            case 1003:
                PayUtils.create(this).setPayType(PayType.WECHATPAY).setWeChatResultListener(new IWeChatPayCallabck() {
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
                               // When no WeChat client is found only payCancel runs, with no
                               // toast.
                               payCancel(orderId);
                            }
                        })
                        .pay(orderId);
                break;
        }
    }

    private void payCancel(String orderId) {

    }

    /**
     * Opens the success screen with type 3, the order id and the prices from mBean, then finishes
     * this screen, so no reload happens here.
     */
    private void paySuccess(String orderId) {
        toast("支付成功");
        PaySuccessActivity.startActivity(this, 3, orderId, mBean.getTotalactualprice(), mBean.getTotaldiscount());
        finish();
    }
    @Override
    public void createComment() {

    }

    /**
     * Builds the "more" menu. Entry texts are chosen from status, but the click handlers dispatch
     * on the displayed text, so any text changed here must be changed in the matching handler as
     * well.
     */
    private void setMoreDialog() {
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_mark_more;
            }
        };

        AppCompatTextView tv1 = dialog.findViewById(R.id.dialog_btn_1);
        AppCompatTextView tv2 = dialog.findViewById(R.id.dialog_btn_2);
        AppCompatTextView tv3 = dialog.findViewById(R.id.dialog_btn_3);

        // Unpaid orders get only "cancel order"; the second button and its divider are hidden.
        if (status == 2000) {
            tv1.setText("取消订单");
            tv1.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
            tv2.setVisibility(View.GONE);
            dialog.findViewById(R.id.dialog_view_1).setVisibility(View.GONE);
        } else if (status == 2001) {
            tv1.setText("支付详情");
            tv1.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_2d2d2d));
            tv2.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
            tv2.setText("取消订单");
        } else if (status == 2003 || status == 2004) {
            tv1.setText("支付详情");
            tv1.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_2d2d2d));
            tv2.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
            tv2.setText("删除订单");
        } else if (status == 2006) {
            tv2.setText("删除订单");
            tv2.setVisibility(View.VISIBLE);
        } else if (status == 2007) {
            tv1.setText("支付详情");
            tv2.setVisibility(View.GONE);
        } else if (status == 2008) {
            tv2.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
            tv2.setText("删除订单");
        } else if (status == 2010 || status == 2002) {
            tv2.setText("申请退款");
            tv2.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
        }

        // Dismisses the menu first, then acts on the button's current text; any other text does
        // nothing.
        tv1.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                dialog.dismiss();
                String trim = tv1.getText().toString().trim();
                if ("取消订单".equals(trim)) {
                    setCancelDialog();
                } else if ("删除订单".equals(trim)) {

                    new CommonDialog(mContext, "订单删除后无法找回，确定要继续吗？"
                            , new CommonDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                mPresenter.getMarkMineDelete(id);
                            }
                        }
                    }).show();
                } else if ("支付详情".equals(trim)) {
                    // Marks the request as details-only so getPayInfo shows the breakdown instead
                    // of paying.
                    isPay=1;
                    mPresenter.getMarkMinePayInfo(id);
                }
            }
        });
        // Any text not matched by name, layout defaults included, falls back to the cancel
        // confirmation; the menu is dismissed after the action starts.
        tv2.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                String trim = tv2.getText().toString().trim();

                if ("删除订单".equals(trim)) {
                    new CommonDialog(mContext, "订单删除后无法找回，确定要继续吗？"
                            , new CommonDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                mPresenter.getMarkMineDelete(id);
                            }
                        }
                    }).show();
                } else if ("申请退款".equals(trim)) {
                    setApplyRefund();
                } else if ("取消订单".equals(trim)) {
                    setCancelDialog();
                } else {
                    setCancelDialog();
                }
                dialog.dismiss();
            }
        });

        // The third button always opens the usage notes, whatever the status.
        tv3.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                dialog.dismiss();
                setUseDialog();
            }
        });

        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The refund screen gets the order's reference value, not the screen's id, with type 1; a
     * RESULT_OK return triggers getData through onActivityResult.
     */
    private void setApplyRefund() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mBean.getReferencevalue());
        bundle.putInt("type", 1);
        gotoActivity(ApplyRefundDialogActivity.class, bundle, RESTS);
    }

    /**
     * Cancelling sends the customer work id from mBean, not the order id; mBean is checked because
     * this dialog can outlive a missing load. Success arrives through cancel().
     */
    private void setCancelDialog() {
        new CommonDialog(mContext, "订单取消后无法撤回，确定要继续吗？", new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm && mBean != null) {
                    MarkMineOrderIdBean bean = new MarkMineOrderIdBean();
                    bean.setCustomerworkid(mBean.getCustomerworkid());
                    mPresenter.cancel(bean);
                }
            }
        }).show();
    }

    /**
     * Static usage-notes dialog filled from string resources; both its close and confirm buttons
     * only dismiss it.
     */
    private void setUseDialog() {
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_use;
            }
        };

        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView title = dialog.findViewById(R.id.dialog_title);
        TextView title1 = dialog.findViewById(R.id.tv_title1);
        TextView content1 = dialog.findViewById(R.id.tv_content1);
        TextView content2 = dialog.findViewById(R.id.tv_content2);
        title1.setText("关于面授");
        content1.setText(getResouceString(R.string.offline_content1));
        content2.setText(getResouceString(R.string.offline_content2));

        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        title.setText("使用说明");

        dialog.show();
    }

    /**
     * Cancels any running countdown first so repeated loads never leave two timers updating the
     * same text. Remaining time is overTime minus currentDate, both taken from the bean: a gap of
     * 3,600,000 ms counts down one hour in one-second ticks, while zero or less shows all zeros
     * and starts no timer.
     */
    private void setTimeStart() {
        if (null != myTitmer) {
            myTitmer.cancel();
        }
        long time = mBean.getOverTime() - mBean.getCurrentDate();
        if (time <= 0) {
            tv_end_time.setText("00小时00分00秒");
        } else {
            myTitmer = new MyTitmer(time, 1000);
            myTitmer.start();
        }
    }

    /**
     * One-second countdown for the acceptance deadline; each tick rewrites the remaining-time
     * text, and expiry reloads the details, which either shows a new status or restarts the
     * countdown.
     */
    private class MyTitmer extends CountDownTimer {

        private long countDownInterval;

        public MyTitmer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.countDownInterval = countDownInterval;
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Guards against the bound view being absent when a tick arrives.
            if (null != tv_end_time) {
                tv_end_time.setText(DateUtils.getGapTime(millisUntilFinished));
            }

        }

        @Override
        public void onFinish() {
            // Reloading lets the server's new status, if any, replace the waiting view.
            mPresenter.getHasTeacherData(id);
        }
    }


    /**
     * Cancels the countdown so onFinish cannot request data after destruction, and unregisters the
     * EventBus subscription made in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != myTitmer) {
            myTitmer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the refund screen reloads; other results leave the screen
        // as it was.
        if (Activity.RESULT_OK == resultCode && requestCode == RESTS) {
            getData();
        }
    }

    /**
     * Fills the four-row price breakdown from the pay-info bean; the cash row is written only when
     * the cash value is non-null and otherwise keeps its layout text.
     */
    private void setPayInfoDialog(MarkMineInfoPayBean bean) {
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_pay_info;
            }
        };
        TextView dialog_price_1 = dialog.findViewById(R.id.dialog_price_1);
        TextView dialog_price_2 = dialog.findViewById(R.id.dialog_price_2);
        TextView dialog_price_3 = dialog.findViewById(R.id.dialog_price_3);
        TextView dialog_price_4 = dialog.findViewById(R.id.dialog_price_4);

        dialog_price_1.setText("¥" + NumberUtils.setMoney(bean.getTotalpromotionalamount()));
        if (bean.getCash() != null) {
            dialog_price_2.setText("-¥" + NumberUtils.setMoney(bean.getCash()));
        }


        dialog_price_3.setText("-¥" + NumberUtils.setMoney(bean.getTotaldiscount()));
        dialog_price_4.setText("¥" + NumberUtils.setMoney(bean.getTotalactualprice()));
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView dialog_title = dialog.findViewById(R.id.dialog_title);
        dialog_title.setText("支付详情");
        dialog.show();
    }

    /**
     * Creates a new adapter and decoration on every open and shows the refund log list from the
     * last load.
     */
    private void setRefundDialog() {
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_refund_progress;
            }
        };
        TextView title = dialog.findViewById(R.id.dialog_title);
        RecyclerView recyclerView = dialog.findViewById(R.id.dialog_pro_rv);

        title.setText("退款进度");

        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new LiveCommentDecoration(0, 0, 0, 0));
        refundAdapter = new BaseQuickAdapter<MarkMineInfoBean.RefunddetailslogsBean, BaseViewHolder>(R.layout.item_list_refund_por) {
            @Override
            protected void convert(BaseViewHolder helper, final MarkMineInfoBean.RefunddetailslogsBean markMineCourseBean) {
                View viewById1 = helper.getView(R.id.item_list_dotted_1);
                View viewById2 = helper.getView(R.id.item_list_dotted_2);

                ImageView viewById = helper.getView(R.id.item_list_type_iv);
                TextView iTextView = helper.getView(R.id.item_list_dotted_title);
                TextView rTextView = helper.getView(R.id.item_list_dotted_reason);
                TextView tTextView = helper.getView(R.id.item_list_dotted_time);

                // Draws the timeline connectors: a single entry hides both lines, the first row
                // hides its top line and the last row its bottom line. With three entries, row 0
                // hides the top, row 1 shows both and row 2 hides the bottom.
                if (refundAdapter.getItemCount() == 1) {
                    viewById1.setVisibility(View.INVISIBLE);
                    viewById2.setVisibility(View.INVISIBLE);
                } else {
                    if (helper.getAdapterPosition() == 0) {
                        viewById1.setVisibility(View.INVISIBLE);
                    } else {
                        viewById1.setVisibility(View.VISIBLE);
                    }
                    if (helper.getAdapterPosition() == refundAdapter.getItemCount() - 1) {
                        viewById2.setVisibility(View.INVISIBLE);
                    } else {
                        viewById2.setVisibility(View.VISIBLE);
                    }
                }
                // Entries whose refund status is "1003" get the second icon and the highlight
                // color; all others use the first icon and the normal color.
                if (markMineCourseBean.getRefundstatus().equals("1003")) {
                    viewById.setImageResource(R.drawable.refund_pro_bg_2);
                    iTextView.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
                } else {
                    iTextView.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_2d2d2d));
                    viewById.setImageResource(R.drawable.refund_pro_bg_1);
                }


                iTextView.setText(markMineCourseBean.getTitle());
                rTextView.setText(markMineCourseBean.getDescription());
                tTextView.setText(DateUtils.timeStamp2Date(markMineCourseBean.getCreatedtimestamp(), "yyy-MM-dd HH:mm:ss"));

            }
        };
        recyclerView.setAdapter(refundAdapter);
        refundAdapter.setNewData(refunddetailslogsBeanList);
        dialog.show();
    }

    /**
     * Shows the user's own rating read-only: clicks are disabled and fractional stars are allowed,
     * and a null comment shows fallback text with the stars left unset.
     */
    private void setSeeCommentDialog(HasTeacherOrderDetailsBean.CustomercommentBean content) {
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_mark_evaluate_see;
            }
        };
        TextView tv = dialog.findViewById(R.id.num);
        TextView tit = dialog.findViewById(R.id.dialog_title);
        StarBar star = dialog.findViewById(R.id.star_bar);
        AppCompatTextView cont = dialog.findViewById(R.id.dialog_refund_content);
        star.setIntegerMark(false);
        star.setClick(false);
        tit.setText("我的评价");
        if (content == null) {
            cont.setText("评价不见了呢~");
        } else {
            // The same star value drives both the bar and the numeric label.
            star.setStarMark(content.getStar());
            tv.setText(content.getStar() + "");
            cont.setText(content.getContent());
        }
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_offline_details;
    }
}
