/*
 * Shows one 1V1 in-person lesson order and lets the user act on it according to its state. The
 * order id from the launching intent drives every presenter call, and the presenter answers
 * through the View callbacks: getData fills the screen, while deleteOrder, cancelOrder, getComment
 * and getPayInfo react to user actions. The loaded bean and its state stay in fields, and the
 * "more" menu, payment, chat and refund dialogs read them later, so most actions assume details
 * have already arrived. The screen reloads on a new intent, on an OrderCommentEvent, after a
 * cancel and when the acceptance countdown ends.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zalrivan.gart.android.ui.home.bean.OfflineOrderEven;
import com.zalrivan.gart.android.ui.home.worksremark.RemarkPayActivity;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoPayBean;
import com.zalrivan.gart.android.ui.mine.bean.OfflineDetailsBean;
import com.zalrivan.gart.android.ui.mine.bean.OfflineNoTeachercommentBean;
import com.zalrivan.gart.android.ui.mine.contract.INoTeacherOfflineDetailsContract;
import com.zalrivan.gart.android.ui.mine.order.CreateOrderCommentActivity;
import com.zalrivan.gart.android.ui.mine.presenter.NoTeacherOfflineDetailsPresenter;
import com.zalrivan.gart.android.ui.news.activity.ImChatActivity;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.ImageSizeUtils;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.SafeClickListener;
import com.zalrivan.gart.android.utils.ZXingUtils;
import com.zalrivan.gart.android.weigets.decoretion.LiveCommentDecoration;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;
import com.zalrivan.gart.android.weigets.dialog.CommonDialog;
import com.zalrivan.gart.android.weigets.seekbar.StarBar;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe:待接单订单详情
 */
