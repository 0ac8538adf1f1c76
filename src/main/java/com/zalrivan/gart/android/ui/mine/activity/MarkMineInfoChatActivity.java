/*
 * Shows one order's details together with its group chat. The order id and reference value from
 * the intent go to MarkMineInfoPresenter. The getMarkMineDetails callback fills the header, sets
 * the bottom bar by order status and, on the first result that carries a group id, registers the
 * IM listener and loads the first history page. Chat rows live in liveCommentMuiltpleBeans and are
 * drawn by a reversed RecyclerView, so index 0 is the newest message at the bottom: history pages
 * are appended at the end, while sent, received and notice messages are inserted at index 0. Order
 * actions open dialogs or sub-screens, and their results call refThisInfo, which hides the status
 * views, reloads details and posts a MarkMineEvent.
 */
package com.zalrivan.gart.android.ui.mine.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.base.activity.BaseActivity;
import com.zalrivan.gart.android.net.observer.NetObserver;
import com.zalrivan.gart.android.ui.mine.adapter.LiveMarkAdapter;
import com.zalrivan.gart.android.ui.mine.bean.CustomGroupMessage;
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
import com.zalrivan.gart.android.utils.InputUtil;
import com.zalrivan.gart.android.utils.JumpHelper;
import com.zalrivan.gart.android.utils.LogUtil;
import com.zalrivan.gart.android.utils.NumberUtils;
import com.zalrivan.gart.android.utils.SafeClickListener;
import com.zalrivan.gart.android.utils.TencentImUtils;
import com.zalrivan.gart.android.weigets.CircleImageView;
import com.zalrivan.gart.android.weigets.PhotoViewPop;
import com.zalrivan.gart.android.weigets.decoretion.GridItemDecoration;
import com.zalrivan.gart.android.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.gart.android.weigets.decoretion.LiveCommentDecoration;
import com.zalrivan.gart.android.weigets.dialog.BaseDialog;
import com.zalrivan.gart.android.weigets.dialog.CommonDialog;
import com.zalrivan.gart.android.weigets.pop.base.SmartPopupWindow;
import com.zalrivan.gart.android.weigets.video.NewArtCourseVideoPlay;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the MarkMineView for MarkMineInfoPresenter. Presenter callbacks, dialogs and IM
 * callbacks all read and write the same fields, and most click handlers read markMineInfoBean, so
 * they assume the first details load has finished.
 */
public class MarkMineInfoChatActivity extends BaseActivity<MarkMineInfoPresenter> implements MarkMineInfoContract.MarkMineView {


    /**
     * Intent extra keys read in initView. STAND_TYPE picks an action to open once after the first
     * details load (1 apply refund, 2 refund progress, 3 cancel refund, 4 evaluate). STRING
     * carries the initial status, which the details load then replaces.
     */
    public static final String STAND_TYPE = "stand_type";
    public static final String STRING = "status";
    public static final String WORKTYPE = "worktype";
    public static final String TYPE = "type";
    public static final String ORDERID = "orderId";
    public static final String REFERENCEVALUE = "referencevalue";
    /**
     * Request codes passed to gotoActivity for the refund application screen (RESTS) and the
     * evaluation screen (RExin), and matched again in onActivityResult.
     */
    public static final int RESTS = 291;
    public static final int RExin = 292;


