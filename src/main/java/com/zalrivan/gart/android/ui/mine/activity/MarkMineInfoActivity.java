/*
 * Shows the detail page of one booked order, either a work review (work type 2000) or a video
 * connection, and lets the user pay for it, cancel it, delete it or follow its refund. initView
 * reads the intent extras, builds the chat list and its footer views, then asks the presenter for
 * the order details. getMarkMineDetails fills the views, loads the group chat history once and
 * applies setStatus, which for statuses 2000 and 2001 also requests the pay info. The presenter's
 * later callbacks (pay info, cancel, delete) update the shared fields markMineInfoBean,
 * markMineInfoPayBean and status, reload the details, and post MarkMineEvent so other listeners
 * can refresh.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.pay.IAlPayResultListener;
import com.zalrivan.gart.android.pay.IHuaweiPayCallback;
import com.zalrivan.gart.android.pay.INoWechatCilentListenner;
import com.zalrivan.gart.android.pay.IWeChatPayCallabck;
import com.zalrivan.gart.android.pay.PayType;
import com.zalrivan.gart.android.pay.PayUtils;
import com.zalrivan.gart.android.ui.home.bean.PaySuccessEvent;
import com.zalrivan.gart.android.ui.home.worksremark.PaySuccessActivity;
import com.zalrivan.gart.android.ui.mine.adapter.LiveMarkAdapter;
import com.zalrivan.gart.android.ui.mine.bean.CustomHelloMessage;
import com.zalrivan.gart.android.ui.mine.bean.LiveC2CBean;
import com.zalrivan.gart.android.ui.mine.bean.LiveC2CMuiltpleBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineApplyReasonBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineEvent;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoBean;
import com.zalrivan.gart.android.ui.mine.bean.MarkMineInfoPayBean;
import com.zalrivan.gart.android.ui.mine.contract.MarkMineInfoContract;
import com.zalrivan.gart.android.ui.mine.presenter.MarkMineInfoPresenter;
import com.zalrivan.gart.android.utils.CheckUtil;
import com.zalrivan.gart.android.utils.DateUtils;
import com.zalrivan.gart.android.utils.GlideUtil;
import com.zalrivan.gart.android.utils.ImageSizeUtils;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.SafeClickListener;
import com.zalrivan.gart.android.utils.TencentImUtils;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.PhotoViewPop;
import com.zalrivan.gart.android.weigets.SnapUpCountDownPayTimerView;
import com.zalrivan.gart.android.weigets.SnapUpCountDownTimerView;
import com.zalrivan.gart.android.weigets.decoretion.GridItemDecoration;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.gart.android.weigets.decoretion.LiveCommentDecoration;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;
import com.zalrivan.gart.android.weigets.dialog.CommonDialog;
import com.zalrivan.gart.android.weigets.video.NewArtCourseVideoPlay;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter reports each request's result back through the MarkMineView methods below. The
 * presenter is created in initView, so no request may be started before that.
 */
public class MarkMineInfoActivity extends BaseActivity<MarkMineInfoPresenter> implements MarkMineInfoContract.MarkMineView {
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    /**
     * Holds the status label that setStatus writes for each known order status.
     */
    @BindView(R.id.tv_type)
    AppCompatTextView tvStatus;
    @BindView(R.id.tv_status_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.mark_title_1)
    AppCompatTextView tvTitle1;
    @BindView(R.id.mark_title_2)
    AppCompatTextView tvTitle2;
    @BindView(R.id.mark_title_3)
    AppCompatTextView tvTitle3;
    @BindView(R.id.mark_title_4)
    AppCompatTextView tvTitle4;
    /**
     * Countdown shown while the order waits to be accepted (status 2001). setTime1 starts it and
     * onDestroy stops it.
     */
    @BindView(R.id.mark_info_time)
    SnapUpCountDownTimerView mTime1;
    /**
     * Countdown shown while the order waits for payment (status 2000). setTime2 starts it and
     * onDestroy stops it.
     */
    @BindView(R.id.mark_info_time_2)
    SnapUpCountDownPayTimerView mTime2;
    @BindView(R.id.mark_info_bot_text_1)
    AppCompatTextView tvBotText1;
    /**
     * Pay button, shown only for status 2000. Its label is set from the details, so it appears
     * before the pay info has arrived.
     */
    @BindView(R.id.mark_info_bot_pay)
    AppCompatTextView tvBotPay;
    /**
     * Shown only for refund statuses 2007 and 2008, and opens the refund progress dialog.
     */
    @BindView(R.id.mark_bottom_apply_jin)
    AppCompatTextView tvBottomApplyJin;