public class NoTeacherOffLineDetailsActivity extends BaseActivity<NoTeacherOfflineDetailsPresenter> implements INoTeacherOfflineDetailsContract.View {
    /**
     * ButterKnife binds these views from activity_offline_details. getData hides or shows the
     * bottom sections among them on each load according to the order state.
     */
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_code)
    AppCompatImageView ivCode;
    @BindView(R.id.tv_qrcode)
    TextView tvQrCode;
    @BindView(R.id.tv_refund_progress)
    TextView tv_refund_progress;
    @BindView(R.id.tv_see_refund)
    TextView tv_see_refund;
    @BindView(R.id.ll_bottom_refunding)
    LinearLayout ll_bottom_refunding;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.ll_bottom_comment)
    LinearLayout ll_bottom_comment;
    @BindView(R.id.tv_see_comment)
    TextView tv_see_comment;
    @BindView(R.id.ll_see_comment)
    LinearLayout ll_see_comment;
    @BindView(R.id.ll_bottom_phone)
    LinearLayout ll_bottom_phone;
    @BindView(R.id.ll_qr_code)
    LinearLayout llQrCode;

    @BindView(R.id.ll_see_refund)
    LinearLayout ll_see_refund;
    @BindView(R.id.ll_bottom_pay)
    LinearLayout llBottomPay;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_online)
    TextView tv_online;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_teacher_head)
    ImageView iv_teacher_head;
    @BindView(R.id.dot)
    View dot;
    @BindView(R.id.ll_bottom_time)
    LinearLayout ll_bottom_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_cancel_refund)
    TextView tv_cancel_refund;

    /**
     * Counts down to the acceptance timeout while the order is in state 1002. It is kept in a
     * field so that a reload or onDestroy can cancel the running timer before it fires again.
     */
    private MyTitmer myTitmer;
    /**
     * Copied from the bean on every load. setMoreDialog switches on it, so before the first load
     * it is 0, no case matches, and the menu buttons keep their layout defaults.
     */
    private int status;//状态
    /**
     * Order id from the "id" intent extra. Every presenter call, the pay intent and the QR sign-in
     * payload use it.
     */
    private String id;
    /**
     * Latest details from the presenter. It stays null until the first getData callback arrives.
     */
    OfflineDetailsBean mBean;
    /**
     * Rebuilt each time the refund dialog opens. Its convert method reads getItemCount to decide
     * which connector views to show.
     */
    BaseQuickAdapter<OfflineDetailsBean.RefundLog, BaseViewHolder> refundAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_offline_details;
    }

    @Override
    protected void initView() {
        setToolbar("1V1面授");

        // Registers for courseInfo events. onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        id = getIntentString("id");
        // The presenter is built here and the first load is requested at once. The view is filled
        // only when the presenter calls getData back.
        mPresenter = new NoTeacherOfflineDetailsPresenter(this, this);
        mPresenter.getData(id);

    }

    /**
     * Reloads with the id stored at first launch. The new intent's extras are never read, so the
     * screen always shows the original order.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //刷新界面
        mPresenter.getData(id);
    }

    /**
     * Any OrderCommentEvent reloads the details on the main thread, so after a comment is posted
     * the state and bottom buttons move on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void courseInfo(OrderCommentEvent event) {
        //评论刷新界面
        mPresenter.getData(id);
    }

    /**
     * Chat is the only branch that checks mBean for null. The comment, pay and phone branches
     * expect details to have loaded already.
     */
    @OnClick({R.id.iv_more, R.id.tv_see_refund, R.id.tv_see_comment, R.id.tv_comment, R.id.tv_cancel_refund,
            R.id.tv_phone, R.id.tv_online, R.id.tv_pay})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_see_comment://查看评价
                mPresenter.getComment(id);
                break;
            case R.id.tv_see_refund://查看退款进度
                setRefundDialog();
                break;
            case R.id.iv_more://更多按钮
                setMoreDialog();
                break;
            case R.id.tv_comment://去评价
                startActivity(new Intent(mContext, CreateOrderCommentActivity.class).putExtra("id", mBean.getOrderid()));
                break;
            case R.id.tv_online://聊天
                if (mBean != null) {
                    Date date = new Date();
                    // The current time in milliseconds is passed to the chat screen together with
                    // the teacher's name and customer id.
                    ImChatActivity.startActivity(this, mBean.getTeachername(), mBean.getTeachercustomerid(), date.getTime());
                }
                break;
            case R.id.tv_pay://支付
                // Opens payment for the existing order, passing the service price and the payment
                // mode and payment id from the bean's prebook payment DTO.
                startActivity(new Intent(this, RemarkPayActivity.class)
                        .putExtra("price", mBean.getServiceprice())
                        .putExtra("name", "1V1面授")
                        .putExtra("url", "")
                        .putExtra("hasOrder", true)
                        .putExtra("orderId", id)
                        .putExtra("subpaymode",mBean.getPrebookpaymentDTO().getSubpaymode())
                        .putExtra("paymentId", mBean.getPrebookpaymentDTO().getPrebookpaymentid())
                        .putExtra("type", 1));
                break;
            case R.id.tv_phone://联系老师
                callPhone(mBean.getTeacherMobile());
                break;
        }
    }

    /**
     * 详情数据
     */
    @Override
    public void getData(OfflineDetailsBean bean) {
        // Stores the bean and its state before any view work, because later clicks and dialogs
        // read these fields rather than the argument.
        this.mBean = bean;
        status = bean.getState();
        // End time is the appointment timestamp plus the duration in minutes times 60000 ms. For
        // example, a 14:00 start with classduration 90 adds 5,400,000 ms and formats as "15:30".
        String end = DateUtils.timeStamp2Date(bean.getAppointmenttime() + bean.getClassduration() * 60 * 1000, "HH:mm");
        // Builds the line from the day (yyyy.MM.dd), the weekday from DateUtils.getWeek, the start
        // HH:mm and the end time computed above.
        tv_time.setText(String.format("授课时间：%s(%s)%s-%s", DateUtils.timeStamp2Date(this.mBean.getAppointmenttime(), "yyyy.MM.dd"),
                DateUtils.getWeek(this.mBean.getAppointmenttime()), DateUtils.timeStamp2Date(this.mBean.getAppointmenttime(), "HH:mm"), end));
        //授课地点
        tv_address.setText(String.format("授课地点：%s", bean.getAdress()));
        // The same drawable serves as the placeholder while loading and as the fallback when the
        // teacher image fails.
        Glide.with(mContext).load(bean.getTeacherimg()).placeholder(R.drawable.teacher_empty_icon).error(R.drawable.teacher_empty_icon).into(iv_teacher_head);
        // With no teacher name only the dot is hidden. The name view's visibility is left to the
        // state cases below.
        if (CheckUtil.isEmpty(bean.getTeachername())) {
            dot.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            tv_teacher_name.setVisibility(View.VISIBLE);
            tv_teacher_name.setText(CheckUtil.isTextview(bean.getTeachername(), ""));
        }
        tv_content.setText(bean.getDescription());
        // Every bottom section is reset to its default before the switch. Without this, a reload
        // after a state change would leave the previous state's buttons visible.
        llBottom.setVisibility(View.VISIBLE);
        llBottomPay.setVisibility(View.GONE);
        ll_bottom_time.setVisibility(View.GONE);
        ll_bottom_phone.setVisibility(View.GONE);
        llQrCode.setVisibility(View.GONE);
        ll_bottom_refunding.setVisibility(View.GONE);

        ll_see_comment.setVisibility(View.GONE);
        ll_bottom_comment.setVisibility(View.GONE);
        // Any state not listed keeps the previous status text and shows an empty bottom area,
        // since llBottom stays visible.
        switch (status) {
            case 1000://待支付
                tv_status.setText("待支付");
                tv_teacher_name.setVisibility(View.GONE);
                //底部待支付
                llBottomPay.setVisibility(View.VISIBLE);
                // The price is converted with Double.valueOf and formatted by NumberUtils.setMoney
                // for the pay button label.
                tv_pay.setText(String.format("支付 ¥%s", NumberUtils.setMoney(Double.valueOf(bean.getServiceprice()))));
                break;
            case 1002://待接单
                tv_status.setText("待接单");
                tv_teacher_name.setVisibility(View.GONE);
                ll_bottom_time.setVisibility(View.VISIBLE);
                // Starts or restarts the countdown shown in ll_bottom_time.
                setTimeStart();
                break;
            case 1003://已拒绝

                tv_status.setText("已拒绝");

                break;
            case 1004://待授课
                tv_status.setText("待授课");
                ll_bottom_phone.setVisibility(View.VISIBLE);
                llQrCode.setVisibility(View.VISIBLE);
                //二维码
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type", "1000");
                    jsonObject.put("name", "1V1面授签到");
                    jsonObject.put("navigationtype", 1000);
                    jsonObject.put("rtncode", 0);
                    jsonObject.put("url", "NavigationOfflineSignIn");
                    jsonObject.put("rtnmsg", "");
                    jsonObject.put("templateparam", "");
                    JSONObject signinfo = new JSONObject();
                    signinfo.put("businesstype", 1064);
                    signinfo.put("captcha", mBean.getCaptcha());
                    signinfo.put("orderid", id);
                    signinfo.put("adjcourseevenclassid", "");
                    jsonObject.put("signInfo", signinfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The captcha is also shown as text under the code.
                tvQrCode.setText(mBean.getCaptcha());
                // The payload is rendered as a 660x660 bitmap. ImageSizeUtils then replaces the
                // view's layout params to size it on screen.
                Bitmap bitmap = ZXingUtils.createQRImage(jsonObject.toString(), 660, 660);
                ivCode.setImageBitmap(bitmap);
                LinearLayout.LayoutParams layoutParams = ImageSizeUtils.getOfflineSize(mContext);
                ivCode.setLayoutParams(layoutParams);
                break;
            case 1005://面授中
                tv_status.setText("面授中");
                break;
            case 1006://待评价
                tv_status.setText("待评价");
                ll_bottom_comment.setVisibility(View.VISIBLE);
                break;
            case 1008://已经评价
                tv_status.setText("已评价");
                ll_see_comment.setVisibility(View.VISIBLE);
                break;
            case 1010://已取消
                tv_status.setText("已取消");
                tv_teacher_name.setVisibility(View.GONE);
                // A cancelled order hides the whole bottom area, including the phone, QR and
                // comment sections.
                llBottom.setVisibility(View.GONE);
                break;
            case 1011://退款中
                tv_status.setText("退款中");
                ll_bottom_refunding.setVisibility(View.VISIBLE);
                break;
            case 1012://已退款
                llBottom.setVisibility(View.GONE);
                tv_status.setText("已退款");
                break;
        }
    }

    /**
     * The order no longer exists, so the screen posts OfflineOrderEven for listening screens and
     * then closes.
     */
    @Override
    public void deleteOrder() {
        toast("删除成功");
        EventBus.getDefault().post(new OfflineOrderEven());
        finish();

    }

    /**
     * A cancelled order still exists, so the screen stays open and reloads to show its new state
     * after posting OfflineOrderEven.
     */
    @Override
    public void cancelOrder() {
        toast("取消成功");
        EventBus.getDefault().post(new OfflineOrderEven());
        mPresenter.getData(id);
    }

    @Override
    public void getComment(OfflineNoTeachercommentBean bean) {
        setSeeCommentDialog(bean);
    }

    @Override
    public void createComment() {

    }

    /**
     * Presenter callback for getMarkMinePayInfo, which is requested from the "more" menu.
     */
    @Override
    public void getPayInfo(MarkMineInfoPayBean bean) {
        setPayInfoDialog(bean);
    }

    /**
     * 更多弹窗
     */
    private void setMoreDialog() {
        // An anonymous BaseDialog subclass supplies the menu layout. Its three buttons are then
        // relabelled by state.
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_mark_more;
            }
        };

        AppCompatTextView tvBtn1 = dialog.findViewById(R.id.dialog_btn_1);
        AppCompatTextView tvBtn2 = dialog.findViewById(R.id.dialog_btn_2);
        AppCompatTextView tvBtn3 = dialog.findViewById(R.id.dialog_btn_3);

        // The action each button takes depends only on the text set here, since the click handlers
        // below compare labels. States that are not listed keep the layout's default texts.
        switch (status) {
            case 1000://待支付--取消订单
                tvBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
                tvBtn2.setText("取消订单");

                break;

            // Cancelled and refused orders show delete on the first button. The second button and
            // its divider are hidden.
            case 1010://已取消
            case 1003://已拒绝
                tvBtn1.setText("删除订单");
                tvBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
                tvBtn2.setVisibility(View.GONE);
                dialog.findViewById(R.id.dialog_view_1).setVisibility(View.GONE);
                break;

            // Orders that are paid and still active only offer payment details, again on the first
            // button alone.
            case 1011://退款中
            case 1005://面授中
            case 1004://待授课
                tvBtn1.setText("支付详情");
                tvBtn2.setVisibility(View.GONE);
                dialog.findViewById(R.id.dialog_view_1).setVisibility(View.GONE);
                break;
            case 1006://待评价
            case 1008://已评价
            case 1012://已退款
                tvBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
                tvBtn2.setText("删除订单");

                break;

            case 1002://待接单
                //显示取消订单
                tvBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
                tvBtn2.setText("取消订单");
                break;

        }

        // Dismisses the menu first, then acts on the button's current label. The labels must match
        // the strings set in the switch exactly, or nothing happens.
        tvBtn1.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                dialog.dismiss();
                String btn = tvBtn1.getText().toString().trim();
                if ("取消订单".equals(btn)) {
                    setCancelDialog();
                } else if ("删除订单".equals(btn)) {
                    //提示删除订单
                    new CommonDialog(mContext, "订单删除后无法找回，确定要继续吗？", new CommonDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                mPresenter.deleteOrder(id);
                            }
                        }
                    }).show();
                } else if ("支付详情".equals(btn)) {
                    // Payment details are fetched by the prebook order id from the bean, not by
                    // the screen's order id.
                    mPresenter.getMarkMinePayInfo(mBean.getPrebookorderid());
                }

            }
        });

        // Any label other than delete falls through to the cancel confirmation. The menu is
        // dismissed only after that dialog is shown.
        tvBtn2.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                String s = tvBtn2.getText().toString().trim();
                if ("删除订单".equals(s)) {
                    //提示删除订单
                    new CommonDialog(mContext, "订单删除后无法找回，确定要继续吗？", new CommonDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                mPresenter.deleteOrder(id);
                            }
                        }
                    }).show();
                } else {
                    //提示取消订单
                    setCancelDialog();
                }
                dialog.dismiss();
            }
        });

        // Always opens the usage explanation, whatever the state.
        tvBtn3.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                //说明弹窗
                dialog.dismiss();
                setUseDialog();
            }
        });

        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });



        dialog.show();
    }

    /**
     * 取消订单
     */
    private void setCancelDialog() {
        //提示取消订单
        new CommonDialog(mContext, "订单取消后无法撤回，确定要继续吗？", new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    mPresenter.cancelOrder(id);
                }
            }
        }).show();
    }


    /**
     * 查看使用说明
     */
    private void setUseDialog() {
        // Fixed title texts plus two string resources about in-person lessons. Both the close and
        // confirm controls only dismiss the dialog.
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_use;
            }
        };
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView tvTitle = dialog.findViewById(R.id.dialog_title);
        TextView tvChildTitle1 = dialog.findViewById(R.id.tv_title1);
        TextView tvChildContent1 = dialog.findViewById(R.id.tv_content1);
        TextView tvChildContent2 = dialog.findViewById(R.id.tv_content2);
        tvChildTitle1.setText("关于面授");
        tvChildContent1.setText(getResouceString(R.string.offline_content1));
        tvChildContent2.setText(getResouceString(R.string.offline_content2));

        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvTitle.setText("使用说明");
        dialog.show();
    }


    /**
     * 查看退款
     */
    private void setRefundDialog() {
        // Lists the refund log from the loaded bean, so it needs details to have arrived first.
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_refund_progress;
            }
        };
        TextView tvTitle = dialog.findViewById(R.id.dialog_title);
        RecyclerView recyclerView = dialog.findViewById(R.id.dialog_pro_rv);

        tvTitle.setText("退款进度");
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A decoration with all-zero offsets.
        recyclerView.addItemDecoration(new LiveCommentDecoration(0, 0, 0, 0));
        refundAdapter = new BaseQuickAdapter<OfflineDetailsBean.RefundLog, BaseViewHolder>(R.layout.item_list_refund_por) {
            @Override
            protected void convert(BaseViewHolder helper, OfflineDetailsBean.RefundLog item) {
                View view1 = helper.getView(R.id.item_list_dotted_1);
                View view2 = helper.getView(R.id.item_list_dotted_2);
                ImageView ivType = helper.getView(R.id.item_list_type_iv);
                TextView tvTitle = helper.getView(R.id.item_list_dotted_title);
                TextView tvReason = helper.getView(R.id.item_list_dotted_reason);
                TextView titme = helper.getView(R.id.item_list_dotted_time);
                // Connector views follow list position. A single item hides both; otherwise the
                // first row hides view1 and the last row hides view2. With 3 items, row 0 shows
                // only view2, row 1 shows both and row 2 shows only view1.
                if (refundAdapter.getItemCount() == 1) {
                    view1.setVisibility(View.INVISIBLE);
                    view2.setVisibility(View.INVISIBLE);
                } else {
                    if (helper.getAdapterPosition() == 0) {
                        view1.setVisibility(View.INVISIBLE);
                    } else {
                        view1.setVisibility(View.VISIBLE);
                    }
                    if (helper.getAdapterPosition() == refundAdapter.getItemCount() - 1) {
                        view2.setVisibility(View.INVISIBLE);
                    } else {
                        view2.setVisibility(View.VISIBLE);
                    }
                }
                // Refund status "1003" gets the second icon and the highlight color. Every other
                // status gets the first icon and dark text.
                if (item.getRefundstatus().equals("1003")) {
                    ivType.setImageResource(R.drawable.refund_pro_bg_2);
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
                } else {
                    ivType.setImageResource(R.drawable.refund_pro_bg_1);
                    tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_2d2d2d));
                }
                tvTitle.setText(item.getTitle());
                tvReason.setText(item.getDescription());
                titme.setText(DateUtils.timeStamp2Date(item.getCreatedtimestamp(), "yyy-MM-dd HH:mm:ss"));

            }
        };
        recyclerView.setAdapter(refundAdapter);
        // Data is set after the adapter is attached. convert then reads the final item count for
        // each row.
        refundAdapter.setNewData(mBean.getRefunddetailslogs());
        dialog.show();
    }

    /**
     * 评价的弹窗
     */
    private void setSeeCommentDialog(OfflineNoTeachercommentBean bean) {
        // A read-only star bar allows fractional marks. With a null bean it shows fallback text
        // and leaves the stars and number at their layout defaults.
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_mark_evaluate_see;
            }
        };
        TextView num = dialog.findViewById(R.id.num);
        TextView tvTitle = dialog.findViewById(R.id.dialog_title);
        StarBar ratingBar = dialog.findViewById(R.id.star_bar);
        AppCompatTextView tv_comment = dialog.findViewById(R.id.dialog_refund_content);
        ratingBar.setIntegerMark(false);
        ratingBar.setClick(false);
        tvTitle.setText("我的评价");
        if (bean == null) {
            tv_comment.setText("评价不见了呢~");
        } else {
            ratingBar.setStarMark((float) bean.getStar());
            // The star value is shown as plain text through string concatenation.
            num.setText(bean.getStar() + "");
            tv_comment.setText(bean.getContent());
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
     * 待接单计时
     */
    private void setTimeStart() {
        // Remaining time is the server's timeout minus the server's current date, not the device
        // clock. For example, a difference of 3,600,000 ms gives a one-hour countdown that ticks
        // each second.
        long time = mBean.getOverTime() - mBean.getCurrentDate();
        // Cancels any earlier timer so that two timers never update the same text after a reload.
        if (myTitmer != null) {
            myTitmer.cancel();
        }
        // An already expired order shows zeros and starts no timer, so no reload is triggered from
        // here.
        if (time <= 0) {
            tv_end_time.setText("00小时00分00秒");
        } else {
            //距离超时的剩余时间
            myTitmer = new MyTitmer(time, 1000);
            myTitmer.start();
        }

    }


    /**
     * 计时器
     * 参数1 倒计时总时间
     * 参数2 倒计时时间变化间隔时间
     */
    private class MyTitmer extends CountDownTimer {

        private long countDownInterval;

        public MyTitmer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.countDownInterval = countDownInterval;
        }

        //计时完毕时触发
        @Override
        public void onFinish() {
            // When the countdown ends the details are reloaded, so the server's new state replaces
            // the countdown view.
            mPresenter.getData(id);
        }

        //计时过程显示
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks can arrive late, so the bound view is checked before it is written.
            if (tv_end_time != null) {
                tv_end_time.setText(DateUtils.getGapTime(millisUntilFinished));
            }


        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so onFinish cannot ask the presenter to reload after the activity is
        // gone, then stops event delivery.
        super.onDestroy();
        //销毁计时器
        if (myTitmer != null) {
            myTitmer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 支付详情
     */
    private void setPayInfoDialog(MarkMineInfoPayBean bean) {
        // Shows four amount rows: paid amount, cash deduction, a third row that is always zero,
        // and the received amount.
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_pay_info;
            }
        };

        TextView tv_1 = dialog.findViewById(R.id.dialog_price_1);
        TextView tv_2 = dialog.findViewById(R.id.dialog_price_2);
        TextView tv_3 = dialog.findViewById(R.id.dialog_price_3);
        TextView tv_4 = dialog.findViewById(R.id.dialog_price_4);


        tv_1.setText("¥" + NumberUtils.setMoney(Double.valueOf(bean.getPaymentamount())));
        // The cash row is filled only when the value is present; otherwise it keeps its layout
        // text.
        if (bean.getCash() != null) {
            tv_2.setText("-¥" + NumberUtils.setMoney(Double.valueOf(bean.getCash())));
        }
        tv_3.setText("-¥" + NumberUtils.setMoney(0.0));
        tv_4.setText("¥" + NumberUtils.setMoney(Double.valueOf(bean.getRecievedamount())));

        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tvTitle = dialog.findViewById(R.id.dialog_title);


        tvTitle.setText("支付详情");
        dialog.show();

    }

}