    /**
     * Latest order details. Null until the first getMarkMineDetails callback, yet the evaluate,
     * view-evaluation, usage-dialog and voice-tap handlers dereference it.
     */
    private MarkMineInfoBean markMineInfoBean;
    /**
     * Set only for status 2004 in setStatus and handed to the view-evaluation screen.
     */
    private MarkMineInfoBean.CustomercommentBean customercommentBean;
    private String userId;
    private boolean arrowBoo = true;
    /**
     * Order status. Starts from the intent extra and is overwritten by every details load;
     * setMoreDialog, addHistoryMsg and the IM listener all branch on it.
     */
    private int status = 0;
    /**
     * True while a pay-details click is waiting for markMineInfoPayBean; getMarkMinePayInfo shows
     * the dialog and clears the flag.
     */
    private boolean PayInfo = false;
    /**
     * Read from the intent, but the IM listener also writes 17 or 18 into it for group custom
     * messages.
     */
    private int type;
    /**
     * -1 means no pending action. It is reset to -1 after the action runs, so later reloads do not
     * repeat it.
     */
    private int standType = -1;
    private String orderId;
    private String referencevalue;
    private int workType;
    AnimationDrawable animationDrawable = null;
    /**
     * Guards setMsgInfo, so the IM listener and the first history page are set up once rather than
     * on every details reload.
     */
    private boolean chatBoo = true;
    private boolean inInput = true;
    @BindView(R.id.face_btn_news)
    ImageView ivFace;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;

    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_status_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_type)
    AppCompatTextView tvStatus;

    @BindView(R.id.input_liner_news)
    LinearLayout llInput;
    @BindView(R.id.tv_send_news)
    AppCompatEditText etCommend;
    @BindView(R.id.send_msg)
    AppCompatTextView tvSendMsg;
    /**
     * Views inside the head_mark_mine_info layout. setMsgAdapter looks them up by hand because
     * that layout is added to the chat adapter and is not bound by ButterKnife.
     */
    AppCompatTextView tvContentTitle;
    AppCompatTextView tvContent;
    AppCompatTextView tvContentNew;
    AppCompatTextView tvVideoTime;
    NewArtCourseVideoPlay artJzvd;
    LinearLayoutCompat llVideo;
    LinearLayoutCompat llText;
    private BaseQuickAdapter<String, BaseViewHolder> quickAdapter;
    private PhotoViewPop photoViewPop;
    SmartPopupWindow.Builder builder;
    ImageView ivVoice;
    RecyclerView mRv;
    @BindView(R.id.mark_bottom_liner)
    LinearLayout llBottomLiner;
    @BindView(R.id.ll_bottom_apply)
    LinearLayout llBottomApply;
    @BindView(R.id.bottom_apply_cancel)
    TextView tvBotApplyCancel;
    @BindView(R.id.mark_bot_refuse_title)
    AppCompatTextView tvRefuseTitle;
    @BindView(R.id.mark_bot_refuse_reason)
    AppCompatTextView tvRefuseReason;
    @BindView(R.id.mark_bottom_apply_jin)
    AppCompatTextView tvBottomApplyJin;
    @BindView(R.id.mark_info_bot_evaluate)
    AppCompatTextView tvBotEvaluate;
    @BindView(R.id.mark_info_bot_evaluate_see)
    AppCompatTextView tvEvaluateSee;

    /**
     * Rebuilt each time the refund progress dialog opens. Its convert reads its own item count to
     * decide which timeline connectors to draw.
     */
    BaseQuickAdapter<MarkMineInfoBean.RefunddetailslogsBean, BaseViewHolder> refundAdapter;
    /**
     * Refund log shown in the progress dialog. setStatus assigns it only for statuses 2005, 2007
     * and 2008.
     */
    private List<MarkMineInfoBean.RefunddetailslogsBean> refunddetailslogsBeanList;
    //bot标题
    @BindView(R.id.mark_title_1)
    AppCompatTextView tvTitle1;
    @BindView(R.id.mark_title_2)
    AppCompatTextView tvTitle2;
    @BindView(R.id.mark_title_3)
    AppCompatTextView tvTitle3;
    @BindView(R.id.mark_title_4)
    AppCompatTextView tvTitle4;

    /**
     * Shown once history has no more pages. It sits inside the adapter's footer, which the
     * reversed list draws at the visual top.
     */
    LinearLayoutCompat llFooterMsg;

    private TextView tvWithdraw;
    private View mPopupContentView;
    @BindView(R.id.mark_msg_rv)
    RecyclerView rvImcgat;
    private ImmersionBar immersionBar;
    private MarkMineInfoPayBean markMineInfoPayBean;

    private LinearLayout.LayoutParams layoutParams;
    private int isGoHome = 0;//是否返回首页
    /**
     * Adapter position of the voice row tapped last, or -1 before any tap. voiceBoo tells whether
     * that row is currently playing.
     */
    int potVoice = -1;
    boolean voiceBoo = false;
    /**
     * Position of the row long-pressed for withdrawal; the withdraw popup's click handler reads
     * it.
     */
    private int selPost = -1;

    @Override
    public void userSign(String userSig, String userId) {

    }

    @Override
    protected int setLayout() {
        return R.layout.act_mark_mine_info_chat;
    }

    /**
     * Reads the intent extras, which must be present because the bundle is used without a null
     * check, then creates the presenter. setMsgAdapter runs before the details request because
     * getMarkMineDetails writes into header views that setMsgAdapter creates. The withdraw popup
     * is also prepared here so that long presses can show it.
     */
    @Override
    protected void initView() {
        setToolbar("");
        photoViewPop = new PhotoViewPop(this);
        Bundle bundle = getIntent().getExtras();
        status = bundle.getInt(STRING, 0);
        type = bundle.getInt(TYPE, 0);
        standType = bundle.getInt(STAND_TYPE, -1);
        orderId = bundle.getString(ORDERID);
        workType = bundle.getInt(WORKTYPE);
        referencevalue = bundle.getString(REFERENCEVALUE);
        // An IS_GO_HOME value of 1 makes leaving this screen open MarkMineActivity with type 1
        // first.
        isGoHome = bundle.getInt("IS_GO_HOME");
        mPresenter = new MarkMineInfoPresenter(this, this);
        setMsgAdapter();
        getDateInfo();
        setTvSendMsg();
        setWithdraw();

        // Toolbar back applies the same home redirect as onBackPressedSupport but skips Jzvd's
        // back handling.
        common_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isGoHome == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", isGoHome);
                    gotoActivity(MarkMineActivity.class, bundle);
                }
                finish();
            }
        });
        //权限获取
        getCameraPermissions();
    }

    /**
     * Every reload goes through here, and the result comes back in getMarkMineDetails.
     */
    private void getDateInfo() {
        mPresenter.getMarkMineDetails(orderId, referencevalue);
    }

    /**
     * bottom_apply_jin and mark_bottom_apply_jin both open the refund progress dialog. Viewing an
     * evaluation passes customercommentBean, which setStatus fills only for status 2004, the state
     * in which tvEvaluateSee is shown.
     */
    @OnClick({R.id.bottom_apply_cancel, R.id.bottom_apply_jin, R.id.mark_bottom_apply_jin, R.id.mark_info_more,
            R.id.mark_info_bot_evaluate, R.id.mark_info_bot_evaluate_see})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.mark_info_more:
                setMoreDialog();
                break;
            case R.id.bottom_apply_cancel:
                setCancelMoney();
                break;
            case R.id.bottom_apply_jin:
            case R.id.mark_bottom_apply_jin:
                setRefundDialog();
                break;
            //评价
            case R.id.mark_info_bot_evaluate:
                setEvaluate();
                break;
            //查看评价
            case R.id.mark_info_bot_evaluate_see:
                bundle.putString("order_id", markMineInfoBean.getReferencevalue());
                bundle.putParcelable("info", customercommentBean);
                gotoActivity(MarkEvaluateSeeDialogActivity.class, bundle);
                break;
        }
    }

    /**
     * reverseLayout together with stackFromEnd puts index 0 at the bottom. The newest message,
     * inserted at 0, sits next to the input bar, and older pages appended at the end grow upward.
     * Focus is disabled on the list, and the adapter is set before the order layout is attached.
     */
    private void setMsgAdapter() {
        liveCommentMuiltpleBeans = new ArrayList<>();
        liveMarkAdapter = new LiveMarkAdapter(liveCommentMuiltpleBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        rvImcgat.setFocusableInTouchMode(false);
        rvImcgat.setFocusable(false);
        rvImcgat.setHasFixedSize(true);
        rvImcgat.setLayoutManager(layoutManager);
        rvImcgat.addItemDecoration(new HomeHotCursorDecoration(0, 0, 0,
                0));
        rvImcgat.setAdapter(liveMarkAdapter);

        // The order layout is added as a footer view. In the reversed list that places it above
        // every message, so it appears at the top once all history is loaded.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.head_mark_mine_info, null);
        llFooterMsg = headerView.findViewById(R.id.footer_mark_msg_ll);
        liveMarkAdapter.addFooterView(headerView);

        tvContentTitle = headerView.findViewById(R.id.mark_info_content_name);
        tvContent = headerView.findViewById(R.id.mark_info_content);
        tvContentNew = headerView.findViewById(R.id.mark_info_content_new);
        artJzvd = headerView.findViewById(R.id.jzvd);
        llVideo = headerView.findViewById(R.id.mark_info_video);
        mRv = headerView.findViewById(R.id.mark_info_re);
        llText = headerView.findViewById(R.id.mark_info_text_liner);
        tvVideoTime = headerView.findViewById(R.id.tv_video_time);
        // A reported value of 0 stops any voice message playback so the header video and a voice
        // clip do not play together. The value also decides whether player state 5 or 6 is
        // written.
        artJzvd.setOnPalyListener(new NewArtCourseVideoPlay.OnPlayListener() {
            @Override
            public void onPaly(int video) {
                if (video == 0) {
                    AudioPlayer.getInstance().stopPlay();
                    artJzvd.state = 5;
                } else {
                    artJzvd.state = 6;
                }
                LogUtil.e("播放的状态：" + video);
            }
        });
        artJzvd.setMsgInfo(true);

    }

    /**
     * Called once from getMarkMineDetails after groupId is set, because both the listener's group
     * filter and the history request use it.
     */
    private void setMsgInfo() {
        //添加监听器
        setListenner();
        //首次加载消息
        getHistoryMsg(true);
        //表情布局
        showFaceViewGroup();
    }


    /**
     * @param sources 宫格图片
     */
    private void setQuickAdapter(List<MarkMineInfoBean.SourcesBean> sources) {
        // The cell size comes from ImageSizeUtils and convert applies it to each image view, so
        // every grid cell has the same size.
        LinearLayout.LayoutParams layoutParams = ImageSizeUtils.getMarkMineIvSize(mContext);
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // setQuickAdapter runs on every details reload of an image-type order; the count check
        // keeps grid decorations from stacking.
        if (mRv.getItemDecorationCount() == 0) {
            mRv.addItemDecoration(new GridItemDecoration(mContext, 0, R.color.mark_bg_f5f6f7));
        }
        BaseQuickAdapter<MarkMineInfoBean.SourcesBean, BaseViewHolder> quickAdapter = new BaseQuickAdapter<MarkMineInfoBean.SourcesBean, BaseViewHolder>(R.layout.item_grid_mark_mine_image) {
            @Override
            protected void convert(BaseViewHolder helper, MarkMineInfoBean.SourcesBean item) {
                AppCompatImageView ivOne = helper.getView(R.id.image);
                GlideUtil.loadImg(mContext, item.getResourceurl(), 3, ivOne);
                ivOne.setLayoutParams(layoutParams);
            }

        };
        mRv.setAdapter(quickAdapter);
        quickAdapter.setNewData(sources);
        // Opens the viewer with every image URL in the grid, starting at the tapped position. For
        // example, tapping the second of five images opens a five-image viewer at index 1.
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < quickAdapter.getItemCount(); i++) {
                    stringList.add(quickAdapter.getItem(i).getResourceurl());
                }
                photoViewPop.setNewPotoDataAndshow(getWindow().getDecorView(), stringList, position);
            }
        });
    }

    /**
     * Login is checked first, and empty or blank input only shows a toast. The text is trimmed
     * before sending, and the field is cleared only when sending succeeds, in sendTxtMsg.
     */
    private void setTvSendMsg() {
        tvSendMsg.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                if (!checkState2Login()) {
                    return;
                }
                String commend = etCommend.getText().toString().trim();
                if (StringUtils.isEmpty(commend)) {
                    toast("请输入聊天内容");
                    return;
                }
                sendTxtMsg(commend);
            }
        });
    }

    /**
     * btn1 keeps its layout text except for status 2006, where it becomes delete order. btn2
     * becomes apply refund for 2002, delete for 2008 and refund progress for 2005, and is hidden
     * along with its divider for 2003, 2004, 2006 and 2007. btn3 always opens the usage notes.
     * Every button dismisses the dialog before acting.
     */
    private void setMoreDialog() {
        BaseDialog moreDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_mark_more;
            }
        };
        AppCompatTextView btn1 = moreDialog.findViewById(R.id.dialog_btn_1);
        AppCompatTextView btn2 = moreDialog.findViewById(R.id.dialog_btn_2);
        AppCompatTextView btn3 = moreDialog.findViewById(R.id.dialog_btn_3);
        if (status == 2002 || status == 2002) {
            btn2.setText("申请退款");
        } else if (status == 2007 || status == 2003 || status == 2004) {
            btn2.setVisibility(View.GONE);
            moreDialog.findViewById(R.id.dialog_view_1).setVisibility(View.GONE);
        } else if (status == 2006) {
            btn1.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
            btn1.setText("删除订单");
            btn2.setVisibility(View.GONE);
            moreDialog.findViewById(R.id.dialog_view_1).setVisibility(View.GONE);
        } else if (status == 2008) {
            btn2.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
            btn2.setText("删除订单");
        } else if (status == 2005) {
            btn2.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_2d2d2d));
            btn2.setText("退款进度");
        }
        btn1.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                moreDialog.dismiss();
                // Pay details are fetched lazily. When no pay bean has arrived yet, PayInfo is set
                // and the request is made, and getMarkMinePayInfo opens the dialog when the result
                // returns. getMarkMineDetails already requests pay info on each load, so the
                // cached bean is usually present.
                if (status == 2002 || status == 2002 || status == 2004
                        || status == 2007 || status == 2003 || status == 2008
                        || 2005 == status) {
                    if (markMineInfoPayBean == null) {
                        PayInfo = true;
                        mPresenter.getMarkMinePayInfo(markMineInfoBean.getReferencevalue());
                        return;
                    }
                    setPayInfoDialog();
                } else if (status == 2006) {
                    setDialog();

                }


            }
        });
        btn2.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                moreDialog.dismiss();
                if (status == 2002 || status == 2002) {
                    setApplyRefund();
                } else if (status == 2008) {
                    setDialog();
                } else if (status == 2005) {
                    setRefundDialog();
                }
            }
        });
        btn3.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                moreDialog.dismiss();
                setUseDialog();
            }
        });
        moreDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDialog.dismiss();
            }
        });
        moreDialog.show();

    }


    /*
     *设置评价
     */
    private void setEvaluate() {
        // The evaluation screen's result returns to onActivityResult under RExin. An OK result
        // there posts a thank-you notice to the chat and reloads the order.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", markMineInfoBean.getReferencevalue());
        gotoActivity(MarkEvaluateDialogActivity.class, bundle, RExin);
    }

    /*
     *设置取消退款
     */
    private void setCancelMoney() {
        // Uses the intent's orderId rather than the reference value. Success arrives in
        // getMarkMineCancelMoney, which reloads through refThisInfo.
        new CommonDialog(mContext, "你确定要取消退款申请吗？", new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    mPresenter.getMarkMineCancelMoney(orderId);
                }
            }
        }).show();
    }


    /**
     * Passes type 1 to ApplyRefundDialogActivity. An OK result under RESTS posts the
     * refund-applied notice to the chat and reloads.
     */
    private void setApplyRefund() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", markMineInfoBean.getReferencevalue());
        bundle.putInt("type", 1);
        gotoActivity(ApplyRefundDialogActivity.class, bundle, RESTS);

    }

    /**
     * Deletion is confirmed first. getMarkMineDelete then broadcasts the change and closes this
     * screen.
     */
    private void setDialog() {
        new CommonDialog(mContext, "订单删除后无法找回，确定要继续吗？", new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    mPresenter.getMarkMineDelete(orderId);
                }
            }
        }).show();

    }


    /**
     * Reads markMineInfoPayBean directly, so callers reach it only after that bean has been
     * assigned. Cash and discount lines get a minus prefix, and NumberUtils.setMoney formats each
     * amount.
     */
    private void setPayInfoDialog() {
        BaseDialog payInfoDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_pay_info;
            }

        };
        TextView tvPrice1 = payInfoDialog.findViewById(R.id.dialog_price_1);
        TextView tvPrice2 = payInfoDialog.findViewById(R.id.dialog_price_2);
        TextView tvPrice3 = payInfoDialog.findViewById(R.id.dialog_price_3);
        TextView tvPrice4 = payInfoDialog.findViewById(R.id.dialog_price_4);
        tvPrice1.setText("¥" + NumberUtils.setMoney(markMineInfoPayBean.getTotalpromotionalamount()));
        tvPrice2.setText("-¥" + NumberUtils.setMoney(markMineInfoPayBean.getCash()));
        tvPrice3.setText("-¥" + NumberUtils.setMoney(markMineInfoPayBean.getTotaldiscount()));
        tvPrice4.setText("¥" + NumberUtils.setMoney(markMineInfoPayBean.getTotalactualprice()));
        payInfoDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payInfoDialog.dismiss();
            }
        });
        TextView titleTv = payInfoDialog.findViewById(R.id.dialog_title);
        titleTv.setText("支付详情");

        payInfoDialog.show();

    }

    /**
     * Worktype 2000 shows the work review notes and any other worktype the video call notes, the
     * same split the header uses in getMarkMineDetails.
     */
    private void setUseDialog() {
        BaseDialog useDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_use;
            }

        };
        useDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                useDialog.dismiss();
            }
        });
        TextView titleTv = useDialog.findViewById(R.id.dialog_title);
        TextView tvTitle = useDialog.findViewById(R.id.tv_title1);
        TextView tvContent = useDialog.findViewById(R.id.tv_content1);
        if (markMineInfoBean.getWorktype() == 2000) {
            tvTitle.setText("关于作品点评");
            tvContent.setText("学员预约作品点评服务，完成订单支付后，老师需在48小时内确认并接单，老师接单后，学员与老师可进行问答互动，问答内容可使用文字、语音、图片形式，可回复任意多条。由于点评内容形态可交流的信息有限，不可能做太深入的沟通，所以建议交流一些较为明确或易于解答的问题。如较为复杂的专业问题，建议改用视频连线的方式更合适。");
        } else {
            tvTitle.setText("关于视频连线");
            tvContent.setText("学员预约视频连线服务，完成订单支付后，老师需在48小时内确认并接单。老师接单后，学员可与老师私信再次协商修改视频连线时间，在视频连线前学员需充分描述本次所希望解决的问题。视频连线时秉承高效友好平等沟通，时长应尽量控制在约定的1小时内，超时老师可无责停止连线。连线视频画面将自动存储，连线结束后可供学员二次回看。");

        }
        useDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                useDialog.dismiss();
            }
        });
        titleTv.setText("使用说明");

        useDialog.show();

    }


    /**
     * Apart from the input bar, this only turns views on, so a caller that changes status must run
     * setGoneView first, as refThisInfo does. The input bar is visible only for 2002, so text can
     * be sent only in that state. Each case sets the label, highlights step titles through
     * JumpHelper.setMarkTitleTv and captures data that the dialogs read later.
     */
    private void setStatus(int status, int workType) {
        if (2002 == status || 2002 == status) {
            llInput.setVisibility(View.VISIBLE);
        } else {
            llInput.setVisibility(View.GONE);
        }
        LogUtil.e("订单状态：" + status);
        inInput = false;
        switch (status) {
            //待点评/待连线
            case 2002:
                // Video call orders also relabel the third step title.
                if (workType == 2000) {
                    tvStatus.setText("待点评");
                } else {
                    tvStatus.setText("待连线");
                    tvTitle3.setText("连线");
                }
                JumpHelper.setMarkTitleTv(mContext, tvTitle3, tvTitle1);
                llBottomLiner.setVisibility(View.GONE);
                break;
            //待评价
            case 2003:
                // The evaluate button shown here opens the evaluation screen, whose result returns
                // under RExin.
                tvStatus.setText("待评价");
                tvBotEvaluate.setVisibility(View.VISIBLE);
                JumpHelper.setMarkTitleTv(mContext, tvTitle4, tvTitle1);
                llBottomLiner.setVisibility(View.VISIBLE);
                break;
            //已拒绝
            case 2005:
                // The refusal reason comes from the complaint description when a complaint exists.
                // The refund log is kept for the progress dialog, which the more menu opens for
                // this status.
                tvStatus.setText("已拒绝");
                if (markMineInfoBean.getComplaint() != null) {
                    tvRefuseReason.setText(CheckUtil.isTextview(markMineInfoBean.getComplaint().getDescription()));
                }
                JumpHelper.setMarkTitleTv(mContext, tvTitle1, tvTitle1);
                tvRefuseTitle.setVisibility(View.VISIBLE);
                tvRefuseReason.setVisibility(View.VISIBLE);
                llBottomLiner.setVisibility(View.VISIBLE);
                refunddetailslogsBeanList = markMineInfoBean.getRefunddetailslogs();
                break;
            //已取消
            case 2006:
                tvStatus.setText("已取消");
                JumpHelper.setMarkTitleTv(mContext, tvTitle1, tvTitle1);
                llBottomLiner.setVisibility(View.GONE);
                break;
            //退款中
            case 2007:
                tvStatus.setText("退款中");
                JumpHelper.setMarkTitleTv(mContext, tvTitle3, tvTitle1);
                llBottomApply.setVisibility(View.VISIBLE);
                llBottomLiner.setVisibility(View.VISIBLE);
                // Only referencetype "1000" shows the cancel refund button. equals is called on
                // the bean's value, so that value must be non-null.
                if (markMineInfoBean.getReferencetype().equals("1000")) {
                    tvBotApplyCancel.setVisibility(View.VISIBLE);
                } else {
                    tvBotApplyCancel.setVisibility(View.GONE);
                }
                LogUtil.e("退款状态：" + markMineInfoBean.getReferencetype());
                refunddetailslogsBeanList = markMineInfoBean.getRefunddetailslogs();
                break;
            //已退款
            case 2008:
                // Refunded orders show the grid and the refund progress entry, and keep the log
                // for that dialog.
                tvStatus.setText("已退款");
                mRv.setVisibility(View.VISIBLE);
                JumpHelper.setMarkTitleTv(mContext, tvTitle1, tvTitle1);
                tvBottomApplyJin.setVisibility(View.VISIBLE);
                llBottomLiner.setVisibility(View.VISIBLE);
                refunddetailslogsBeanList = markMineInfoBean.getRefunddetailslogs();
                break;
            //已评价
            case 2004:
                tvStatus.setText("已评价");
                tvEvaluateSee.setVisibility(View.VISIBLE);
                JumpHelper.setMarkTitleTv(mContext, tvTitle4, tvTitle1);
                llBottomLiner.setVisibility(View.VISIBLE);
                customercommentBean = markMineInfoBean.getCustomercomment();
                break;

        }

    }

    /**
     * 隐藏所有底部的view
     */
    private void setGoneView() {
        // Resets everything setStatus may have shown, so a reload after a status change starts
        // from an empty bottom area.
        llInput.setVisibility(View.GONE);
        llBottomLiner.setVisibility(View.GONE);
        llBottomApply.setVisibility(View.GONE);
        tvBotEvaluate.setVisibility(View.GONE);
        tvBottomApplyJin.setVisibility(View.GONE);
        tvEvaluateSee.setVisibility(View.GONE);
        tvRefuseTitle.setVisibility(View.GONE);
        tvRefuseReason.setVisibility(View.GONE);

    }

    /**
     * A null result is ignored and leaves the previous state in place. The header shows a playable
     * video for worktype 2000 with resourcetype 1001, an image grid for other 2000 orders, and the
     * appointment text for every other worktype.
     */
    @Override
    public void getMarkMineDetails(MarkMineInfoBean markMineInfoBean) {
        if (markMineInfoBean == null) {
            return;
        }
        this.markMineInfoBean = markMineInfoBean;
        // groupId must be set before setMsgInfo, which uses it for the listener's group filter and
        // for the history request.
        groupId = markMineInfoBean.getGroupid();
        if (chatBoo && CheckUtil.isNotEmpty(markMineInfoBean.getGroupid())) {
            LogUtil.e("群id是：" + markMineInfoBean.getGroupid());
            setMsgInfo();
            chatBoo = false;
        }

        GlideUtil.loadImgDef(mContext, markMineInfoBean.getTeacherimg(), R.drawable.ic_icon_userlogo_defaulte, ivHead);
        tvName.setText(CheckUtil.isTextview(markMineInfoBean.getTeachername()));
        tvContent.setText(CheckUtil.isTextview(markMineInfoBean.getDescription()));
        tvContentNew.setText(CheckUtil.isTextview(markMineInfoBean.getDescription()));
        if (markMineInfoBean.getWorktype() == 2000) {
            tvTitle.setText("作品点评");
            common_toolbar_title.setText("作品点评");
            if (markMineInfoBean.getResourcetype() == 1001) {
                // The video is set up and started as soon as the details load.
                ImageView thumbImageView = artJzvd.thumbImageView;
                GlideUtil.loadImg(mContext, markMineInfoBean.getVideo().getImgsrc(), thumbImageView);
                artJzvd.setUp(markMineInfoBean.getVideo().getVideomid(), "");
                artJzvd.startVideo();
                llVideo.setVisibility(View.VISIBLE);
            } else {
                if (CheckUtil.isListNotNull(markMineInfoBean.getSources())) {
                    setQuickAdapter(markMineInfoBean.getSources());
                }
                mRv.setVisibility(View.VISIBLE);

            }
            /**
             * 点评只显示一栏文本
             */
            tvContentTitle.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("视频连线");
            common_toolbar_title.setText("视频连线");
            // Joins the date (pattern MM月dd日), the weekday and the time slot with spaces. This is
            // skipped when there is no appointment date.
            if (markMineInfoBean.getAppointmentdate() != null) {
                tvVideoTime.setText(String.format("%s%s%s%s%s", DateUtils.timeStamp2Date(markMineInfoBean.getAppointmentdate(), "MM月dd日"), " "
                        , DateUtils.getWeek(markMineInfoBean.getAppointmentdate() + ""), " ", markMineInfoBean.getAppointmenttime()));
            }
            llText.setVisibility(View.VISIBLE);
            tvContentTitle.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
        }
        // The server values replace the intent values, so later clicks, dialogs and chat logic
        // follow the current order state.
        status = markMineInfoBean.getStatus();
        workType = markMineInfoBean.getWorktype();
        // Pay info is requested on every load. Unless a click left PayInfo pending, the callback
        // only caches the bean.
        mPresenter.getMarkMinePayInfo(this.markMineInfoBean.getReferencevalue());
        setStatus(markMineInfoBean.getStatus(), markMineInfoBean.getWorktype());
        // Runs after setStatus, so the refund log is already captured for action 2. Resetting
        // standType to -1 makes the action fire only once, even though refThisInfo reloads details
        // later.
        if (standType != -1) {
            if (standType == 1) {
                setApplyRefund();
            } else if (standType == 2) {
                setRefundDialog();
            } else if (standType == 4) {
                setEvaluate();
            } else if (standType == 3) {
                setCancelMoney();
            }
            standType = -1;
        }


    }

    @Override
    public void getMarkMineApplyReason(List<MarkMineApplyReasonBean> markMineApplyReasonBeans) {

    }

    @Override
    public void getMarkMineApplyMoney() {

    }

    /**
     * Cancel and cancel-refund results both reload the order through refThisInfo.
     */
    @Override
    public void getMarkMineCancel() {
        refThisInfo();

    }

    @Override
    public void getMarkMineCancelMoney() {
        refThisInfo();
    }

    /**
     * After a delete, other screens are told through the event and this screen closes.
     */
    @Override
    public void getMarkMineDelete() {
        refInfo();
        finish();
    }

    @Override
    public void getMarkMinecomment() {

    }

    /**
     * Caches the pay bean and shows the dialog only when a pay-details click was waiting for it.
     */
    @Override
    public void getMarkMinePayInfo(MarkMineInfoPayBean markMineInfoPayBean) {
        this.markMineInfoPayBean = markMineInfoPayBean;
        if (PayInfo) {
            setPayInfoDialog();
            PayInfo = false;
        }
    }

    /**
     * Posts a MarkMineEvent with no data on the default EventBus for any subscriber to refresh.
     */
    private void refInfo() {
        EventBus.getDefault().post(new MarkMineEvent());
    }

    /**
     * Shows refunddetailslogsBeanList as a vertical timeline. A new dialog, decoration and adapter
     * are created on every open.
     */
    private void setRefundDialog() {
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_refund_progress;
            }
        };
        TextView titleTv = dialog.findViewById(R.id.dialog_title);
        RecyclerView refundRv = dialog.findViewById(R.id.dialog_pro_rv);
        titleTv.setText("退款进度");
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        refundRv.setLayoutManager(new LinearLayoutManager(mContext));
        refundRv.addItemDecoration(new LiveCommentDecoration(0, 0, 0, 0));
        refundAdapter = new BaseQuickAdapter<MarkMineInfoBean.RefunddetailslogsBean, BaseViewHolder>(R.layout.item_list_refund_por) {
            @Override
            protected void convert(BaseViewHolder helper, MarkMineInfoBean.RefunddetailslogsBean item) {
                View vOne = helper.getView(R.id.item_list_dotted_1);
                View vTwo = helper.getView(R.id.item_list_dotted_2);
                ImageView ivType = helper.getView(R.id.item_list_type_iv);
                TextView itemTitle = helper.getView(R.id.item_list_dotted_title);
                TextView itemReason = helper.getView(R.id.item_list_dotted_reason);
                TextView time = helper.getView(R.id.item_list_dotted_time);
                // Connector lines: with one entry both are hidden; otherwise the first row hides
                // the upper line and the last row hides the lower one. With three entries, row 0
                // shows only the lower line, row 1 shows both and row 2 shows only the upper line.
                if (refundAdapter.getItemCount() == 1) {
                    vOne.setVisibility(View.INVISIBLE);
                    vTwo.setVisibility(View.INVISIBLE);
                } else {
                    if (helper.getAdapterPosition() == 0) {
                        vOne.setVisibility(View.INVISIBLE);
                    } else {
                        vOne.setVisibility(View.VISIBLE);
                    }
                    if (helper.getAdapterPosition() == refundAdapter.getItemCount() - 1) {
                        vTwo.setVisibility(View.INVISIBLE);
                    } else {
                        vTwo.setVisibility(View.VISIBLE);
                    }

                }
                // Entries whose refundstatus is "1003" get the second icon and the red title
                // colour, and all others get the first icon and the dark colour. refundstatus must
                // be non-null for equals.
                if (item.getRefundstatus().equals("1003")) {
                    ivType.setImageResource(R.drawable.refund_pro_bg_2);
                    itemTitle.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_C9373D));
                } else {
                    ivType.setImageResource(R.drawable.refund_pro_bg_1);
                    itemTitle.setTextColor(ContextCompat.getColor(mContext, R.color.mark_indicator_2d2d2d));
                }
                itemTitle.setText(item.getTitle());
                itemReason.setText(item.getDescription());
                // createdtimestamp is formatted by DateUtils.timeStamp2Date using the pattern
                // given here.
                time.setText(DateUtils.timeStamp2Date(item.getCreatedtimestamp(), "yyy-MM-dd HH:mm:ss"));
            }
        };

        refundRv.setAdapter(refundAdapter);
        refundAdapter.setNewData(refunddetailslogsBeanList);
        dialog.show();

    }


    /**
     * 当点击返回键时，如果当前为全屏，则退出，
     * 竖屏时，逻辑按照之前的
     */
    @Override
    public void onBackPressedSupport() {
        if (JzvdStd.backPress()) {
            return;
        }
        // Same home redirect as the toolbar arrow, reached only when Jzvd has not consumed the
        // back key.
        if (isGoHome == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", isGoHome);
            gotoActivity(MarkMineActivity.class, bundle);
        }
        super.onBackPressedSupport();
    }

    /**
     * Keeps the Jzvd player in step with the activity lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();

    }

    /**
     * Removes the IM listener added in setListenner, and stops recording, voice playback and every
     * Jzvd video when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TencentImUtils.getInstance().removeAdvancedMsgListener(c2cAdvancedMsgListenner);
        AudioPlayer.getInstance().stopRecord();
        AudioPlayer.getInstance().stopPlay();
        JzvdStd.releaseAllVideos();
    }

    /**
     * Only OK results act. Each posts a custom notice as row type 9 to the group and then reloads;
     * cancelled results change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESTS:
                    setCoumsText(JumpHelper.getCustomText("您已申请退款，等待退款审核", 1000016), 9);
                    refThisInfo();
                    break;
                case RExin:
                    setCoumsText(JumpHelper.getCustomText("感谢您的评价", 1000020), 9);
                    refThisInfo();
                    break;

            }
        }
    }


    /**
     * Views are hidden before the reload so setStatus starts clean, and the event lets other
     * screens reload too.
     */
    private void refThisInfo() {
        setGoneView();
        getDateInfo();
        refInfo();

    }

    /**
     * Backing list of LiveMarkAdapter; index 0 is the newest row.
     */
    private List<LiveC2CMuiltpleBean> liveCommentMuiltpleBeans;
    private LiveMarkAdapter liveMarkAdapter;
    /**
     * Page size for each history request.
     */
    private static final int LOADMSG_COUNT = 30;
    //分页加载的锚点消息
    private V2TIMMessage lastMsg = null;
    //是否滑动到底部
    private boolean isScrollBottom = true;
    //群聊标志
    private String groupId = " ";
    /**
     * Null until setListenner runs.
     */
    private C2cAdvancedMsgListenner c2cAdvancedMsgListenner;
    private long systemTime;
    /**
     * True when the next face-button tap should open the emoji panel; it flips on every tap.
     */
    private boolean faceBoo = true;
    private FragmentManager mFragmentManager;
    private int voicePst = -1;
    /**
     * Receives custom face messages from the emoji panel. When it is null, nothing is sent.
     */
    private MessageHandler mMessageHandler;
    /**
     * IM表情符布局
     */
    private FaceFragment mFaceFragment;
    /**
     * 更多输入布局
     */
    @BindView(R.id.chat_face)
    RelativeLayout mInputMoreView;

    /**
     * 第一次加载消息为空则不允许上拉
     */
    private boolean firstHistoryMsgEmpty;

    /**
     * True while a history page request is pending.
     */
    private boolean historyLoading = false;

    /**
     * Builds the withdraw popup once, and each long press reuses its content view. Tapping
     * withdraw revokes the message at selPost. On success that row's status becomes 6, the same
     * value onRecvMessageRevoked uses for withdrawn rows, and the popup closes. Error code 20016
     * shows the send_two_mins string, and any other error shows a retry toast.
     */
    private void setWithdraw() {
        mPopupContentView = getLayoutInflater().inflate(R.layout.popup_withdraw, null);
        tvWithdraw = mPopupContentView.findViewById(R.id.tv_withdraw);
        builder = SmartPopupWindow.Builder
                .build(this, mPopupContentView);
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                V2TIMManager.getMessageManager().revokeMessage(liveMarkAdapter.getItem(selPost).getLiveCommentBean().getV2TIMMessage(), new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        if (code == 20016) {
                            showToast(R.string.send_two_mins);
                        } else {
                            showToast("撤回失败请重试!");
                        }
                    }

                    @Override
                    public void onSuccess() {
                        liveMarkAdapter.getItem(selPost).getLiveCommentBean().setStatus(6);
                        liveMarkAdapter.notifyItemChanged(selPost);
                        builder.getPopupWindow().dismiss();
                    }
                });
            }
        });

    }

    /**
     * Wires IM reception, paging on scroll, long-press withdrawal, voice and image taps, video
     * release when rows are recycled, keyboard handling and the face button. It is called once,
     * from setMsgInfo.
     */
    private void setListenner() {
        c2cAdvancedMsgListenner = new C2cAdvancedMsgListenner();
        TencentImUtils.getInstance().addAdvancedMsgListener(c2cAdvancedMsgListenner);
        //滚动监听
        rvImcgat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll first clears isScrollBottom, which is set again only when the list
                // cannot scroll further down, meaning the newest row is visible. Incoming messages
                // scroll into view only in that case. Reaching the top pages in older history
                // unless the first page was empty or a request is still pending.
                isScrollBottom = false;
                //是否滑动到顶部
                if (!rvImcgat.canScrollVertically(-1)) {
                    //当第一次加载数据为空则不允许拉取更多数据
                    if (!firstHistoryMsgEmpty && !historyLoading) {
                        //拉取更多数据
                        getHistoryMsg(false);
                    }
                }

                //是否滑动到底部
                if (!rvImcgat.canScrollVertically(1)) {
                    isScrollBottom = true;
                }
            }
        });

        // Only rows that DateUtils.getTimeMinute accepts against the current time get the withdraw
        // popup. The message time is multiplied by 1000 so it can be compared with the
        // milliseconds from Date.getTime. Returning false leaves the long click unconsumed.
        liveMarkAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                Date date = new Date();
                boolean timeMinute = DateUtils.getTimeMinute(liveMarkAdapter.getItem(position).getLiveCommentBean().getTime() * 1000L, date.getTime());
                if (timeMinute) {
                    AppCompatTextView textView = (AppCompatTextView) liveMarkAdapter.getViewByPosition(rvImcgat, position, R.id.tv_msg);
                    selPost = position;
                    builder.createPopupWindow().showAtAnchorView(textView, 1, 0);
                }


                return false;
            }
        });
        liveMarkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Voice taps behave as follows: tapping the playing row stops it, tapping the same
                // row again replays it, and tapping another row stops the current clip, resets its
                // icon and plays the new clip. Image taps open the viewer instead.
                LiveC2CMuiltpleBean liveCommentBean = liveMarkAdapter.getItem(position);
                if (view.getId() == R.id.ll_voice) {
                    // Same row as the last tap, so voiceBoo decides between stopping and
                    // replaying.
                    if (potVoice == position) {
                        ivVoice = (ImageView) liveMarkAdapter.getViewByPosition(rvImcgat, position, R.id.iv_voice);
                        ivVoice.setImageResource(R.drawable.play_voice_message_news);
                        animationDrawable = (AnimationDrawable) ivVoice.getDrawable();
                        LogUtil.e("走的是第二次:" + voiceBoo);
                        if (voiceBoo) {
                            animationDrawable.stop();
                            AudioPlayer.getInstance().stopPlay();
                            ivVoice.setImageResource(R.drawable.voice_msg_playing_news_3);
                            voiceBoo = false;
                        } else {
                            animationDrawable.start();
                            voiceBoo = true;
                            // getUrl resolves the sound URL asynchronously; its errors are
                            // ignored.
                            V2TIMSoundElem soundElem = liveCommentBean.getLiveCommentBean().getSoundElem();
                            soundElem.getUrl(new V2TIMValueCallback<String>() {

                                @Override
                                public void onError(int i, String s) {

                                }

                                @Override
                                public void onSuccess(String url) {
                                    AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
                                        @Override
                                        public void onCompletion(Boolean success) {
                                            // Completion is posted through rvImcgat, so the icon
                                            // and animation are reset on the UI thread, and only
                                            // if the list still exists.
                                            if (rvImcgat != null) {
                                                rvImcgat.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        animationDrawable.stop();
                                                        voiceBoo = false;
                                                        ivVoice.setImageResource(R.drawable.voice_msg_playing_news_3);
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    } else {
                        // A different row: the previous row's icon is reset, its audio stopped and
                        // the new position remembered, and voiceBoo is set to true because the new
                        // clip is about to play.
                        if (ivVoice != null) {
                            ivVoice.setImageResource(R.drawable.voice_msg_playing_news_3);
                        }
                        AudioPlayer.getInstance().stopPlay();
                        voiceBoo = true;
                        LogUtil.e("走的是第一次:" + voiceBoo);
                        potVoice = position;
                        ivVoice = (ImageView) liveMarkAdapter.getViewByPosition(rvImcgat, position, R.id.iv_voice);
                        // The new row's animation starts 300 ms later on whatever view ivVoice
                        // then refers to.
                        rvImcgat.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ivVoice.setImageResource(R.drawable.play_voice_message_news);
                                animationDrawable = (AnimationDrawable) ivVoice.getDrawable();
                                animationDrawable.start();
                            }
                        }, 300);
                        V2TIMSoundElem soundElem = liveCommentBean.getLiveCommentBean().getSoundElem();
                        soundElem.getUrl(new V2TIMValueCallback<String>() {

                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onSuccess(String url) {
                                AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
                                    @Override
                                    public void onCompletion(Boolean success) {
                                        if (rvImcgat != null) {
                                            rvImcgat.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    voiceBoo = false;
                                                    animationDrawable.stop();
                                                    ivVoice.setImageResource(R.drawable.voice_msg_playing_news_3);
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                    }

                    // When the order header is a video (worktype 2000 and resourcetype 1001), it
                    // is paused so voice and video do not overlap.
                    if (markMineInfoBean.getWorktype() == 2000 && markMineInfoBean.getResourcetype() == 1001) {
                        if (artJzvd != null) {
                            JzvdStd.goOnPlayOnPause();
                        }
                    }
                } else if (view.getId() == R.id.iv_img) {
                    // Image rows open the viewer with just that one URL at index 0.
                    String urlImg = liveCommentBean.getLiveCommentBean().getContentImgUrl();
                    List<String> stringList = new ArrayList<>();

                    stringList.add(urlImg);
                    photoViewPop.setNewPotoDataAndshow(getWindow().getDecorView(), stringList, 0);

                }

            }
        });
        /**
         * 子项移出窗口时释放正在播放的视频
         */
        rvImcgat.addOnChildAttachStateChangeListener((new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                JzvdStd jzvdStd = view.findViewById(R.id.videoplayer);
                if (jzvdStd != null) {
                    // Recycling a chat row that holds a playing or finished player releases all
                    // videos, so playback does not continue for a row that is off screen.
                    if (jzvdStd.state != JzvdStd.STATE_NORMAL && (jzvdStd.state == JzvdStd.STATE_PLAYING || jzvdStd.state == JzvdStd.STATE_AUTO_COMPLETE)) {
                        JzvdStd.releaseAllVideos();
                    }
                }
            }
        }));
        // With keyboardEnable, ImmersionBar adjusts the layout for the soft keyboard. When the
        // keyboard pops up, the emoji panel is hidden and the face icon is reset.
        immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (isPopup) {
                            mInputMoreView.setVisibility(View.GONE);
                            ivFace.setImageResource(R.drawable.icon_emoji_news);
                        }
                    }
                }).init();
        // Switches between the emoji panel with the keyboard hidden and the keyboard with the
        // panel hidden.
        ivFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (faceBoo) {
                    mInputMoreView.setVisibility(View.VISIBLE);
                    ivFace.setImageResource(R.drawable.icon_emoji_sel_news);
                    InputUtil.hideKeyboard(etCommend);

                } else {
                    InputUtil.showKeyboard(etCommend);
                    mInputMoreView.setVisibility(View.GONE);
                    ivFace.setImageResource(R.drawable.icon_emoji_news);
                }
                faceBoo = !faceBoo;
            }
        });
    }


    /**
     * Requests LOADMSG_COUNT group messages before lastMsg, which is null on the first call.
     * historyLoading blocks overlapping requests from the scroll listener and is cleared on both
     * outcomes. Errors only show a toast with the code.
     */
    private void getHistoryMsg(boolean isFirstInit) {
        historyLoading = true;
        TencentImUtils.getInstance().getGroupHistoryMessageList(groupId, LOADMSG_COUNT, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                historyLoading = false;
                toast("getHistoryMsg code : " + i);
            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                historyLoading = false;
                //设置第一次加载为空判断
                if (isFirstInit) {
                    // Only the first page decides firstHistoryMsgEmpty; a later empty page just
                    // shows the footer.
                    firstHistoryMsgEmpty = v2TIMMessages.isEmpty();
                }
                if (!v2TIMMessages.isEmpty()) {
                    // The last message of this page becomes the anchor for the next, older page.
                    lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                    LogUtil.e("获取消息的下标：" + String.valueOf(lastMsg));
                    addHistoryMsg(isFirstInit, v2TIMMessages);
                    // A page shorter than 30, the same size as LOADMSG_COUNT, is treated as the
                    // end. With 12 messages the rows are added and the footer is shown. With
                    // exactly 30 the footer stays hidden, and the next scroll to the top asks
                    // again; if that page comes back empty, the footer is shown then.
                    if (v2TIMMessages.size() < 30) {
                        llFooterMsg.setVisibility(View.VISIBLE);
                    }
                } else {
                    llFooterMsg.setVisibility(View.VISIBLE);
                }
            }

        });
    }


    /**
     * Turns each message into a row and appends it, so older pages follow newer rows. View types
     * pair self and other: text 1/2, image 3/4, sound 5/6, video 7/8, order notice 9/16, group
     * custom 17/18. Messages of other element types, and custom ones that fail to parse, are
     * skipped. Runs only for non-empty pages.
     */
    private void addHistoryMsg(boolean isFirstInit, List<V2TIMMessage> v2TIMMessages) {
        for (V2TIMMessage message : v2TIMMessages) {
            //文字
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                LiveC2CBean liveCommentBean = new LiveC2CBean();
                liveCommentBean.setTime(message.getTimestamp());
                liveCommentBean.setImgUrl(message.getFaceUrl());
                liveCommentBean.setName(message.getNickName());
                liveCommentBean.setMsgId(message.getMsgID());
                liveCommentBean.setStatus(message.getStatus());
                liveCommentBean.setV2TIMMessage(message);
                liveCommentBean.setMsg(message.getTextElem().getText());
                LiveC2CMuiltpleBean liveCommentMuiltpleBean = new LiveC2CMuiltpleBean((message.isSelf()) ? 1 : 2, liveCommentBean);
                liveCommentMuiltpleBeans.add(liveCommentMuiltpleBean);
            }
            //图片
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                LiveC2CBean liveCommentBean = new LiveC2CBean();
                liveCommentBean.setTime(message.getTimestamp());
                liveCommentBean.setImgUrl(message.getFaceUrl());
                liveCommentBean.setName(message.getNickName());
                liveCommentBean.setMsgId(message.getMsgID());
                liveCommentBean.setStatus(message.getStatus());
                liveCommentBean.setV2TIMMessage(message);
                // Only the first entry of the image list is used as the row's picture.
                liveCommentBean.setContentImgUrl(message.getImageElem().getImageList().get(0).getUrl());
                LiveC2CMuiltpleBean liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(!message.isSelf() ? 4 : 3, liveCommentBean);
                liveCommentMuiltpleBeans.add(liveCommentMuiltpleBean);

            }
            //自定义消息
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                // Custom payloads are JSON. A parse error is logged and the message is skipped.
                CustomHelloMessage data = null;
                try {
                    Gson gson = new Gson();
                    data = gson.fromJson(new String(message.getCustomElem().getData()), CustomHelloMessage.class);
                    LogUtil.e("IM自定义消息适配器da：" + data.toString());

                } catch (Exception e) {
                    LogUtil.e("invalid json: " + new String(message.getCustomElem().getData()) + " " + e.getMessage());
                }
                if (data == null) {
                    continue;
                }
                if (data.getBusinessID().equals("text_link_Order")) {
                    // A statue of "1000017" in history marks the refund-completed notice as
                    // already sent, so the check at the end of this method does not post it again.
                    if (data.getStatue().equals("1000017")) {
                        msgStatus0 = true;
                    }
                    LiveC2CBean liveCommentBeanNews = new LiveC2CBean();
                    liveCommentBeanNews.setTime(message.getTimestamp());
                    liveCommentBeanNews.setImgUrl(message.getFaceUrl());
                    liveCommentBeanNews.setName(message.getNickName());
                    liveCommentBeanNews.setMsgId(message.getMsgID());
                    liveCommentBeanNews.setStatus(message.getStatus());
                    liveCommentBeanNews.setV2TIMMessage(message);
                    liveCommentBeanNews.setCustomElem(data);
                    LiveC2CMuiltpleBean liveCommentMuiltpleBeanNews = new LiveC2CMuiltpleBean(!message.isSelf() ? 16 : 9, liveCommentBeanNews);
                    liveCommentMuiltpleBeans.add(liveCommentMuiltpleBeanNews);

                } else {

                    // Other custom payloads are parsed again as CustomGroupMessage and kept only
                    // when they name an inviter.
                    CustomGroupMessage customGroupMessage = null;
                    try {
                        Gson gson = new Gson();
                        customGroupMessage = gson.fromJson(new String(message.getCustomElem().getData()), CustomGroupMessage.class);
                        LogUtil.e("IM自定义消息适配器da：" + customGroupMessage.toString());
                    } catch (Exception e) {
                        LogUtil.e("invalid json: " + new String(message.getCustomElem().getData()) + " " + e.getMessage());
                    }
                    if (customGroupMessage != null && CheckUtil.isNotEmpty(customGroupMessage.getInviter())) {
                        LiveC2CBean liveCommentBeanNews = new LiveC2CBean();
                        liveCommentBeanNews.setTime(message.getTimestamp());
                        liveCommentBeanNews.setImgUrl(message.getFaceUrl());
                        liveCommentBeanNews.setName(message.getNickName());
                        liveCommentBeanNews.setMsgId(message.getMsgID());
                        liveCommentBeanNews.setStatus(message.getStatus());
                        liveCommentBeanNews.setV2TIMMessage(message);
                        liveCommentBeanNews.setGroupmElem(customGroupMessage);
                        LiveC2CMuiltpleBean liveCommentMuiltpleBeanNews = new LiveC2CMuiltpleBean(message.isSelf() ? 17 : 18, liveCommentBeanNews);
                        liveCommentMuiltpleBeans.add(liveCommentMuiltpleBeanNews);

                    }

                }
            }

            //声音
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                V2TIMSoundElem soundElem = message.getSoundElem();
                LiveC2CBean liveCommentBean = new LiveC2CBean();
                liveCommentBean.setTime(message.getTimestamp());
                liveCommentBean.setImgUrl(message.getFaceUrl());
                liveCommentBean.setName(message.getNickName());
                liveCommentBean.setMsgId(message.getMsgID());
                liveCommentBean.setStatus(message.getStatus());
                liveCommentBean.setV2TIMMessage(message);
                liveCommentBean.setSoundElem(soundElem);
                LiveC2CMuiltpleBean liveCommentMuiltpleBean = new LiveC2CMuiltpleBean((message.isSelf()) ? 5 : 6, liveCommentBean);
                liveCommentMuiltpleBeans.add(liveCommentMuiltpleBean);
            }
            //视频
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                V2TIMVideoElem videoElem = message.getVideoElem();
                LiveC2CBean liveCommentBean = new LiveC2CBean();
                liveCommentBean.setTime(message.getTimestamp());
                liveCommentBean.setImgUrl(message.getFaceUrl());
                liveCommentBean.setName(message.getNickName());
                liveCommentBean.setMsgId(message.getMsgID());
                liveCommentBean.setStatus(message.getStatus());
                liveCommentBean.setV2TIMMessage(message);
                liveCommentBean.setVideoElem(videoElem);
                LiveC2CMuiltpleBean liveCommentMuiltpleBean = new LiveC2CMuiltpleBean((message.isSelf()) ? 7 : 8, liveCommentBean);
                liveCommentMuiltpleBeans.add(liveCommentMuiltpleBean);
            }

        }
        liveMarkAdapter.notifyDataSetChanged();

        // Paging scrolls 200 px upward so the newly loaded older rows come into view. The first
        // load waits 500 ms and then jumps to index 0, the newest message.
        if (!isFirstInit) {
            rvImcgat.smoothScrollBy(0, -200);//新消息显示缩小一点
        } else {
            rvImcgat.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rvImcgat.scrollToPosition(0);//首次加载滚动到最新一条消息
                }
            }, 500);
        }
        //申请退款发送消息
        if (2008 == status && !msgStatus0) {
            // For a refunded order (2008) whose loaded history holds no refund-completed notice,
            // the notice is posted once and msgStatus0 blocks repeats for the rest of this screen.
            setCoumsText(JumpHelper.getCustomText("您的申请退款已完成", 1000017), 9);
            msgStatus0 = true;
        }
    }

    /**
     * Becomes true once history shows that the refund-completed notice was already sent, or once
     * this screen posts it.
     */
    private boolean msgStatus0 = false;

    /**
     * Sends title's bytes as a group custom message. The status parameter is the view type for the
     * local echo row (9 in every call here), not the order status field of the same name. On
     * success the echo row is inserted at index 0 with status 2 and the list jumps to it; on error
     * only a log line is written.
     */
    private void setCoumsText(String title, int status) {
        LogUtil.e("发送自定义消息准备");
        // getBytes uses the platform default charset, and every reader here decodes with new
        // String(bytes) the same way.
        byte[] sendData = title.getBytes();
        TencentImUtils.getInstance().sendGroupCustomMessage(sendData, groupId, 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.e("发送自定义消息准备:" + code + ":" + desc);
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                LogUtil.e("发送自定义消息成功：");
                CustomHelloMessage data = null;
                try {
                    Gson gson = new Gson();
                    data = gson.fromJson(new String(v2TIMMessage.getCustomElem().getData()), CustomHelloMessage.class);
                    LogUtil.e("IM自定义消息适配器da22：" + data.toString());
                } catch (Exception e) {
                    LogUtil.e("invalid json: " + new String(v2TIMMessage.getCustomElem().getData()) + " " + e.getMessage());
                }
                LiveC2CBean liveCommentBean = new LiveC2CBean();
                liveCommentBean.setAdministrator(false);
                liveCommentBean.setTime(v2TIMMessage.getTimestamp());
                liveCommentBean.setImgUrl(v2TIMMessage.getFaceUrl());
                liveCommentBean.setName(v2TIMMessage.getNickName());
                liveCommentBean.setV2TIMMessage(v2TIMMessage);
                liveCommentBean.setMsgId(v2TIMMessage.getMsgID());
                liveCommentBean.setStatus(2);
                liveCommentBean.setCustomElem(data);
                LiveC2CMuiltpleBean liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(status, liveCommentBean);
                liveCommentMuiltpleBeans.add(0, liveCommentMuiltpleBean);
                liveMarkAdapter.notifyDataSetChanged();
                if (rvImcgat != null) {
                    rvImcgat.scrollToPosition(0);
                }
            }
        });

    }

    /**
     * Registered through TencentImUtils in setListenner and removed in onDestroy. It only reacts
     * to messages whose group id equals groupId, and marks withdrawn rows.
     */
    public class C2cAdvancedMsgListenner extends V2TIMAdvancedMsgListener {

        public C2cAdvancedMsgListenner() {
            super();
        }

        //消息监听器
        @Override
        public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
            LogUtil.e("视频通话群ID：" + v2TIMMessage.getGroupID() + ":现在的id" + groupId);
            if (v2TIMMessage.getGroupID() != null && v2TIMMessage.getGroupID().equals(groupId)) {
                // The literal element codes map to the same row types addHistoryMsg gives other
                // senders: 1 to text row 2, 3 to image row 4, 4 to sound row 6 and 5 to video row
                // 8. Code 2 carries custom data and is parsed below.
                if (v2TIMMessage.getElemType() == 1) {
                    refreshCommentList(false, false, v2TIMMessage.getTimestamp(),
                            v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), v2TIMMessage.getTextElem().getText(), null, 2, v2TIMMessage);
                } else if (v2TIMMessage.getElemType() == 3) {
                    // The first image's width and height are stored on the row bean together with
                    // its URL.
                    refreshCommentImaeList(false, false, v2TIMMessage.getTimestamp(),
                            v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), null, v2TIMMessage.getImageElem().getImageList().get(0).getUrl(), v2TIMMessage.getImageElem().getImageList().get(0).getWidth(), v2TIMMessage.getImageElem().getImageList().get(0).getHeight(), 4, v2TIMMessage);
                } else if (v2TIMMessage.getElemType() == 4) {
                    refreshCommentListNews(false, false, v2TIMMessage, null, null, 6, v2TIMMessage);
                } else if (v2TIMMessage.getElemType() == 5) {
                    refreshCommentListNews(false, false, v2TIMMessage, null, null, 8, v2TIMMessage);
                } else if (v2TIMMessage.getElemType() == 2) {
                    CustomHelloMessage data = null;
                    try {
                        Gson gson = new Gson();
                        data = gson.fromJson(new String(v2TIMMessage.getCustomElem().getData()), CustomHelloMessage.class);
                        LogUtil.e("IM自定义消息适配器da22：" + data.toString());

                    } catch (Exception e) {
                        LogUtil.e("invalid json: " + new String(v2TIMMessage.getCustomElem().getData()) + " " + e.getMessage());
                    }

                    if (data == null) {
                        return;
                    }
                    if (data.getBusinessID().equals("text_link_Order")) {
                        // While the order is at 2002, a notice with statue "1000019" reloads the
                        // details and broadcasts, so the bottom bar follows the new state. The
                        // notice is still added as row type 16.
                        if (2002 == status && data.getStatue().equals("1000019")) {
                            refInfo();
                            getDateInfo();
                        }
                        refreshCommentListNews(false, false, v2TIMMessage, data, null, 16, v2TIMMessage);

                    } else {
                        CustomGroupMessage customGroupMessage = null;
                        try {
                            Gson gson = new Gson();
                            customGroupMessage = gson.fromJson(new String(v2TIMMessage.getCustomElem().getData()), CustomGroupMessage.class);
                            LogUtil.e("IM自定义消息适配器da33：" + customGroupMessage.toString());
                        } catch (Exception e) {
                            LogUtil.e("invalid json: " + new String(v2TIMMessage.getCustomElem().getData()) + " " + e.getMessage());
                        }
                        // Group custom data is shown only if it names an inviter or a group, and
                        // only if its group id equals groupId.
                        if (customGroupMessage != null && (CheckUtil.isNotEmpty(customGroupMessage.getInviter()) || CheckUtil.isNotEmpty(customGroupMessage.getGroupID()))) {
                            if (groupId.equals(customGroupMessage.getGroupID())) {
                                // actionType "3" or "4" gives row 17 and any other value gives 18.
                                // The result is written into the activity's type field.
                                if (customGroupMessage.getActionType().equals("3") || customGroupMessage.getActionType().equals("4")) {
                                    type = 17;
                                } else {
                                    type = 18;
                                }
                                refreshCommentListNews(false, false, v2TIMMessage, null, customGroupMessage, type, v2TIMMessage);

                            }
                        }
                    }

                }
            }
        }

        @Override
        public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {

        }

        /**
         * Marks every row with the revoked id as status 6 and redraws it; the rows stay in the
         * list.
         */
        @Override
        public void onRecvMessageRevoked(String msgID) {
            for (int i = 0; i < liveCommentMuiltpleBeans.size(); i++) {
                if (liveCommentMuiltpleBeans.get(i).getLiveCommentBean().getMsgId().equals(msgID)) {
                    liveMarkAdapter.getItem(i).getLiveCommentBean().setStatus(6);
                    liveMarkAdapter.notifyItemChanged(i);
                }

            }

        }
    }

    /**
     * Inserts a row at index 0, the bottom of the reversed list. It scrolls there when isScroll is
     * true, as for the user's own sends, or when the user was already at the bottom, so reading
     * older messages is not interrupted by new arrivals.
     */
    private void refreshCommentList(boolean isScroll, boolean isAdministrator, long time, String imgUrl, String name, String msg, String contentImgUrl, int type, V2TIMMessage v2TIMMessage) {

        LiveC2CBean liveCommentBean = new LiveC2CBean();
        liveCommentBean.setAdministrator(isAdministrator);
        liveCommentBean.setTime(time);
        liveCommentBean.setImgUrl(imgUrl);
        liveCommentBean.setName(name);
        liveCommentBean.setMsg(msg);
        liveCommentBean.setContentImgUrl(contentImgUrl);
        liveCommentBean.setStatus(v2TIMMessage.getStatus());
        liveCommentBean.setMsgId(v2TIMMessage.getMsgID());
        liveCommentBean.setV2TIMMessage(v2TIMMessage);
        LiveC2CMuiltpleBean liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(type, liveCommentBean);
        liveCommentMuiltpleBeans.add(0, liveCommentMuiltpleBean);
        liveMarkAdapter.notifyDataSetChanged();
        if (isScroll || isScrollBottom) {
            if (rvImcgat != null) {
                rvImcgat.scrollToPosition(0);
            }
        }
    }

    /**
     * Same as refreshCommentList for image rows, and also stores the picture's width and height.
     */
    private void refreshCommentImaeList(boolean isScroll, boolean isAdministrator, long time, String imgUrl, String name, String msg, String contentImgUrl, int width, int height, int type, V2TIMMessage v2TIMMessage) {

        LiveC2CBean liveCommentBean = new LiveC2CBean();
        liveCommentBean.setAdministrator(isAdministrator);
        liveCommentBean.setTime(time);
        liveCommentBean.setImgUrl(imgUrl);
        liveCommentBean.setName(name);
        liveCommentBean.setMsg(msg);
        liveCommentBean.setWidth(width);
        liveCommentBean.setHeight(height);
        liveCommentBean.setV2TIMMessage(v2TIMMessage);
        liveCommentBean.setStatus(v2TIMMessage.getStatus());
        liveCommentBean.setMsgId(v2TIMMessage.getMsgID());
        liveCommentBean.setContentImgUrl(contentImgUrl);

        LiveC2CMuiltpleBean liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(type, liveCommentBean);
        liveCommentMuiltpleBeans.add(0, liveCommentMuiltpleBean);
        liveMarkAdapter.notifyDataSetChanged();
        if (isScroll || isScrollBottom) {
            if (rvImcgat != null) {
                rvImcgat.scrollToPosition(0);
            }
        }
    }

    /**
     * Builds a row for sound, video, text or custom messages. The payload stored depends on type,
     * checked in this order: 16, 6, 8, then element code 1, then 17 or 18. Every caller here
     * passes the received message as both the first and the last message argument.
     */
    private void refreshCommentListNews(boolean isScroll, boolean isAdministrator, V2TIMMessage v2TIMMessage, CustomHelloMessage customHelloMessage, CustomGroupMessage customGroupMessage, int type, V2TIMMessage v2TIMMessageNews) {
        LiveC2CBean liveCommentBean = new LiveC2CBean();
        liveCommentBean.setAdministrator(isAdministrator);
        liveCommentBean.setTime(v2TIMMessage.getTimestamp());
        liveCommentBean.setImgUrl(v2TIMMessage.getFaceUrl());
        liveCommentBean.setName(v2TIMMessage.getNickName());
        liveCommentBean.setV2TIMMessage(v2TIMMessageNews);
        liveCommentBean.setStatus(v2TIMMessageNews.getStatus());
        liveCommentBean.setMsgId(v2TIMMessageNews.getMsgID());
        if (type == 16) {
            if (customHelloMessage != null) {
                liveCommentBean.setCustomElem(customHelloMessage);
            }

        } else if (type == 6) {
            liveCommentBean.setSoundElem(v2TIMMessage.getSoundElem());

        } else if (type == 8) {
            liveCommentBean.setVideoElem(v2TIMMessage.getVideoElem());

        } else if (v2TIMMessage.getElemType() == 1) {
            liveCommentBean.setMsg(v2TIMMessage.getTextElem().getText());
        } else if (type == 17 || type == 18) {
            if (customGroupMessage != null) {
                liveCommentBean.setGroupmElem(customGroupMessage);
            }
        }

        LiveC2CMuiltpleBean liveCommentMuiltpleBean = new LiveC2CMuiltpleBean(type, liveCommentBean);
        liveCommentMuiltpleBeans.add(0, liveCommentMuiltpleBean);
        liveMarkAdapter.notifyDataSetChanged();
        if (isScroll || isScrollBottom) {
            if (rvImcgat != null) {
                rvImcgat.scrollToPosition(0);
            }
        }

    }

    /**
     * 发送文本消息调用接口
     *
     * @param commend
     */
    private void sendTxtMsg(String commend) {
        // Errors 10017 and 80001 show the muted and sensitive-word toasts, and any other failure
        // is silent and keeps the typed text. On success the input is cleared and the sent message
        // is added as row type 1 with a forced scroll.
        TencentImUtils.getInstance().sendGroupTextMessage(commend, groupId, 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                switch (code) {
                    case 10017:
                        toast("您已被禁言");
                        break;
                    case 80001:
                        toast("发送内容包含敏感词");
                        break;
                }
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                etCommend.setText("");
                //添加到当前消息列表中
                refreshCommentList(true, false, v2TIMMessage.getTimestamp(),
                        v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), v2TIMMessage.getTextElem().getText(), null, 1, v2TIMMessage);
            }
        });

    }


    /**
     * Creates the fragment manager and FaceFragment lazily, attaches the emoji callbacks and
     * places the fragment in the chat_face container. commitAllowingStateLoss lets the commit go
     * through even after the activity has saved its state.
     */
    private void showFaceViewGroup() {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        if (mFaceFragment == null) {
            mFaceFragment = new FaceFragment();
        }
        mFaceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                // When the character before the cursor is ']', the code searches back for the
                // nearest '[' and removes the whole bracket token if FaceManager.isFaceChar
                // accepts it. Example: for text "ab[x]" with the cursor at 5, '[' is found at 2
                // and indices 2 to 5 are deleted if "[x]" is a face. Otherwise, or when no '['
                // exists, only the single character before the cursor goes. At position 0 nothing
                // changes.
                int index = etCommend.getSelectionStart();
                Editable editable = etCommend.getText();
                if (index <= 0) {
                    return;
                }

                if (editable.charAt(index - 1) == ']') {
                    int i;
                    for (i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            CharSequence faceChar = editable.subSequence(i, index);
                            if (FaceManager.isFaceChar(faceChar.toString())) {
                                editable.delete(i, index);
                                return;
                            }
                            break;
                        }
                    }
                }
                editable.delete(index - 1, index);
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                // Inserts the emoji's filter text at the cursor, then FaceManager.handlerEmojiText
                // renders the whole field again.
                int index = etCommend.getSelectionStart();
                Editable editable = etCommend.getText();
                editable.insert(index, emoji.getFilter());
                String inputContent = editable.toString();
                FaceManager.handlerEmojiText(etCommend, inputContent, true);
            }

            @Override
            public void onCustomFaceClick(int faceIndex, Emoji emoji) {

                // Custom faces are built into a MessageInfo and passed to mMessageHandler, if one
                // is set.
                MessageInfo info = MessageInfoUtil.buildCustomFaceMessage(faceIndex, emoji.getFilter());
                if (mMessageHandler != null) {
                    mMessageHandler.sendMessage(info);
                }
            }
        });
        mFragmentManager.beginTransaction().replace(R.id.chat_face, mFaceFragment)
                .commitAllowingStateLoss();
    }

    /**
     * 动态获取相机权限
     */
    private void getCameraPermissions() {
        // requestEachCombined emits one combined result for camera and storage. Granted, or denied
        // while a rationale can still be shown, goes on to ask for the audio permissions.
        // Permanent denial only shows the settings toast and skips the audio request.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEachCombined(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new NetObserver<Permission>(this) {
                    @Override
                    public void onNext(@NonNull Permission permission) {
                        if (permission.granted) {
                            // `permission.name` is granted !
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
     * 动态获取麦克风录音权限
     */
    private void getRecordingPermissions() {
        // Asks for the recording and audio-settings permissions. A refusal only shows a toast, and
        // nothing in this screen waits on the result.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEachCombined(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .subscribe(new NetObserver<Permission>(this) {
                    @Override
                    public void onNext(@NonNull Permission permission) {
                        if (permission.granted) {
                            // `permission.name` is granted !
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            toast("获取权限失败");

                        } else {
                            toast("权限获取失败，请前往设置页面授权");
                        }
                    }
                });

    }


    /**
     * 加入群聊
     */
    private void setJoun() {
        // Joins groupId with an empty request message; both outcomes are only logged.
        TencentImUtils.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            /**
             * code	错误码
             * desc	错误信息
             */
            public void onError(int code, String desc) {
                LogUtil.e("加入群聊失败的原因：" + desc + ":错误码：" + code);
            }

            @Override
            /**
             * 成功回调
             */
            public void onSuccess() {
                LogUtil.e("加入群聊成功的原因");
            }


        });

    }

    /**
     * Callback that sends a custom face message built from the emoji panel.
     */
    public interface MessageHandler {
        void sendMessage(MessageInfo message);
    }


}