    ///底部消息
    @BindView(R.id.mark_msg_rv)
    RecyclerView rvImcgat;
    /**
     * Backing list shared with liveMarkAdapter. This class only appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<LiveC2CMuiltpleBean> liveCommentMuiltpleBeans;
    private LiveMarkAdapter liveMarkAdapter;
    /**
     * Page size for history requests. A page shorter than this means no older messages remain, so
     * the footer is revealed.
     */
    private static final int LOADMSG_COUNT = 30;//首次加载数据个数
    /**
     * Part of the inflated footer. It stays hidden until the history runs out or turns out to be
     * empty.
     */
    LinearLayoutCompat llFooterMsg;//footer
    @BindView(R.id.mark_info_btn_line)
    LinearLayout llBtnLine;
    //视频
    LinearLayoutCompat llVideo,llText;
    /**
     * These footer views are found by hand in setMsgAdapter, not by ButterKnife, so they stay null
     * until setMsgAdapter has run.
     */
    AppCompatTextView tvContentTitle, tvContent,tvContentNew, tvVideoTime;
    NewArtCourseVideoPlay artJzvd;
    private int type;
    private boolean arrowBoo = true;
    /**
     * Extra keys read in initView. TYPE is also the key used when handing isGoHome back to
     * MarkMineActivity.
     */
    public static final String TYPE = "type";
    public static final String REFERENCEVALUE = "referencevalue";
    public static final String IS_GO_HOME = "IS_GO_HOME";
    /**
     * When this is 1, leaving the page by the toolbar or the back key first opens
     * MarkMineActivity.
     */
    private int isGoHome = 0;
    public static final String STAND_TYPE = "stand_type";
    /**
     * A one-shot action run after the first details load: 0 opens the cancel confirmation and 5
     * starts payment. It is then reset to -1 so that later reloads do not repeat it.
     */
    private int standType = -1;
    /**
     * Cleared when either countdown finishes.
     */
    private boolean btnBoo = true;
    /**
     * Image grid inside the footer. It is shown for image reviews and also for refund statuses.
     */
    RecyclerView mRv;//九宫格照片
    private PhotoViewPop photoViewPop;//九宫格图片dialog
    /**
     * Set when the user asks for payment details before the pay info has loaded.
     * getMarkMinePayInfo then opens the dialog once and clears the flag.
     */
    private boolean PayInfo = false;
    private String payOrderId;
    /**
     * Extra key "status". The value read with it is only a starting point until the details
     * arrive.
     */
    public static final String STRING = "status";
    public static final String ORDERID = "orderId";
    private String orderId;
    /**
     * Replaced by the server status on every details load. It drives the menu entries, the cancel
     * message text and the automatic chat cards.
     */
    private int status;
    /**
     * IM group id, replaced from the details. History is loaded only when the new value is
     * non-empty.
     */
    private String groupId = " ";
    /**
     * Keeps the chat history from loading again when the details are reloaded after a payment or a
     * cancel.
     */
    private boolean groupBoo = true;//划分是否第一次获取群
    /**
     * Paging cursor. It is null for the first page, then set to the last element of each returned
     * page and passed back on the next request.
     */
    private V2TIMMessage lastMsg = null;// 上次聊天的下标
    /**
     * Set when the history already holds an order card with code 1000012, so sendCoumsMsg does not
     * post the payment reminder again.
     */
    private boolean msgStatus1 = false;
    /**
     * Set when the history already holds an order card with code 1000011, so sendCoumsMsg does not
     * post the waiting card again.
     */
    private boolean msgStatus0 = false;
    /**
     * 退款
     */
    @BindView(R.id.mark_info_btn_text)
    TextView tvBtnText;
    @BindView(R.id.mark_info_btn_time)
    TextView tvBtnTime;
    private MarkMineInfoBean markMineInfoBean;
    /**
     * Null until getMarkMinePayInfo delivers it. gotoPay, paySuccess and setPayInfoDialog read it,
     * so each caller checks it or runs only after it is set.
     */
    private MarkMineInfoPayBean markMineInfoPayBean;
    /**
     * Filled only by setStatus for statuses 2007 and 2008, and handed to the refund dialog's
     * adapter.
     */
    private List<MarkMineInfoBean.RefunddetailslogsBean> refunddetailslogsBeanList;
    /**
     * Kept as a field so the adapter's convert can read its own item count when drawing the
     * connector lines.
     */
    BaseQuickAdapter<MarkMineInfoBean.RefunddetailslogsBean, BaseViewHolder> refundAdapter;

    @Override
    protected int setLayout() {
        return R.layout.act_mark_mine_info;
    }

    @Override
    protected void initView() {
        // The title starts empty; getMarkMineDetails later sets it from the work type.
        setToolbar("");
        // The launching intent must carry extras, because the next lines read from the bundle
        // without a null check. ORDERID and REFERENCEVALUE together key the details request.
        Bundle mBundle = getIntent().getExtras();
        type = mBundle.getInt(TYPE, 0);
        standType = mBundle.getInt(STAND_TYPE, -1);
        status = mBundle.getInt(STRING, 0);
        orderId = mBundle.getString(ORDERID);
        referencevalue = mBundle.getString(REFERENCEVALUE);
        // Defaults to 0 when the extra is absent, so the back action simply finishes.
        isGoHome = mBundle.getInt(IS_GO_HOME);
        mPresenter = new MarkMineInfoPresenter(this, this);
        // Must run before getDateInfo, because getMarkMineDetails writes into the footer views
        // that setMsgAdapter creates.
        setMsgAdapter();
        // Matches onBackPressedSupport's return-to-list rule, but skips the video player's back
        // handling.
        common_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGoHome == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(MarkMineInfoActivity.TYPE, isGoHome);
                    gotoActivity(MarkMineActivity.class, bundle);
                }
                finish();
            }
        });
        photoViewPop = new PhotoViewPop(this);
        // The details reply arrives through getMarkMineDetails.
        getDateInfo();
        // Camera and storage are asked for first; the microphone request follows only as shown in
        // getCameraPermissions.
        getCameraPermissions();
    }

    //获取信息
    private String referencevalue;

    private void getDateInfo() {
        // Also called after payment success and after a cancel, so the page re-renders from fresh
        // server data.
        mPresenter.getMarkMineDetails(orderId, referencevalue);
    }

    @Override
    public void getMarkMineDetails(MarkMineInfoBean markMineInfoBean) {
        // A null result leaves the page unchanged.
        if (markMineInfoBean != null) {
            payOrderId=markMineInfoBean.getOrderid();
            groupId = markMineInfoBean.getGroupid();
            LogUtil.e("群id是：" + groupId);
            // The server status replaces the value taken from the intent extra.
            status = markMineInfoBean.getStatus();
            LogUtil.e("返回的订单状态：" + status);
            GlideUtil.loadImgDef(mContext, markMineInfoBean.getTeacherimg(), R.drawable.ic_icon_userlogo_defaulte, ivHead);
            tvName.setText(CheckUtil.isTextview(markMineInfoBean.getTeachername()));
            tvContent.setText(CheckUtil.isTextview(markMineInfoBean.getDescription()));
            tvContentNew.setText(CheckUtil.isTextview(markMineInfoBean.getDescription()));
            // Work type 2000 uses the review layout (video or image grid plus a description). Any
            // other type uses the video-connection layout with an appointment line.
            if (markMineInfoBean.getWorktype() == 2000) {
                //作品点评 1. 是否是视频
                if (markMineInfoBean.getResourcetype() == 1001) {
                    ImageView imageView = artJzvd.thumbImageView;
                    GlideUtil.loadImg(mContext, markMineInfoBean.getVideo().getImgsrc(), imageView);
                    artJzvd.setUp(markMineInfoBean.getVideo().getVideomid(), "");
                    artJzvd.startVideo();
                    llVideo.setVisibility(View.VISIBLE);
                } else {
                    //作品点评 2.图片
                    if (CheckUtil.isListNotNull(markMineInfoBean.getSources())) {
                        setQuickAdapter(markMineInfoBean.getSources());
                    }
                    mRv.setVisibility(View.VISIBLE);
                }
                tvTitle.setText("线上点评");
                common_toolbar_title.setText("作品点评");
                //评论类型
                tvContentTitle.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
            } else {
                //时间
                if (markMineInfoBean.getAppointmentdate() != null) {
                    // The line is built as: the date formatted "MM月dd日", a space, the weekday from
                    // DateUtils.getWeek, a space, then the appointment time string as sent.
                    tvVideoTime.setText(String.format("%s%s%s%s%s", DateUtils.timeStamp2Date(markMineInfoBean.getAppointmentdate(), "MM月dd日"), " "
                            , DateUtils.getWeek(markMineInfoBean.getAppointmentdate() + ""), " ", markMineInfoBean.getAppointmenttime()));
                }
                llText.setVisibility(View.VISIBLE);
                tvTitle.setText("视频连线");
                common_toolbar_title.setText("视频连线");
                //评论类型
                tvContentTitle.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
            }
            // Stored before setStatus, which reads fields such as the price and the countdown
            // values from it.
            this.markMineInfoBean = markMineInfoBean;
            //判断是否有群里消息
            if (CheckUtil.isNotEmpty(groupId)) {
                if (groupBoo) {
                    getHistoryMsg(true);
                }
                groupBoo = false;
            }
            //状态
            setStatus(markMineInfoBean.getStatus());
            // This runs after setStatus, so for standType 5 the pay info request for status 2000
            // has already been sent.
            if (standType != -1) {
                if (standType == 0) {
                    setCancelDialog();
                } else if (standType == 5) {
                    //支付
                    tvName.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gotoPay();
                        }
                    }, 300);
                }
                standType = -1;
            }
        }
    }

    private void setQuickAdapter(List<MarkMineInfoBean.SourcesBean> list) {
        // One layout-params object is computed once and shared by every cell, so all images get
        // the same size.
        LinearLayout.LayoutParams layoutParams = ImageSizeUtils.getMarkMineIvSizeNew(mContext);
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Guarded by the decoration count, so reloading the details does not stack extra spacing
        // onto the grid.
        if (mRv.getItemDecorationCount() == 0) {
            mRv.addItemDecoration(new GridItemDecoration(mContext, 0, R.color.mark_bg_f5f6f7));
        }
        BaseQuickAdapter quickAdapter = new BaseQuickAdapter<MarkMineInfoBean.SourcesBean, BaseViewHolder>(R.layout.item_grid_mark_mine_image) {
            @Override
            protected void convert(BaseViewHolder helper, MarkMineInfoBean.SourcesBean item) {
                AppCompatImageView imageView = helper.getView(R.id.image);
                GlideUtil.loadImg(mContext, item.getResourceurl(), 3, imageView);
                imageView.setLayoutParams(layoutParams);
            }
        };
        mRv.setAdapter(quickAdapter);
        quickAdapter.setNewData(list);
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> lists = new ArrayList<>();
                // Gathers every image URL in adapter order, so the viewer opens on the tapped
                // image and can page through the rest.
                for (int i = 0; i < quickAdapter.getItemCount(); i++) {
                    lists.add(((MarkMineInfoBean.SourcesBean) quickAdapter.getItem(i)).getResourceurl());
                }
                photoViewPop.setNewPotoDataAndshow(getWindow().getDecorView(), lists, position);
            }
        });
    }

    //跟多
    @OnClick({R.id.mark_bottom_apply_jin, R.id.mark_info_bot_pay, R.id.mark_info_more})
    public void onViewClicked(View view) {
        // Bound by ButterKnife to the more, pay and refund-progress views.
        switch (view.getId()) {
            case R.id.mark_info_more:
                //更多点击
                setMoreDialog();
                break;
            case R.id.mark_info_bot_pay:
                gotoPay();
                break;
            case R.id.mark_bottom_apply_jin:
                setRefundDialog();
                break;
        }
    }

    //支付
    private void gotoPay() {
        boolean b = btnBoo;
        int wordType = markMineInfoBean.getWorktype(); // 订单类型
        // The channel comes from the pay info's subpaymode: 1003 is WeChat, 1000 is Alipay and
        // 1011 is Huawei, and any other code does nothing. Each channel pays with the orderId
        // extra, and success goes to paySuccess.
        if (markMineInfoPayBean != null) {
            if (markMineInfoPayBean.getPayment().getSubpaymode()== 1003) {
                PayUtils.create(this).
                        setPayType(PayType.WECHATPAY). //选择支付方式peyType可为WECHAT（微信）
                                setWeChatResultListener(new IWeChatPayCallabck() {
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
                        }).setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                    @Override
                    public void notfindWechat() {
                        payCancel(orderId);
                    }
                })
                        .pay(orderId);

            }else if (markMineInfoPayBean.getPayment().getSubpaymode()== 1000) {
                PayUtils.create(this).setPayType(PayType.ALIPAY).
                        setAlPayResultListener(new IAlPayResultListener() {
                            @Override
                            public void onPayAlPaySuccess(String str) {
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
                        }).pay(orderId);
            }else if(markMineInfoPayBean.getPayment().getSubpaymode()== 1011) {
                PayUtils.create(this)
                        .setPayType(PayType.HUAWEIPAY)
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
            }
        } else {
            // Without pay info the method only requests it. getMarkMinePayInfo stores the reply
            // without paying, so the user has to tap pay again.
            mPresenter.getMarkMinePayInfo(markMineInfoBean.getReferencevalue());
        }
    }



    /**
     * Opens the success page with type 2 and the amounts from the pay info, which is non-null here
     * because gotoPay pays only when it is set. It then reloads the details and posts
     * PaySuccessEvent.
     */
    private void paySuccess(String orderNo) {
        PaySuccessActivity.startActivity(this, 2, orderNo,
                markMineInfoPayBean.getTotalactualprice().doubleValue(),
                markMineInfoPayBean.getTotaldiscount().doubleValue());
        getDateInfo();
        EventBus.getDefault().post(new PaySuccessEvent(1));
    }


    /**
     * The menu depends on status. For 2000, the first button becomes cancel and the second is
     * hidden. For 2005 and 2006, the first becomes delete and the second is hidden. For 2007, the
     * first becomes payment details and the second is hidden. For 2008, the second becomes delete.
     * Any other status keeps the layout's own texts.
     */
    private void setMoreDialog() {
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_mark_more;
            }
        };
        AppCompatTextView btn1 = dialog.findViewById(R.id.dialog_btn_1);
        AppCompatTextView btn2 = dialog.findViewById(R.id.dialog_btn_2);
        AppCompatTextView btn3 = dialog.findViewById(R.id.dialog_btn_3);
        if (status == 2000) {
            btn1.setText("取消订单");
            btn1.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
            btn2.setVisibility(View.GONE);
            dialog.findViewById(R.id.dialog_view_1).setVisibility(View.GONE);
        } else if (status == 2006 ||
                status == 2005) {
            btn1.setText("删除订单");
            btn1.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
            btn2.setVisibility(View.GONE);
            dialog.findViewById(R.id.dialog_view_1).setVisibility(View.GONE);
        } else if (status == 2007) {
            btn1.setText("支付详情");
            btn2.setVisibility(View.GONE);
        } else if (status == 2008) {
            btn2.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
            btn2.setText("删除订单");
        }
        // Status 2000 asks to cancel and 2005 or 2006 asks to delete. Any other status opens
        // payment details, loading the pay info first and using the PayInfo flag to open the
        // dialog once it arrives.
        btn1.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                dialog.dismiss();
                if (status == 2000) {
                    setCancelDialog();
                } else if (status == 2006 ||
                        status == 2005) {
                    new CommonDialog(mContext, "订单删除后无法找回，确定要继续吗？", new CommonDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                mPresenter.getMarkMineDelete(orderId);
                            }
                        }
                    }).show();
                } else {
                    if (markMineInfoPayBean == null) {
                        PayInfo = true;
                        mPresenter.getMarkMinePayInfo(markMineInfoBean.getReferencevalue());
                    } else {
                        setPayInfoDialog();
                    }
                }
            }
        });
        // For 2008 this asks to delete; any other status visible here falls through to the cancel
        // confirmation.
        btn2.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                if (status == 2008) {
                    new CommonDialog(mContext, "订单删除后无法找回，确定要继续吗？", new CommonDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                mPresenter.getMarkMineDelete(orderId);
                            }
                        }
                    }).show();
                } else {
                    setCancelDialog();
                }
                dialog.dismiss();
            }
        });
        // Opens the usage instructions, whose text depends on the work type.
        btn3.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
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
     * The cancel request is sent only when the user confirms. The result comes back through
     * getMarkMineCancel.
     */
    private void setCancelDialog() {
        //弹出提示框
        new CommonDialog(mContext, "订单取消后无法撤回，确定要继续吗？", new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    //取消订单
                    getCancelOrder();
                }
            }
        }).show();
    }

    private void getCancelOrder() {
        mPresenter.getMarkMineCancel(orderId);
    }


    /**
     * Shows four amounts from the pay info: promotional total, cash deduction, discount and actual
     * price. The cash line is written only when cash is non-null; otherwise the layout's default
     * text stays. Callers must ensure markMineInfoPayBean is non-null.
     */
    private void setPayInfoDialog() {
        BaseDialog dialog1 = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_pay_info;
            }
        };
        TextView tv1 = dialog1.findViewById(R.id.dialog_price_1);
        TextView tv2 = dialog1.findViewById(R.id.dialog_price_2);
        TextView tv3 = dialog1.findViewById(R.id.dialog_price_3);
        TextView tv4 = dialog1.findViewById(R.id.dialog_price_4);
        tv1.setText("¥" + NumberUtils.setMoney(markMineInfoPayBean.getTotalpromotionalamount()));
        if (markMineInfoPayBean.getCash() != null) {
            tv2.setText("-¥" + NumberUtils.setMoney(markMineInfoPayBean.getCash()));
        }
        tv3.setText("-¥" + NumberUtils.setMoney(markMineInfoPayBean.getTotaldiscount()));
        tv4.setText("¥" + NumberUtils.setMoney(markMineInfoPayBean.getTotalactualprice()));
        dialog1.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        ((TextView) dialog1.findViewById(R.id.dialog_title)).setText("支付详情");
        dialog1.show();
    }

    /**
     * Picks the title and explanation with the same work-type split (2000 or not) that
     * getMarkMineDetails uses.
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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tv1 = dialog.findViewById(R.id.dialog_title);
        TextView tv2 = dialog.findViewById(R.id.tv_title1);
        TextView tv3 = dialog.findViewById(R.id.tv_content1);

        if (markMineInfoBean.getWorktype() == 2000) {
            tv2.setText("关于作品点评");
            tv3.setText("学员预约作品点评服务，完成订单支付后，老师需在48小时内确认并接单，老师接单后，学员与老师可进行问答互动，问答内容可使用文字、语音、图片形式，可回复任意多条。" +
                    "由于点评内容形态可交流的信息有限，不可能做太深入的沟通，所以建议交流一些较为明确或易于解答的问题。如较为复杂的专业问题，建议改用视频连线的方式更合适。");
        } else {
            tv2.setText("关于视频连线");
            tv3.setText("学员预约视频连线服务，完成订单支付后，老师需在48小时内确认并接单。老师接单后，学员可与老师私信再次协商修改视频连线时间，在视频连线前学员需充分描述本次所希望解决的问题。视频连线时秉承高效友好平等沟通，时长应尽量控制在约定的1小时内，超时老师可无责停止连线。连线视频画面将自动存储，连线结束后可供学员二次回看。");
        }
        dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv1.setText("使用说明");
        dialog.show();
    }

    @Override
    public void getMarkMinecomment() {

    }

    @Override
    public void getMarkMineApplyMoney() {

    }

    /**
     * Only the listed statuses change the views. Any other value, such as 2005, leaves the views
     * as the layout or an earlier call left them. Statuses 2000 and 2001 also request the pay
     * info, and 2007 and 2008 capture the refund log list for the progress dialog.
     */
    private void setStatus(int orderstatus) {
        switch (orderstatus) {
            case 2000:
                //待支付
                tvStatus.setText("待支付");
                //底部显示
                tvBotPay.setVisibility(View.VISIBLE);
                mTime2.setVisibility(View.VISIBLE);
                //获取支付信息
                mPresenter.getMarkMinePayInfo(markMineInfoBean.getReferencevalue());
                // The amount comes from the details bean rather than the pay info, so the button
                // is labelled even before the pay info has arrived.
                tvBotPay.setText("支付 ¥" + NumberUtils.setMoney(Double.valueOf(markMineInfoBean.getTotalactualprice())));
                JumpHelper.setMarkTitleTv(mContext, tvTitle2, tvTitle1);
                tvBottomApplyJin.setVisibility(View.GONE);
                llBtnLine.setVisibility(View.VISIBLE);
                setTime2();
                break;
            case 2001:
                tvStatus.setText("待接单");
                tvBotText1.setVisibility(View.VISIBLE);
                mTime1.setVisibility(View.VISIBLE);
                // The creation time and waiting text are filled and then hidden straight away, so
                // only the countdown and bottom text show for this status.
                tvBtnTime.setText(DateUtils.timeStamp2Date(markMineInfoBean.getCreatedtimestamp(), "yyyy/MM/dd HH:mm"));
                tvBtnText.setText("请耐心等待老师确认并接单");
                tvBtnTime.setVisibility(View.GONE);
                tvBtnText.setVisibility(View.GONE);
                setTime1();
                //获取支付信息
                mPresenter.getMarkMinePayInfo(markMineInfoBean.getReferencevalue());
                llBtnLine.setVisibility(View.VISIBLE);
                tvBottomApplyJin.setVisibility(View.GONE);
                break;
            case 2002:
                //待点评
                tvStatus.setText("待点评");
                tvBottomApplyJin.setVisibility(View.GONE);
                JumpHelper.setMarkTitleTv(mContext, tvTitle3, tvTitle1);
                break;
            case 2003:
                //待评价
                tvStatus.setText("待评价");
                JumpHelper.setMarkTitleTv(mContext, tvTitle4, tvTitle1);
                break;

            //取消订单
            case 2006:
                tvStatus.setText("已取消");
                llBtnLine.setVisibility(View.GONE);
                tvBottomApplyJin.setVisibility(View.GONE);
                JumpHelper.setMarkTitleTv(mContext, tvTitle1, tvTitle1);
                break;
            //退款
            case 2007:
                tvStatus.setText("退款中");
                mRv.setVisibility(View.VISIBLE);
                JumpHelper.setMarkTitleTv(mContext, tvTitle1, tvTitle1);
                tvBottomApplyJin.setVisibility(View.VISIBLE);
                llBtnLine.setVisibility(View.GONE);
                refunddetailslogsBeanList = markMineInfoBean.getRefunddetailslogs();
                break;
            case 2008:
                tvStatus.setText("已退款");
                mRv.setVisibility(View.VISIBLE);
                JumpHelper.setMarkTitleTv(mContext, tvTitle1, tvTitle1);
                tvBottomApplyJin.setVisibility(View.VISIBLE);
                llBtnLine.setVisibility(View.GONE);
                refunddetailslogsBeanList = markMineInfoBean.getRefunddetailslogs();
                break;
        }
    }

    //1倒计时
    private void setTime1() {
        // When the acceptance countdown ends, the listener clears btnBoo and posts MarkMineEvent.
        mTime1.setOnFinshListener(new SnapUpCountDownTimerView.OnFinshListener() {
            @Override
            public void onFinsh() {
                btnBoo = false;
                refInfo();
            }
        });
        // Starts from the hour, minute and second values supplied with the details.
        mTime1.setTime(markMineInfoBean.getHour(), markMineInfoBean.getMinute(), markMineInfoBean.getSecond());
        mTime1.start();
    }

    //2倒计时
    private void setTime2() {
        // Same handling as setTime1, but on the payment countdown.
        mTime2.setOnFinshListener(new SnapUpCountDownPayTimerView.OnFinshListener() {
            @Override
            public void onFinsh() {
                btnBoo = false;
                refInfo();
            }
        });
        mTime2.setTime(markMineInfoBean.getHour(), markMineInfoBean.getMinute(), markMineInfoBean.getSecond());
        mTime2.start();
    }

    private void payCancel(String orderId) {
    }

    @Override
    public void getMarkMineCancel() {
        // status still holds the value from before the cancel, since the reload below has not
        // answered yet. For 2001 the chat gets the refund-pending card (code 1000016); otherwise
        // it gets the cancelled card (code 1000014).
        if (2001 == status) {
            setCoumsText(JumpHelper.getCustomText("您已申请退款，等待退款审核", 1000016), 9);
        } else {
            setCoumsText(JumpHelper.getCustomText("您已主动取消订单", 1000014), 9);
        }
        getDateInfo();
        refInfo();
    }

    @Override
    public void getMarkMineCancelMoney() {
        // Reloads the page and notifies listeners after the refund-related request succeeds.
        getDateInfo();
        refInfo();
    }

    @Override
    public void getMarkMineDelete() {
        // Listeners are notified before the page closes, because a deleted order has no details
        // left to show.
        refInfo();
        finish();
    }

    @Override
    public void userSign(String userSign, String groupId) {

    }

    @Override
    public void getMarkMineApplyReason(List<MarkMineApplyReasonBean> markMineApplyReasonBeans) {
    }

    @Override
    public void getMarkMinePayInfo(MarkMineInfoPayBean markMineInfoPayBean) {
        // The pay info is always stored. The dialog opens only if setMoreDialog raised the PayInfo
        // flag while waiting for it.
        this.markMineInfoPayBean = markMineInfoPayBean;
        if (PayInfo) {
            setPayInfoDialog();
            PayInfo = false;
        }

    }

    private void refInfo() {
        // Posts an empty MarkMineEvent.
        EventBus.getDefault().post(new MarkMineEvent());
    }

    @Override
    public void onBackPressedSupport() {
        // JzvdStd.backPress returns true when the player has consumed the back press, for example
        // by leaving fullscreen. In that case the page stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        //跳转回我的
        if (isGoHome == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt(MarkMineInfoActivity.TYPE, isGoHome);
            gotoActivity(MarkMineActivity.class, bundle);
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player paused in onPause.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        // Releasing all videos here frees the footer player after the countdowns stop.
        super.onDestroy();
        // Countdowns stop when the page is destroyed.
        if (mTime1 != null) {
            mTime1.stop();
        }
        if (mTime2 != null) {
            mTime2.stop();
        }
        JzvdStd.releaseAllVideos();
    }


    /**
     * With the reversed layout, adapter index 0 sits at the bottom. The footer with the order
     * content therefore appears at the top, above the oldest chat cards.
     */
    private void setMsgAdapter() {
        liveCommentMuiltpleBeans = new ArrayList<>();
        liveMarkAdapter = new LiveMarkAdapter(liveCommentMuiltpleBeans);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);//列表翻转
        mLayoutManager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
        rvImcgat.setFocusableInTouchMode(false);
        rvImcgat.setFocusable(false);
        rvImcgat.setHasFixedSize(true);
        rvImcgat.setLayoutManager(mLayoutManager);
        //设置间距
        rvImcgat.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0, 0));
        rvImcgat.setAdapter(liveMarkAdapter);

        // One inflated view holds the order's description, video player, appointment line and
        // image grid. It is added as the adapter footer.
        View view2 = LayoutInflater.from(mContext).inflate(R.layout.head_mark_mine_info, null);
        llFooterMsg = view2.findViewById(R.id.footer_mark_msg_ll);
        liveMarkAdapter.addFooterView(view2);
        tvContentTitle = view2.findViewById(R.id.mark_info_content_name);
        tvContent = view2.findViewById(R.id.mark_info_content);
        tvContentNew = view2.findViewById(R.id.mark_info_content_new);
        artJzvd = view2.findViewById(R.id.jzvd);
        llVideo = view2.findViewById(R.id.mark_info_video);
        mRv = view2.findViewById(R.id.mark_info_re);
        llText = view2.findViewById(R.id.mark_info_text_liner);
        tvVideoTime = view2.findViewById(R.id.tv_video_time);
        // When the listener reports 0, it stops any playing audio message and writes the player
        // state field. Any other value writes a different state.
        artJzvd.setOnPalyListener(new NewArtCourseVideoPlay.OnPlayListener() {
            @Override
            public void onPaly(int isPaly) {
                if (isPaly == 0) {
                    AudioPlayer.getInstance().stopPlay();
                    artJzvd.state = 5;
                } else {
                    artJzvd.state = 6;
                }
                LogUtil.e("播放的状态：" + isPaly);
            }
        });
        //设置作品点评
        artJzvd.setMsgInfo(true);
    }

    //首次加载群消息
    private void getHistoryMsg(boolean firstInto) {
        // Requests up to LOADMSG_COUNT messages starting at lastMsg. Errors are only logged, so
        // the chat simply stays empty.
        TencentImUtils.getInstance().getGroupHistoryMessageList(groupId, LOADMSG_COUNT, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                LogUtil.e("群错误消息：" + i + s);
            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                // An empty page means no order cards exist. The automatic card is sent and the
                // footer is revealed.
                if (!v2TIMMessages.isEmpty()) {
                    lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                    LogUtil.e("获取消息的下标：" + lastMsg);
                    addHistoryMsg(firstInto, v2TIMMessages);
                    if (v2TIMMessages.size() < LOADMSG_COUNT) {
                        llFooterMsg.setVisibility(View.VISIBLE);
                    }
                } else {
                    sendCoumsMsg();
                    llFooterMsg.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //首次加载/加载群消息
    private void addHistoryMsg(boolean isFirst, List<V2TIMMessage> v2TIMMessages) {
        // Keeps only custom messages whose JSON parses and whose business id is "text_link_Order".
        // Any other message, or one that fails to parse, is skipped.
        for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
            if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                CustomHelloMessage customHelloMessage = null;
                try {
                    customHelloMessage = new Gson().fromJson(new String(v2TIMMessage.getCustomElem().getData()), CustomHelloMessage.class);
                    LogUtil.e("IM自定义消息适配器daPay：" + customHelloMessage.toString());
                } catch (Exception e) {
                    LogUtil.e("invalid json: " + new String(v2TIMMessage.getCustomElem().getData()) + " " + e.getMessage());
                }
                if (customHelloMessage != null && "text_link_Order".equals(customHelloMessage.getBusinessID())) {
                    //判断消息中的订单是否第一条要显示，满足条件显示
                    if (customHelloMessage.getStatue().equals("1000011")) {
                        //待接单
                        msgStatus0 = true;
                    } else if (customHelloMessage.getStatue().equals("1000012")) {
                        //待支付
                        msgStatus1 = true;
                    }
                    LiveC2CBean lMarkMineBean = new LiveC2CBean();
                    lMarkMineBean.setTime(v2TIMMessage.getTimestamp());
                    lMarkMineBean.setImgUrl(v2TIMMessage.getFaceUrl());
                    lMarkMineBean.setName(v2TIMMessage.getNickName());
                    lMarkMineBean.setV2TIMMessage(v2TIMMessage);
                    lMarkMineBean.setMsgId(v2TIMMessage.getMsgID());
                    lMarkMineBean.setStatus(2);
                    lMarkMineBean.setCustomElem(customHelloMessage);
                    LiveC2CMuiltpleBean liveCommentMuiltpleBean;
                    // Messages sent by this user get item type 9 and messages from others get 16.
                    // The adapter picks a row layout from that type.
                    if (v2TIMMessage.isSelf()) {
                        liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(9, lMarkMineBean);
                    } else {
                        liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(16, lMarkMineBean);
                    }
                    liveCommentMuiltpleBeans.add(liveCommentMuiltpleBean);
                }
            }
        }
        liveMarkAdapter.notifyDataSetChanged();
        // The first load jumps to index 0, the bottom of the reversed list. Later loads nudge the
        // list up by 200 pixels instead.
        if (!isFirst) {//非首次进入
            rvImcgat.smoothScrollBy(0, -200);
        } else { //首次进入
            rvImcgat.scrollToPosition(0);
        }
        // Runs after every page, so once the flags are known a missing status card can be posted.
        sendCoumsMsg();
    }

    //发送客服消息
    private void sendCoumsMsg() {
        //等待接单
        if (!msgStatus0 && status == 2001) {
            // For example, with status 2001 and no 1000011 card in the history, this posts the
            // waiting card. With status 2000 and no 1000012 card, the next branch posts the
            // payment reminder instead.
            setCoumsText(JumpHelper.getCustomText("请耐心等待老师确认并接单", 1000011), 9);
        } else if (!msgStatus1 && status == 2000) {
            setCoumsText(JumpHelper.getCustomText("请及时完成订单支付，否则系统将自动取消", 1000012), 9);
        }
    }

    //自己创建订单成功消息
    private void setCoumsText(String s, int Self) {
        LogUtil.e("传的数据格式：" + s);
        // Android's default charset is UTF-8, so the Chinese text in the JSON is encoded as UTF-8.
        byte[] bytes = s.getBytes();
        TencentImUtils.getInstance().sendGroupCustomMessage(bytes, groupId, 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                LogUtil.e("发送自定义消息成功：");
                CustomHelloMessage customHelloMessage = null;
                try {
                    customHelloMessage = new Gson().fromJson(new String(v2TIMMessage.getCustomElem().getData()), CustomHelloMessage.class);
                    LogUtil.e("IM自定义消息适配器da22：" + customHelloMessage.toString());
                } catch (Exception e) {
                    LogUtil.e("invalid json: " + new String(v2TIMMessage.getCustomElem().getData()) + " " + e.getMessage());
                }
                LiveC2CBean lLogBusinessBean = new LiveC2CBean();
                lLogBusinessBean.setAdministrator(false);
                lLogBusinessBean.setTime(v2TIMMessage.getTimestamp());
                lLogBusinessBean.setImgUrl(v2TIMMessage.getFaceUrl());
                lLogBusinessBean.setName(v2TIMMessage.getNickName());
                lLogBusinessBean.setCustomElem(customHelloMessage);
                lLogBusinessBean.setV2TIMMessage(v2TIMMessage);
                lLogBusinessBean.setMsgId(v2TIMMessage.getMsgID());
                lLogBusinessBean.setStatus(2);
                LiveC2CMuiltpleBean liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(Self, lLogBusinessBean);
                liveCommentMuiltpleBeans.add(liveCommentMuiltpleBean);
                liveMarkAdapter.notifyDataSetChanged();
                if (rvImcgat != null) {
                    rvImcgat.scrollToPosition(0);
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }


    /**
     * Each opening builds a new adapter over the refund log list set by setStatus. The button is
     * visible only for statuses 2007 and 2008, which set that list.
     */
    private void setRefundDialog() {
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_refund_progress;
            }
        };
        TextView tView = dialog.findViewById(R.id.dialog_title);
        // This local grid shadows the mRv field, so the footer's image grid is untouched.
        RecyclerView mRv = dialog.findViewById(R.id.dialog_pro_rv);
        tView.setText("退款进度");
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.addItemDecoration(new LiveCommentDecoration(0, 0, 0, 0));
        refundAdapter = new BaseQuickAdapter<MarkMineInfoBean.RefunddetailslogsBean, BaseViewHolder>(R.layout.item_list_refund_por) {
            @Override
            protected void convert(BaseViewHolder helper, MarkMineInfoBean.RefunddetailslogsBean item) {
                View mView1 = helper.getView(R.id.item_list_dotted_1);
                View mView2 = helper.getView(R.id.item_list_dotted_2);
                ImageView imageView = helper.getView(R.id.item_list_type_iv);
                TextView mTv1 = helper.getView(R.id.item_list_dotted_title);
                TextView mTv2 = helper.getView(R.id.item_list_dotted_reason);
                TextView mTv3 = helper.getView(R.id.item_list_dotted_time);
                // The connector lines link the steps. With three logs, row 0 hides the upper line,
                // row 1 shows both lines and row 2 hides the lower line. A single log hides both.
                if (refundAdapter.getItemCount() == 1) {
                    //虚线
                    mView1.setVisibility(View.INVISIBLE);
                    mView2.setVisibility(View.INVISIBLE);
                } else {
                    if (helper.getAdapterPosition() == 0) {
                        mView1.setVisibility(View.INVISIBLE);
                    } else {
                        mView1.setVisibility(View.VISIBLE);
                    }
                    if (helper.getAdapterPosition() == refundAdapter.getItemCount() - 1) {
                        mView2.setVisibility(View.INVISIBLE);
                    } else {
                        mView2.setVisibility(View.VISIBLE);
                    }
                }
                //判断状态
                if (item.getRefundstatus().equals("1003")) {
                    imageView.setImageResource(R.drawable.refund_pro_bg_2);
                    mTv1.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
                } else {
                    imageView.setImageResource(R.drawable.refund_pro_bg_1);
                    mTv1.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_2d2d2d));
                }
                mTv1.setText(item.getTitle());
                mTv2.setText(item.getDescription());
                mTv3.setText(DateUtils.timeStamp2Date(item.getCreatedtimestamp(), "yyy-MM-dd HH:mm:ss"));
            }
        };
        mRv.setAdapter(refundAdapter);
        refundAdapter.setNewData(refunddetailslogsBeanList);
        dialog.show();
    }

    /**
     * 获取相机权限
     */
    private void getCameraPermissions() {
        // requestEachCombined emits one combined result. If it is granted, the microphone request
        // follows. If it is denied but the system can still ask again, a toast is shown and the
        // microphone request still follows. If it is denied for good, only a toast is shown.
        new RxPermissions(this).requestEachCombined("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new NetObserver<Permission>(this) {
            @Override
            public void onNext(Permission permission) {
                if (permission.granted) {
                    getRecordingPermissions();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    toast("获取权限失败");
                    getRecordingPermissions();
                } else {
                    toast("权限获取失败，请前往设置页面授权");
                }
            }
        });
    }

    /**
     * 获取麦克风录音权限
     **/
    private void getRecordingPermissions() {
        new RxPermissions(this).requestEachCombined("android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS").subscribe(new NetObserver<Permission>(this) {
            @Override
            public void onNext(Permission permission) {
                // Nothing is done when audio access is granted. A denial only shows a toast whose
                // text depends on whether the system may ask again.
                if (permission.granted) {
                    return;
                }
                if (permission.shouldShowRequestPermissionRationale) {
                    toast("获取权限失败");
                } else {
                    toast("权限获取失败，请前往设置页面授权");
                }
            }
        });
    }

}
